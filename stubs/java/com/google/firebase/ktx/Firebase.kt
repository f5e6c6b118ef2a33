// Stand-in for firebase-common-ktx's Firebase object: firebase-common-ktx is not served by any registry
// here. Firebase's Kotlin extensions (here remoteConfig) hang off it.
package com.google.firebase.ktx

/** Entry point of the Firebase Kotlin extensions. */
object Firebase
