// Stand-in for firebase-messaging's RemoteMessage: the served firebase-messaging AAR is left out of the build
// because its FirebaseMessaging needs a stand-in of the same name (see FirebaseMessaging). Like the real one it
// is read from the extras Bundle of an FCM message.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A message received from FCM. Its Bundle holds the sender under "from", the notification under
 * "gcm.n.title" / "gcm.n.body" (or "gcm.notification.*"), and the data payload as every other string
 * entry whose key is not reserved ("google.*", "gcm.*", "from", "message_type", "collapse_key").
 */
public final class RemoteMessage {
  private final Bundle bundle;
  private Map<String, String> data;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
  }

  public String getFrom() {
    return bundle.getString("from");
  }

  /** The data payload. */
  public synchronized Map<String, String> getData() {
    if (data == null) {
      Map<String, String> map = new HashMap<>();
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (value instanceof String && !isReserved(key)) map.put(key, (String) value);
      }
      data = Collections.unmodifiableMap(map);
    }
    return data;
  }

  /** The notification payload, or null if the message has none. */
  public Notification getNotification() {
    String title = notificationField("title");
    String body = notificationField("body");
    // Any title or body makes a notification here, unlike the real class, which goes by the
    // "gcm.n.e" flag.
    return title == null && body == null ? null : new Notification(title, body);
  }

  private String notificationField(String name) {
    String value = bundle.getString("gcm.n." + name);
    return value != null ? value : bundle.getString("gcm.notification." + name);
  }

  private static boolean isReserved(String key) {
    return key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
        || key.equals("message_type") || key.equals("collapse_key");
  }

  /** The notification part of a message. */
  public static final class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }
}
