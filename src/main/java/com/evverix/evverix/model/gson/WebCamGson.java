/*
 * Web cam entry holding an image URL and a numeric direction.
 */
package com.evverix.evverix.model.gson;

import com.google.gson.annotations.SerializedName;

public class WebCamGson {

    @SerializedName("url") private final String  mUrl;
    @SerializedName("direction") private final int mDirection;

    public WebCamGson(String url, int direction) {
        mUrl = url;
        mDirection = direction;
    }

    public WebCamDirection getDirection() {
        // Only 2 maps to SWEDEN; every other value, including 0 from a missing key, yields
        // DENMARK.
        if(mDirection == 2) {
            return WebCamDirection.SWEDEN;
        } else {
            return WebCamDirection.DENMARK;
        }
    }

    public String getUrl() {
        return mUrl;
    }

    public enum WebCamDirection {
        DENMARK,
        SWEDEN
    }
}
