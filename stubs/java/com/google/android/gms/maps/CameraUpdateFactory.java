// Stand-in for play-services-maps' CameraUpdateFactory: see OnMapReadyCallback (the Maps SDK needs the Play
// services app).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Makes camera moves for GoogleMap.moveCamera. */
public final class CameraUpdateFactory {
  private CameraUpdateFactory() {}

  /**
   * Here no maps initialization is needed; the real factory throws before maps are initialized.
   */
  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    if (latLng == null) throw new NullPointerException("latLng");
    return new CameraUpdate(latLng, zoom, null, 0);
  }

  /** Centres the bounds and keeps {@code padding} pixels between them and the map's edges. */
  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    if (bounds == null) throw new NullPointerException("bounds");
    return new CameraUpdate(bounds.getCenter(), null, bounds, padding);
  }
}
