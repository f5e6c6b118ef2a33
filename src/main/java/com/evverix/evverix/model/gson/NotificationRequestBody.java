/*
 * Request body for notification settings. It holds three notification flags sent as strings, the
 * device id, a fixed "android" platform value and a logged-in flag.
 */
package com.evverix.evverix.model.gson;

import com.google.gson.annotations.SerializedName;

import com.evverix.evverix.di.AppComponentHolder;

public class NotificationRequestBody {

    @SerializedName("platform") private final String mPatform = "android";
    @SerializedName("notifyBridge") private final String mNotifyBride;
    @SerializedName("notifyOffers") private final String mNotifyOffers;
    @SerializedName("notifyWind") private final String mNotifyWind;
    @SerializedName("deviceId") private final String mDeviceId;
    @SerializedName("userIsRegistered") private final int mUserIsLoggedIn;

    public NotificationRequestBody(String notifyBride, String notifyOffers, String notifyWind, String deviceId) {
        mNotifyBride = notifyBride;
        mNotifyOffers = notifyOffers;
        mNotifyWind = notifyWind;
        mDeviceId = deviceId;
        // Login state is read once from the app-wide component at construction. The body records 1
        // or 0 as of that moment and never updates, and the component must already be set up when
        // this runs.
        mUserIsLoggedIn = AppComponentHolder.INSTANCE.getAppComponent().getAuthManager().isLoggedIn() ? 1 : 0;
    }
}
