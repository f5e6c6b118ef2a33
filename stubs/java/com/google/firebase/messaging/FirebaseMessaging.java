// Stand-in for firebase-messaging's FirebaseMessaging: the real one (un)subscribes topics through Google's
// servers and the Play services app, which these machines don't have, so its Tasks would never complete.
// It ships in the same AAR as FirebaseMessagingService and RemoteMessage, so that AAR is left out of the
// build and those two have stand-ins too. Subscribed topics are kept in memory so tests can read them.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/** Keeps this app instance's topic subscriptions. */
public final class FirebaseMessaging {
  // FCM's rule for topic names.
  private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9_.~%\\-]{1,900}");

  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  private static final Set<String> topics = new LinkedHashSet<>();
  private static final List<String> operations = new ArrayList<>();

  private FirebaseMessaging() {}

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /** Subscribes to the topic; the task fails for a name FCM would refuse. */
  public Task<Void> subscribeToTopic(String topic) {
    return change(topic, true);
  }

  /** Unsubscribes from the topic; the task fails for a name FCM would refuse. */
  public Task<Void> unsubscribeFromTopic(String topic) {
    return change(topic, false);
  }

  private static synchronized Task<Void> change(String topic, boolean subscribe) {
    if (topic != null && topic.startsWith("/topics/")) topic = topic.substring("/topics/".length());
    if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
      return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
    }
    if (subscribe) topics.add(topic); else topics.remove(topic);
    operations.add((subscribe ? "subscribe " : "unsubscribe ") + topic);
    return Tasks.forResult(null);
  }

  // For tests

  /** The topics subscribed now, in the order they were first subscribed. */
  public static synchronized Set<String> getSubscribedTopics() {
    return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
  }

  /** Every accepted request so far, oldest first, as "subscribe TOPIC" or "unsubscribe TOPIC". */
  public static synchronized List<String> getOperations() {
    return Collections.unmodifiableList(new ArrayList<>(operations));
  }

  public static synchronized void reset() {
    topics.clear();
    operations.clear();
  }
}
