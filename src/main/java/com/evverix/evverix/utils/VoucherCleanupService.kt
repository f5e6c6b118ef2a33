/*
 * Background service that deletes eligible vouchers through the injected VoucherRepository, with
 * one blocking call per received intent.
 */
package com.evverix.evverix.utils

import android.app.IntentService
import android.content.Intent
import com.evverix.evverix.core.database.VoucherRepository
import com.evverix.evverix.core.webservice.ApiService
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * An [IntentService] that removes the vouchers eligible for deletion.
 */
class VoucherCleanupService : IntentService(VoucherCleanupService::class.java.simpleName) {
    @Inject
    lateinit var voucherRepo: VoucherRepository

    @Inject
    lateinit var apiService: ApiService

    override fun onCreate() {
        super.onCreate()

        // Dependencies are injected here, before any intent is handled.
        AndroidInjection.inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        // blockingGet holds the worker thread until the deletion finishes, so the work completes
        // before the IntentService stops itself.
        voucherRepo.deleteEligibleVouchers().blockingGet()
    }
}
