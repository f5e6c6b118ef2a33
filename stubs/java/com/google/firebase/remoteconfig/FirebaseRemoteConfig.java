// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: firebase-config is not served by any registry
// here, and its server can't be reached. Defaults are really read from an XML resource of the app; a fetch
// completes at once and brings the values a test put on the stand-in "server" (none by default).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

/** Remote Config values: active (fetched and activated) values first, then the defaults, then "". */
public final class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";

  private static FirebaseRemoteConfig instance;
  private static final Map<String, String> serverValues = new HashMap<>();

  private final Context context;
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();

  private FirebaseRemoteConfig(Context context) {
    this.context = context;
  }

  /** The instance of the running application (the Firebase default app's context). */
  public static synchronized FirebaseRemoteConfig getInstance() {
    // Unlike Remote Config, which uses the default FirebaseApp, this takes the running application
    // and needs no Firebase initialisation.
    if (instance == null) instance = new FirebaseRemoteConfig(currentApplication());
    return instance;
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    if (settings == null) return Tasks.forException(new NullPointerException("settings"));
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /**
   * Replaces the defaults with those of an XML resource in Remote Config's defaults format:
   * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
   * The task fails if the resource can't be read.
   */
  public Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, String> parsed = new HashMap<>();
    try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          if ("entry".equals(parser.getName())) {
            key = null;
            value = null;
          } else if ("key".equals(parser.getName())) {
            key = parser.nextText();
          } else if ("value".equals(parser.getName())) {
            value = parser.nextText();
          }
        } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName()) && key != null && value != null) {
          parsed.put(key, value);
        }
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    synchronized (this) {
      defaults.clear();
      defaults.putAll(parsed);
    }
    return Tasks.forResult(null);
  }

  /**
   * Fetches the stand-in server's values and activates them. The result is true if the activated
   * values differ from those that were active before.
   */
  public Task<Boolean> fetchAndActivate() {
    Map<String, String> fetched;
    synchronized (FirebaseRemoteConfig.class) {
      // Settings are ignored, so unlike Remote Config no minimum fetch interval makes a fetch
      // reuse cached values.
      fetched = new HashMap<>(serverValues);
    }
    boolean changed;
    synchronized (this) {
      changed = !fetched.equals(active);
      active.clear();
      active.putAll(fetched);
    }
    return Tasks.forResult(changed);
  }

  public synchronized String getString(String key) {
    String value = active.get(key);
    if (value == null) value = defaults.get(key);
    return value != null ? value : DEFAULT_VALUE_FOR_STRING;
  }

  private static Context currentApplication() {
    try {
      Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
      if (app == null) throw new IllegalStateException("No running application");
      return (Context) app;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No running application", e);
    }
  }

  // For tests

  /** The settings last set. */
  public synchronized FirebaseRemoteConfigSettings getConfigSettings() {
    return settings;
  }

  /** The defaults last set. */
  public synchronized Map<String, String> getDefaults() {
    return Collections.unmodifiableMap(new HashMap<>(defaults));
  }

  /** The values the next fetch brings, as if published on the Remote Config server. */
  public static synchronized void setServerValues(Map<String, String> values) {
    serverValues.clear();
    if (values != null) serverValues.putAll(values);
  }

  /** Forgets the instance (with its settings, defaults and active values) and the server values. */
  public static synchronized void reset() {
    instance = null;
    serverValues.clear();
  }
}
