// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings: firebase-config is not served by any
// registry here.
package com.google.firebase.remoteconfig;

/** Remote Config settings: the minimum interval between fetches. */
public final class FirebaseRemoteConfigSettings {
  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(Builder builder) {
    minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  public long getMinimumFetchIntervalInSeconds() {
    return minimumFetchIntervalInSeconds;
  }

  public static final class Builder {
    private long minimumFetchIntervalInSeconds = 12 * 60 * 60; // Remote Config's default: 12 hours

    public long getMinimumFetchIntervalInSeconds() {
      return minimumFetchIntervalInSeconds;
    }

    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      if (seconds < 0) throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
      minimumFetchIntervalInSeconds = seconds;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
