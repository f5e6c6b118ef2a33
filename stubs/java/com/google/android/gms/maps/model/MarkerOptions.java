// Stand-in for play-services-maps' MarkerOptions: see LatLng (the Maps SDK needs the Play services app).
package com.google.android.gms.maps.model;

/** What a marker added with GoogleMap.addMarker looks like. */
public final class MarkerOptions {
  private LatLng position;
  private String title;
  private BitmapDescriptor icon;

  public MarkerOptions position(LatLng position) {
    if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    this.position = position;
    return this;
  }

  public MarkerOptions title(String title) {
    this.title = title;
    return this;
  }

  /** A null icon means the default marker image. */
  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }
}
