// Stand-in for play-services-maps' OnMapReadyCallback: the Maps SDK is a renderer that needs the Play services
// app, which these machines don't have, so all of com.google.android.gms.maps has stand-ins.
package com.google.android.gms.maps;

/** Receives the map from MapView.getMapAsync / SupportMapFragment.getMapAsync. */
public interface OnMapReadyCallback {
  void onMapReady(GoogleMap map);
}
