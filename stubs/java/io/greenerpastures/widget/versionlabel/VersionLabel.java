// Stand-in for io.greenerpastures' VersionLabel widget: the library is not served by any registry here.
package io.greenerpastures.widget.versionlabel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView showing the app's version ("versionName (versionCode)"), with the push token given to
 * {@link #setPushToken} on a second line.
 */
public class VersionLabel extends TextView {
  private String version = "";
  private String pushToken;

  public VersionLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      version = info.versionName + " (" + info.versionCode + ")";
    } catch (PackageManager.NameNotFoundException e) {
      version = "";
    }
    update();
  }

  public void setPushToken(String token) {
    pushToken = token;
    update();
  }

  /** For tests: the token last set. */
  public String getPushToken() {
    return pushToken;
  }

  private void update() {
    setText(pushToken == null || pushToken.isEmpty() ? version : version + "\n" + pushToken);
  }
}
