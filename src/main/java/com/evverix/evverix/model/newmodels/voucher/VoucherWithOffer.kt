/*
 * Returns a voucher and its offer as one Room result, reading both embedded objects' columns from
 * a single row.
 */
package com.evverix.evverix.model.newmodels.voucher

import androidx.room.Embedded

import com.evverix.evverix.model.newmodels.offers.Offer

data class VoucherWithOffer(@Embedded val voucher: Voucher,@Embedded val offer: Offer)
