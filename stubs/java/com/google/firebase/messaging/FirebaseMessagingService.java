// Stand-in for firebase-messaging's FirebaseMessagingService: the served firebase-messaging AAR is left out of
// the build because its FirebaseMessaging needs a stand-in of the same name (see FirebaseMessaging). No FCM
// connection delivers messages here: tests call onMessageReceived / onNewToken on the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's messaging service; the callbacks do nothing unless overridden. */
public class FirebaseMessagingService extends Service {
  /** Called for each message received. */
  public void onMessageReceived(RemoteMessage message) {}

  /** Called when this app instance gets a new messaging token. */
  public void onNewToken(String token) {}

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }
}
