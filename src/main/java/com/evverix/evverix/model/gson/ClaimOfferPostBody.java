/*
 * Request body that Gson serialises as a JSON object with a single offerId field.
 */
package com.evverix.evverix.model.gson;

import com.google.gson.annotations.SerializedName;

public class ClaimOfferPostBody {
    @SerializedName("offerId") private final String mOffeId;

    public ClaimOfferPostBody(String offerId) {
        mOffeId = offerId;
    }
}
