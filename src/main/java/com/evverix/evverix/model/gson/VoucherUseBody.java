/*
 * Request body for using a voucher that sends the voucher id, distance and offer id as strings.
 * Gson's default output omits any that are null.
 */
package com.evverix.evverix.model.gson;

import com.google.gson.annotations.SerializedName;

public class VoucherUseBody {
    @SerializedName("voucherId") private final String mVoucherId;
    @SerializedName("distance") private final String mDistance;
    @SerializedName("offerId") private final String mOfferId;

    public VoucherUseBody(String voucherId, String distance, String offerId) {
        mVoucherId = voucherId;
        mDistance = distance;
        mOfferId = offerId;
    }
}
