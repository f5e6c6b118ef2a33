// Stand-in for play-services-base's GoogleApiClient: the real client connects to the Play services app, which
// these machines don't have (it never connects). play-services-base is not on the class path; the served
// play-services-basement provides ConnectionResult, which this one uses. This client connects at once, unless
// a test made connections fail.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A client of Play services APIs. */
public class GoogleApiClient {
  /** Told when the client has connected or its connection was suspended. */
  public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
  }

  /** Told when a connection attempt failed. */
  public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
  }

  private static ConnectionResult failure;

  private final Context context;
  private final Set<Api<?>> apis;
  private final List<ConnectionCallbacks> connectionCallbacks;
  private final List<OnConnectionFailedListener> failedListeners;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private volatile boolean connected;
  private volatile boolean connecting;

  private GoogleApiClient(Builder builder) {
    context = builder.context;
    apis = new HashSet<>(builder.apis);
    connectionCallbacks = new ArrayList<>(builder.connectionCallbacks);
    failedListeners = new ArrayList<>(builder.failedListeners);
  }

  /**
   * Starts connecting. The outcome is reported on the main thread after the current main-thread task:
   * the client becomes connected and onConnected(null) is called, or, if a test set a failure,
   * onConnectionFailed(failure) is called. Does nothing if connected or connecting.
   */
  public void connect() {
    if (connected || connecting) return;
    connecting = true;
    // Nothing binds to the Play services app here: the outcome comes on the next main-thread turn,
    // unlike the real client.
    mainHandler.post(() -> {
      if (!connecting) return;
      connecting = false;
      ConnectionResult result = failure;
      if (result != null) {
        for (OnConnectionFailedListener listener : failedListeners) listener.onConnectionFailed(result);
      } else {
        connected = true;
        for (ConnectionCallbacks callbacks : connectionCallbacks) callbacks.onConnected(null);
      }
    });
  }

  public void disconnect() {
    connecting = false;
    connected = false;
  }

  public boolean isConnected() {
    return connected;
  }

  /** Whether the client was built with {@code api}. */
  public boolean hasConnectedApi(Api<?> api) {
    return connected && apis.contains(api);
  }

  public Context getContext() {
    return context;
  }

  // For tests

  /** Makes later connection attempts fail with this result (null: connect again). */
  public static synchronized void setConnectionFailure(ConnectionResult result) {
    failure = result;
  }

  public static final class Builder {
    private final Context context;
    private final Set<Api<?>> apis = new HashSet<>();
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

    public Builder(Context context) {
      if (context == null) throw new NullPointerException("context");
      this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
      apis.add(api);
      return this;
    }

    public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
      connectionCallbacks.add(callbacks);
      return this;
    }

    public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
      failedListeners.add(listener);
      return this;
    }

    /** @throws IllegalArgumentException if no API was added */
    public GoogleApiClient build() {
      if (apis.isEmpty()) throw new IllegalArgumentException("must call addApi() to add at least one API");
      return new GoogleApiClient(this);
    }
  }
}
