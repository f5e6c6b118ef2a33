// Stand-in for firebase-iid's InstanceIdResult: the served firebase-iid comes with firebase-messaging, whose
// FirebaseMessaging needs a stand-in of the same name, so neither AAR is on the class path (see
// FirebaseInstanceId).
package com.google.firebase.iid;

/** The instance id and the messaging token of this app instance. */
public interface InstanceIdResult {
  String getId();

  String getToken();
}
