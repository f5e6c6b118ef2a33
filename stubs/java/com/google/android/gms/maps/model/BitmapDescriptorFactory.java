// Stand-in for play-services-maps' BitmapDescriptorFactory: see LatLng (the Maps SDK needs the Play services
// app).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Makes marker images. */
public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {}

  /**
   * Works without MapsInitializer being called first, unlike the real factory, which then fails.
   */
  public static BitmapDescriptor fromBitmap(Bitmap image) {
    if (image == null) throw new NullPointerException("image");
    return new BitmapDescriptor(image);
  }
}
