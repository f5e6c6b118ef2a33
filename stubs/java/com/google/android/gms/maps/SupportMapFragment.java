// Stand-in for play-services-maps' SupportMapFragment: the Maps SDK is a renderer that needs the Play services
// app, which these machines don't have. This one is a plain AndroidX Fragment whose view is a MapView.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

/** A fragment holding one in-memory GoogleMap. */
public class SupportMapFragment extends Fragment {
  private final GoogleMap map = new GoogleMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Unlike the real fragment, this view holds a different map from the one getMapAsync gives.
    return new MapView(inflater.getContext());
  }

  /** Hands the map to {@code callback} on the main thread, after the current main-thread task. */
  public void getMapAsync(OnMapReadyCallback callback) {
    if (callback == null) throw new NullPointerException("callback");
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }
}
