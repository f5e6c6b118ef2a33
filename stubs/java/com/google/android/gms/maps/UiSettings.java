// Stand-in for play-services-maps' UiSettings: see OnMapReadyCallback (the Maps SDK needs the Play services
// app).
package com.google.android.gms.maps;

/** The map's UI switches, kept so tests can read them. */
public final class UiSettings {
  private boolean myLocationButtonEnabled = true;
  private boolean mapToolbarEnabled = true;

  UiSettings() {}

  public void setMyLocationButtonEnabled(boolean enabled) {
    myLocationButtonEnabled = enabled;
  }

  public boolean isMyLocationButtonEnabled() {
    return myLocationButtonEnabled;
  }

  public void setMapToolbarEnabled(boolean enabled) {
    mapToolbarEnabled = enabled;
  }

  public boolean isMapToolbarEnabled() {
    return mapToolbarEnabled;
  }
}
