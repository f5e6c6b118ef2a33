/*
 * Login request body serialised under the login, password and deviceId keys.
 */
package com.evverix.evverix.model.gson;

import com.google.gson.annotations.SerializedName;

public class LoginBody {

    @SerializedName("login") private final String mUsername;
    @SerializedName("password") private final String mPassword;
    @SerializedName("deviceId") private final String mDeviceId;

    public LoginBody(String username, String password, String deviceId) {
        mUsername = username;
        mPassword = password;
        // An empty device id is stored as null, which Gson leaves out of the JSON by default; a
        // null deviceId throws NullPointerException here.
        if(!deviceId.isEmpty()) {
            mDeviceId = deviceId;
        } else {
            mDeviceId = null;
        }
    }
}
