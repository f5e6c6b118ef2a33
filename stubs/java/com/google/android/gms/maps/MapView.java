// Stand-in for play-services-maps' MapView: the Maps SDK is a renderer that needs the Play services app, which
// these machines don't have. This one is a plain FrameLayout holding one in-memory GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view holding a GoogleMap. The owner forwards its lifecycle to the on* methods. */
public class MapView extends FrameLayout {
  private final GoogleMap map = new GoogleMap();
  private boolean destroyed;

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Hands the map to {@code callback} on the main thread, after the current main-thread task. */
  public void getMapAsync(OnMapReadyCallback callback) {
    if (callback == null) throw new NullPointerException("callback");
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!destroyed) callback.onMapReady(map);
    });
  }

  public void onCreate(Bundle savedInstanceState) {
    destroyed = false;
  }

  /**
   * These lifecycle calls do nothing here, while the real MapView needs them to create and draw
   * its map.
   */
  public void onStart() {}

  public void onResume() {}

  public void onPause() {}

  public void onStop() {}

  /** After this no pending getMapAsync callback is called. */
  public void onDestroy() {
    destroyed = true;
  }

  public void onLowMemory() {}
}
