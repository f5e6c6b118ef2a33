/*
 * Logout request body that carries only the device id.
 */
package com.evverix.evverix.model.gson;

import com.google.gson.annotations.SerializedName;

public class LogoutBody {
    @SerializedName("deviceId") private final String mDeviceId;

    public LogoutBody(String deviceId) {
        // An empty id becomes null and drops out of default Gson output; a null argument throws.
        if(!deviceId.isEmpty()) {
            mDeviceId = deviceId;
        } else {
            mDeviceId = null;
        }
    }
}
