/*
 * Holds a sub-destination id, decoded from either the id key or the destinationId key.
 */
package com.evverix.evverix.model.gson;

import com.google.gson.annotations.SerializedName;

public class SubDestinationGson {
    @SerializedName(alternate = {"destinationId"}, value = "id") int mId;

    public int getId() {
        return this.mId;
    }
}
