// Stand-in for Firebase Analytics' FirebaseAnalytics: firebase-analytics is not served by any registry
// here, and its service can't be reached. Events and screens are kept in memory so tests can read them.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/** Records logged events and screen views instead of sending them. */
public final class FirebaseAnalytics {
  /** Standard parameter names. */
  public static final class Param {
    public static final String ITEM_NAME = "item_name";

    private Param() {}
  }

  /** One logged event: its name and a copy of its parameters. */
  public static final class Event {
    public final String name;
    public final Bundle params;

    Event(String name, Bundle params) {
      this.name = name;
      this.params = params;
    }

    @Override public String toString() {
      return name + " " + params;
    }
  }

  /** One screen view: the screen name and the screen class (the override, else the activity's class). */
  public static final class Screen {
    public final String name;
    public final String screenClass;

    Screen(String name, String screenClass) {
      this.name = name;
      this.screenClass = screenClass;
    }

    @Override public String toString() {
      return name + " (" + screenClass + ")";
    }
  }

  // Analytics' naming rule: a letter, then letters, digits or underscores, 40 at most; reserved prefixes refused.
  private static final Pattern EVENT_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
  private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

  private static FirebaseAnalytics instance;
  private static final List<Event> events = new ArrayList<>();
  private static final List<Screen> screens = new ArrayList<>();

  private FirebaseAnalytics() {}

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (context == null) throw new NullPointerException("context");
    if (instance == null) instance = new FirebaseAnalytics();
    return instance;
  }

  /** Records the event; like Analytics, an event with an invalid name is dropped. */
  public void logEvent(String name, Bundle params) {
    if (name == null || !EVENT_NAME.matcher(name).matches()) return;
    // Reserved event names such as first_open pass here, unlike Analytics, which drops those too.
    for (String prefix : RESERVED_PREFIXES) if (name.startsWith(prefix)) return;
    synchronized (FirebaseAnalytics.class) {
      // Parameters are kept unchecked, while Analytics also limits their names, count and value
      // lengths.
      events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }
  }

  public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    if (activity == null) throw new NullPointerException("activity");
    String screenClass = screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName();
    synchronized (FirebaseAnalytics.class) {
      screens.add(new Screen(screenName, screenClass));
    }
  }

  // For tests

  /** The events logged so far, oldest first. */
  public static synchronized List<Event> getLoggedEvents() {
    return Collections.unmodifiableList(new ArrayList<>(events));
  }

  /** The screens set so far, oldest first; the last one is the current screen. */
  public static synchronized List<Screen> getScreens() {
    return Collections.unmodifiableList(new ArrayList<>(screens));
  }

  /** Forgets all events and screens. */
  public static synchronized void reset() {
    events.clear();
    screens.clear();
  }
}
