package com.evverix.evverix.utils

import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.model.newmodels.voucher.Voucher

/**
 * The stored offers together with the user's vouchers.
 */
data class OffersAndVouchers(val vouchers: List<Voucher>, val offers: List<Offer>)
