// Stand-in for play-services-maps' CameraUpdate: see OnMapReadyCallback (the Maps SDK needs the Play services
// app).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera move made by CameraUpdateFactory: to a point and zoom, or to fit bounds with padding. */
public final class CameraUpdate {
  final LatLng target;
  final Float zoom;
  final LatLngBounds bounds;
  final int padding;

  CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
    this.target = target;
    this.zoom = zoom;
    this.bounds = bounds;
    this.padding = padding;
  }

  @Override public String toString() {
    return bounds != null ? "CameraUpdate{bounds=" + bounds + ", padding=" + padding + "}"
        : "CameraUpdate{target=" + target + ", zoom=" + zoom + "}";
  }
}
