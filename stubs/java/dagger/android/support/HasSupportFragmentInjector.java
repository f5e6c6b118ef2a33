// Stand-in for dagger-android-support's HasSupportFragmentInjector: the served 2.23.2 jar is built on the
// old support library (android.support.v4.app.Fragment), and the interface was removed from later versions.
// This one is typed on AndroidX fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

/** Implemented by the activity, parent fragment or application that injects AndroidX fragments. */
public interface HasSupportFragmentInjector {
  AndroidInjector<Fragment> supportFragmentInjector();
}
