// Stand-in for play-services-maps' GoogleMap: see OnMapReadyCallback (the Maps SDK needs the Play services
// app). Nothing is drawn: the markers, camera, info window and listeners are kept in memory for tests.
package com.google.android.gms.maps;

import android.view.View;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A map without a renderer. */
public final class GoogleMap {
  public static final int MAP_TYPE_NORMAL = 1;

  /** Called when a marker's info window is clicked. */
  public interface OnInfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
  }

  /** Supplies info window views: getInfoWindow for the whole window, else getInfoContents for its contents. */
  public interface InfoWindowAdapter {
    View getInfoWindow(Marker marker);

    View getInfoContents(Marker marker);
  }

  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private int mapType = MAP_TYPE_NORMAL;
  private boolean myLocationEnabled;
  private OnInfoWindowClickListener infoWindowClickListener;
  private InfoWindowAdapter infoWindowAdapter;
  private Marker infoWindowMarker;
  private View infoWindowView;
  private LatLng cameraTarget = new LatLng(0, 0);
  private float cameraZoom = 2f;
  private LatLngBounds cameraBounds;
  private int cameraPadding;

  GoogleMap() {}

  public Marker addMarker(MarkerOptions options) {
    if (options.getPosition() == null) throw new IllegalArgumentException("Marker position must be set");
    Marker marker = new Marker(this, options);
    markers.add(marker);
    return marker;
  }

  /** Removes every marker (and so the open info window). */
  public void clear() {
    markers.clear();
    infoWindowMarker = null;
    infoWindowView = null;
  }

  /** Moves the camera at once. A bounds move centres the bounds and leaves the zoom as it was. */
  public void moveCamera(CameraUpdate update) {
    // The real map fits the zoom to the bounds and throws before layout; here the zoom is kept and
    // nothing is checked.
    cameraTarget = update.target;
    if (update.zoom != null) cameraZoom = update.zoom;
    cameraBounds = update.bounds;
    cameraPadding = update.padding;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public int getMapType() {
    return mapType;
  }

  public void setMapType(int type) {
    mapType = type;
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  public void setMyLocationEnabled(boolean enabled) {
    // There is no permission check here; the real map throws SecurityException without location
    // permission.
    myLocationEnabled = enabled;
  }

  public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    infoWindowClickListener = listener;
  }

  public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    infoWindowAdapter = adapter;
  }

  // For tests (and Marker)

  /** The markers on the map, in the order they were added. */
  public List<Marker> getMarkers() {
    return Collections.unmodifiableList(new ArrayList<>(markers));
  }

  public LatLng getCameraTarget() {
    return cameraTarget;
  }

  public float getCameraZoom() {
    return cameraZoom;
  }

  /** The bounds of the last camera move if it was a bounds move, else null. */
  public LatLngBounds getCameraBounds() {
    return cameraBounds;
  }

  public int getCameraPadding() {
    return cameraPadding;
  }

  public OnInfoWindowClickListener getOnInfoWindowClickListener() {
    return infoWindowClickListener;
  }

  public InfoWindowAdapter getInfoWindowAdapter() {
    return infoWindowAdapter;
  }

  /**
   * Opens the marker's info window (Marker.showInfoWindow calls this): the view is the adapter's
   * getInfoWindow, else its getInfoContents (null without an adapter).
   */
  public void showInfoWindow(Marker marker) {
    if (!markers.contains(marker)) throw new IllegalArgumentException("Marker is not on this map");
    View view = null;
    if (infoWindowAdapter != null) {
      view = infoWindowAdapter.getInfoWindow(marker);
      if (view == null) view = infoWindowAdapter.getInfoContents(marker);
    }
    infoWindowMarker = marker;
    infoWindowView = view;
  }

  /** The marker whose info window is open, or null. */
  public Marker getInfoWindowMarker() {
    return infoWindowMarker;
  }

  /** The view of the open info window, or null. */
  public View getInfoWindowView() {
    return infoWindowView;
  }

  /** Clicks the marker's info window, opening it first if needed; calls the click listener. */
  public void clickInfoWindow(Marker marker) {
    if (infoWindowMarker != marker) showInfoWindow(marker);
    if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
  }
}
