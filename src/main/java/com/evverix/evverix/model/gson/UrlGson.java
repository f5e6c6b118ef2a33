/*
 * Wraps the single url key of a JSON object, as used in offer slider lists.
 */
package com.evverix.evverix.model.gson;

import com.google.gson.annotations.SerializedName;

public class UrlGson {
    @SerializedName("url") String mUrl;

    public String getUrl() {
        return this.mUrl;
    }
}
