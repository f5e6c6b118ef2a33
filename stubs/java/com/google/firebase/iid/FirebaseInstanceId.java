// Stand-in for firebase-iid's FirebaseInstanceId: the real one gets its token from Google's servers through
// the Play services app, which these machines don't have (its Task would never complete), and it ships in the
// firebase-messaging/firebase-iid AARs that are left out of the build for the FirebaseMessaging stand-in.
// The id and token are generated once per instance, or set by a test.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/** Hands out this app instance's id and messaging token. */
public final class FirebaseInstanceId {
  private static FirebaseInstanceId instance;
  private static String tokenOverride;
  private static Exception failure;

  private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
  private final String token = id + ":" + UUID.randomUUID().toString().replace("-", "");

  private FirebaseInstanceId() {}

  public static synchronized FirebaseInstanceId getInstance() {
    if (instance == null) instance = new FirebaseInstanceId();
    return instance;
  }

  /** A completed task with the id and token, or a failed one if a test asked for a failure. */
  public Task<InstanceIdResult> getInstanceId() {
    synchronized (FirebaseInstanceId.class) {
      if (failure != null) return Tasks.forException(failure);
      String currentToken = tokenOverride != null ? tokenOverride : token;
      return Tasks.forResult(new InstanceIdResult() {
        @Override public String getId() {
          return id;
        }

        @Override public String getToken() {
          return currentToken;
        }
      });
    }
  }

  // For tests

  /** The token handed out from now on (null: the generated one). */
  public static synchronized void setToken(String token) {
    tokenOverride = token;
  }

  /** Makes getInstanceId() fail with this exception (null: succeed again). */
  public static synchronized void setFailure(Exception exception) {
    failure = exception;
  }

  /** Forgets the instance (a new id and token next time), the token set and the failure. */
  public static synchronized void reset() {
    instance = null;
    tokenOverride = null;
    failure = null;
  }
}
