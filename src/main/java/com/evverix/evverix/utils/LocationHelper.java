/*
 * Keeps one process-wide Google Play services location client in static fields and uses it to send
 * the last known device location as a local broadcast. The first LocationHelper built creates the
 * client, registers itself as its connection listener and connects. Later instances only reconnect
 * a disconnected client. broadcastLocation needs that client to exist. If it is called before the
 * client connects, it sets a flag that onConnected acts on. The file also holds distance helpers
 * that measure between two coordinates and format the result as meters or kilometers.
 */
package com.evverix.evverix.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.evverix.evverix.R;
import com.evverix.evverix.di.AppComponentHolder;

import java.math.BigDecimal;

import timber.log.Timber;

public class LocationHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
  /**
   * Shared by every instance and by the static methods, and null until the first constructor runs.
   * Static methods that touch it must not be called before any LocationHelper has been
   * constructed.
   */
  private static GoogleApiClient apiClient = null;
  private static LocationRequest locationRequest;
  /**
   * Set when a broadcast was requested while disconnected; onConnected then sends it.
   */
  private static boolean broadcastPending = false;


  /**
   * Only the first instance builds the client, so only that object receives the connection
   * callbacks.
   */
  public LocationHelper() {
    if (apiClient == null) {
      buildApiClient();
    } else {
      if (!apiClient.isConnected()) apiClient.connect();
    }
  }


  // API methods

  private synchronized void buildApiClient() {
    final GoogleApiClient.Builder apiBuilder = new GoogleApiClient.Builder(AppComponentHolder.INSTANCE.getAppComponent().getContext());
    apiBuilder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
    apiBuilder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
    apiBuilder.addApi(LocationServices.API);

    apiClient = apiBuilder.build();
    // This call also starts the connection, so the request is created before any connect can
    // complete.
    createLocationRequest();
  }

  private void createLocationRequest() {
    locationRequest = LocationRequest.create();
    // Intervals are in milliseconds: updates every 15 s, but no faster than every 7.5 s.
    locationRequest.setInterval(15000);
    locationRequest.setFastestInterval(7500);
    locationRequest.setPriority(102);
    apiClient.connect();
  }


  /**
   * Returns true only when both fine and coarse location permissions are granted.
   */
  public static boolean hasLocationPermission() {
    return (ContextCompat.checkSelfPermission(AppComponentHolder.INSTANCE.getAppComponent().getContext(),
        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(AppComponentHolder.INSTANCE.getAppComponent().getContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
  }

  /**
   * When connected but lacking permission, nothing is sent and no broadcast is deferred.
   */
  public static void broadcastLocation() {
    if (apiClient.isConnected()) {
      if (hasLocationPermission()) {
        Intent intent = new Intent("evverix.LOCATION_ACTION");
        // The extra may be null, because getLastLocation can return null.
        intent.putExtra("evverix.LOCATION_EXTRA", getLastLocation());
        LocalBroadcastManager.getInstance(AppComponentHolder.INSTANCE.getAppComponent().getContext()).sendBroadcast(intent);
      }
    } else {
      broadcastPending = true;
    }
  }

  /**
   * Cancels a deferred broadcast so the next onConnected does not send it.
   */
  public static void clearPendingBroadcast() {
    broadcastPending = false;
    if (apiClient.isConnected() && hasLocationPermission()) {
    }
  }


  @Override public void onConnectionSuspended(int i) {
    Timber.i("Connection suspended");
    apiClient.connect();
  }

  public static Location getLastLocation() {
    if (hasLocationPermission()) {
      // This may return null if no location is known yet.
      return LocationServices.FusedLocationApi.getLastLocation(apiClient);
    } else {
      return null;
    }
  }

  @Override public void onConnected(@Nullable Bundle bundle) {
    // The client is connected at this point, so broadcastLocation sends at once; the flag is
    // cleared afterwards.
    if (broadcastPending && hasLocationPermission()) {
      broadcastLocation();
      broadcastPending = false;
    }
  }

  @Override public void onConnectionFailed(@NonNull ConnectionResult result) {
    Timber.i("Connection failed: ConnectionResult.getErrorCode() = %s", result.getErrorCode());
  }


  // Other methods

  /**
   * Gets the distance between the given latLng and the given location in meters.
   *
   * @param location the current position
   * @param latLng the other point
   * @return distance between point A and point B in meters
   */

  public static float distanceBetween(Location location, LatLng latLng) {
    // Point A is the LatLng and point B is the Location. Distance is symmetric, so the order does
    // not change the result.
    Location pointALocation = new Location("point A");
    pointALocation.setLatitude(latLng.latitude);
    pointALocation.setLongitude(latLng.longitude);
    Location pointBLocation = new Location("point B");
    pointBLocation.setLatitude(location.getLatitude());
    pointBLocation.setLongitude(location.getLongitude());
    return pointALocation.distanceTo(pointBLocation);
  }

  public static String formatDistance(float meters) {
    // The threshold is strict, so exactly 1000 m is shown in meters. For example, 1523.7 m becomes
    // 1.5237, which rounds to 2.0 and is shown with the kilometer string.
    if (meters > 1000) {
      return AppComponentHolder.INSTANCE.getAppComponent().getContext()
          .getString(R.string.distance_in_km, roundTo(meters / 1000, 0)); // distance in kilometers
    } else {
      return AppComponentHolder.INSTANCE.getAppComponent().getContext()
          .getString(R.string.distance_in_meter, roundTo(meters, 0)); // distance in meters
    }
  }

  public static float roundTo(float valueToRound, int numbrOfDecimalPlaces) {
    BigDecimal bigDecimal;
    // Going through Float.toString rounds the printed decimal rather than the binary value.
    // HALF_UP takes ties away from zero, so 2.5 gives 3 and -2.5 gives -3.
    bigDecimal = new BigDecimal(Float.toString(valueToRound)).setScale(
        numbrOfDecimalPlaces, BigDecimal.ROUND_HALF_UP);

    return bigDecimal.floatValue();
  }
}
