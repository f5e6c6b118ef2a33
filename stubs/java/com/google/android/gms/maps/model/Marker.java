// Stand-in for play-services-maps' Marker: see LatLng (the Maps SDK needs the Play services app).
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A marker on a GoogleMap. Markers are equal only to themselves. */
public final class Marker {
  private final GoogleMap map;
  private final LatLng position;
  private final String title;
  private final BitmapDescriptor icon;

  /** Made by GoogleMap.addMarker. */
  public Marker(GoogleMap map, MarkerOptions options) {
    this.map = map;
    this.position = options.getPosition();
    this.title = options.getTitle();
    this.icon = options.getIcon();
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }

  /** For tests: the marker image (null: the default one). */
  public BitmapDescriptor getIcon() {
    return icon;
  }

  /** Opens this marker's info window, as a tap on the marker does. */
  public void showInfoWindow() {
    map.showInfoWindow(this);
  }

  public boolean isInfoWindowShown() {
    return map.getInfoWindowMarker() == this;
  }
}
