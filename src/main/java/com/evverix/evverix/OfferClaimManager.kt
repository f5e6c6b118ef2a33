/*
 * Claims an offer by fetching its voucher from the content repository, waiting
 * OFFER_VOUCHER_MIN_INT milliseconds, and then reloading vouchers from the voucher repository.
 */
package com.evverix.evverix

import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.core.database.VoucherRepository
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.model.newmodels.voucher.Voucher
import com.evverix.evverix.utils.OffersAndVouchers
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

/**
 * This is a delay in milliseconds: 1500 ms, or 1.5 s, added after the voucher fetch succeeds.
 */
const val OFFER_VOUCHER_MIN_INT = 1500


class OfferClaimManager(private val offerRepo: ContentRepository, private val voucherRepository: VoucherRepository)
{
    init {
        // Built but never subscribed
        val es = Single.zip(offerRepo.getFilteredOffers(), voucherRepository.readVouchers(), BiFunction<List<Offer>, List<Voucher>, OffersAndVouchers> { offers, vouchers -> OffersAndVouchers(vouchers, offers) })
    }

    fun claimOffer(id : Int) : Completable
    {
        // The fetched voucher is discarded. The Completable finishes only when loadVouchers does,
        // so callers wait for fetch, then delay, then reload.
        return offerRepo.getVoucher(id).delay(OFFER_VOUCHER_MIN_INT.toLong(), TimeUnit.MILLISECONDS).flatMapCompletable { _ -> voucherRepository.loadVouchers() }
    }
}
