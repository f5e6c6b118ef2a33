// Stand-in for play-services-maps' MapsInitializer: the Maps SDK needs the Play services app, which these
// machines don't have. The stand-in maps need no initialisation.
package com.google.android.gms.maps;

import android.content.Context;

/** Prepares the Maps classes for use before a map exists. */
public final class MapsInitializer {
  private MapsInitializer() {}

  /** Always succeeds: returns 0 (ConnectionResult.SUCCESS). */
  public static synchronized int initialize(Context context) {
    return 0;
  }
}
