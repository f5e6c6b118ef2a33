// Stand-in for play-services-location's FusedLocationProviderApi: the fused provider needs the Play services
// app, which these machines don't have. This one answers from the device's LocationManager (Robolectric's
// ShadowLocationManager.setLastKnownLocation sets it in tests).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.common.api.GoogleApiClient;

/** The fused location provider. */
public final class FusedLocationProviderApi {
  FusedLocationProviderApi() {}

  /**
   * The most recent last-known location among the device's location providers, or null if there is
   * none.
   *
   * @throws IllegalStateException if the client is not connected or was not built with LocationServices.API
   * @throws SecurityException without the location permission
   */
  public Location getLastLocation(GoogleApiClient client) {
    if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
    if (!client.hasConnectedApi(LocationServices.API)) {
      throw new IllegalStateException("GoogleApiClient is not configured to use the LocationServices.API");
    }
    LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    if (manager == null) return null;
    Location best = null;
    // Takes the newest fix by time from LocationManager; the real fused provider works out its own
    // location.
    for (String provider : manager.getAllProviders()) {
      Location location = manager.getLastKnownLocation(provider);
      if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
    }
    return best;
  }
}
