// Stand-in for play-services-base's Api: play-services-base is not on the class path (the served
// play-services-basement has ConnectionResult but not Api or GoogleApiClient), and its client needs the Play
// services app, which these machines don't have.
package com.google.android.gms.common.api;

/** Names an API a GoogleApiClient is built with (e.g. LocationServices.API). */
public final class Api<O extends Api.ApiOptions> {
  /** The options an API takes. */
  public interface ApiOptions {
    /** Options that may be left out. */
    interface NotRequiredOptions extends ApiOptions {}

    /** For APIs without options. */
    final class NoOptions implements NotRequiredOptions {
      private NoOptions() {}
    }
  }

  private final String name;

  public Api(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override public String toString() {
    return name;
  }
}
