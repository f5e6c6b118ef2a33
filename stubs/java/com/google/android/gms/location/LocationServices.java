// Stand-in for play-services-location's LocationServices: play-services-location is not on the class path,
// and its fused provider needs the Play services app, which these machines don't have.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

/** Entry points of the location APIs. */
public final class LocationServices {
  /** The API to add to a GoogleApiClient to use FusedLocationApi. */
  public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API");

  public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

  private LocationServices() {}
}
