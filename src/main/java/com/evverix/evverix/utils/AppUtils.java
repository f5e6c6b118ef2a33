package com.evverix.evverix.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.evverix.evverix.di.AppComponentHolder;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import timber.log.Timber;

public class AppUtils {
  /**
   * Checks whether notifications are allowed for this app.
   * <p>
   * Uses reflection to look up OP_POST_NOTIFICATION and to call checkOpNoThrow on the
   * AppOpsManager.
   *
   * @return If the user has allowed notifications for this app on the device.
   */
  public static boolean areNotificationsEnabled() {
    Context context = AppComponentHolder.INSTANCE.getAppComponent().getContext();

    AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
    ApplicationInfo appInfo = context.getApplicationInfo();
    String pkg = context.getApplicationContext().getPackageName();
    int uid = appInfo.uid;
    try {
      Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
      Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
      // OP_POST_NOTIFICATION is not public on AppOpsManager, so it can only be found by
      // reflection, and that lookup can fail on some platform versions.
      Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");


      // The field is static, so the object passed to get is ignored.
      int value = (int) opPostNotificationValue.get(Integer.class);
      // Only MODE_ALLOWED counts as enabled; every other mode gives false.
      return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

    } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
        | InvocationTargetException | IllegalAccessException e) {
      Timber.d(e);
    }
    // Any reflection failure also gives false, so a device without this op is reported as having
    // notifications disabled.
    return false;
  }

  public static String getErrorMessage(Throwable e) {
    String messageString = "";

    try {
      // The cast throws ClassCastException for anything that is not an HttpException, which is
      // caught below; a missing error body throws NullPointerException, which is not caught here.
      String errorBody = Objects.requireNonNull(((HttpException) e).response().errorBody()).string();
      JSONObject jObjError = new JSONObject(errorBody);
      messageString = jObjError.getString("message");
    } catch (JSONException | ClassCastException e1) {
      Timber.e("An error occurred while parsing json %s", e1.getMessage());
    } catch (IOException e1) {
      Timber.e("An error occurred while parsing json %s", e1.getMessage());
      return "";
    }
    return messageString;
  }
}
