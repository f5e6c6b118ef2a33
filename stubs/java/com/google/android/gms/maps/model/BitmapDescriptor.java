// Stand-in for play-services-maps' BitmapDescriptor: see LatLng (the Maps SDK needs the Play services app).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker image. */
public final class BitmapDescriptor {
  private final Bitmap bitmap;

  BitmapDescriptor(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  /** For tests: the image. */
  public Bitmap getBitmap() {
    return bitmap;
  }
}
