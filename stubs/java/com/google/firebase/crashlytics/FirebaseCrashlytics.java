// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: firebase-crashlytics is not served by any registry
// here, and its service can't be reached. Recorded exceptions are kept in memory so tests can read them.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the non-fatal exceptions it is given instead of reporting them. */
public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
  private static final List<Throwable> recorded = new ArrayList<>();

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  /** Records a non-fatal exception; like Crashlytics, a null one is ignored. */
  public void recordException(Throwable throwable) {
    if (throwable == null) return;
    synchronized (FirebaseCrashlytics.class) {
      recorded.add(throwable);
    }
  }

  // For tests

  /** The exceptions recorded so far, oldest first. */
  public static synchronized List<Throwable> getRecordedExceptions() {
    return Collections.unmodifiableList(new ArrayList<>(recorded));
  }

  public static synchronized void reset() {
    recorded.clear();
  }
}
