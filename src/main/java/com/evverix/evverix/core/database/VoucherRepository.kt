/*
 * Keeps a local Room cache of vouchers in step with the remote service through RxJava streams.
 * Loading fetches the server list, wipes the cache, inserts the fetched rows and then reports the
 * outcome on a subject. Deletion walks a list of vouchers by index and calls the server for each
 * one. On success it removes the local row; on failure it flags the row deletable, so
 * deleteEligibleVouchers can retry it later. readVouchers returns only rows that are not flagged,
 * and a count query tells whether any flagged rows remain.
 */
package com.evverix.evverix.core.database

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evverix.evverix.core.webservice.ApiBaseService
import com.evverix.evverix.model.newmodels.voucher.Voucher
import com.evverix.evverix.utils.UserRepository.VoucherAction
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.Comparator

class VoucherRepository(
    database: AppDatabase,
    apiBaseService: ApiBaseService
) {

    private val apiService: ApiBaseService = apiBaseService
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    private val voucherDao: ContentDao = database.contentDao()
    /**
     * Receives VOUCHER_LOADED or VOUCHER_LOAD_FAILED from loadVouchers; as a PublishSubject it
     * hands each event only to observers subscribed at that moment.
     */
    private val actionSubject: PublishSubject<VoucherAction> = PublishSubject.create()

    fun getApiService(): ApiBaseService {
        return apiService
    }

    /**
     * Maps the count of flagged rows to a flag: a count of 0 gives false, a count of 2 gives true.
     */
    fun hasVouchersEligibleForDeletion(): Single<Boolean> {
        return voucherDao
            .countDeletableVouchers()
            .map(PositiveCountPredicate)
            .subscribeOn(Schedulers.io())
    }

    /**
     * VOUCHER_LOADED is emitted only after the cache swap has finished.
     */
    fun loadVouchers(): Completable {
        // Errors from the fetch and from the cache swap both reach doOnError, which logs them and
        // passes them on to the subscriber.
        return apiService.getVouchers()
            .flatMapCompletable { vouchers ->
                replaceCachedVouchers(vouchers)
            }
            .doOnComplete {
                actionSubject.onNext(VoucherAction.VOUCHER_LOADED)
            }
            .doOnError { error ->
                actionSubject.onNext(VoucherAction.VOUCHER_LOAD_FAILED)
                Timber.e(error)
            }
    }

    fun readVouchers(): Single<List<Voucher>> {
        // Returns only rows not flagged deletable, so vouchers waiting for a retried server delete
        // stay hidden.
        return voucherDao.findVouchersByDeletable(false)
    }

    fun deleteVouchers(vararg voucher: Voucher): Completable {
        // With no arguments the list is empty, range(0, 0) emits nothing and the Completable
        // completes at once.
        return runVoucherDeletion(Single.just(voucher.toList()))
    }

    fun deleteEligibleVouchers(): Completable {
        // Retries the server delete for every flagged row; each success drops its row, and each
        // failure leaves it flagged.
        return runVoucherDeletion(readVouchersEligibleForDeletion())
    }

    private fun readVouchersEligibleForDeletion(): Single<List<Voucher>> {
        return voucherDao.findVouchersByDeletable(true)
    }

    private fun replaceCachedVouchers(vouchers: List<Voucher>): Completable {
        return Completable.fromAction {
            // Clearing before inserting leaves the cache holding exactly the fetched list, with no
            // rows left from earlier loads.
            voucherDao.deleteAllVouchers()
            voucherDao.insertVouchers(vouchers)
            // Reads every row back only to log how many the cache now holds.
            Timber.d("count " + voucherDao.getAllVouchers().size)
        }.subscribeOn(Schedulers.io())
    }

    private fun runVoucherDeletion(vouchers: Single<List<Voucher>>): Completable {
        return vouchers
            .flatMapCompletable(VoucherDeletionMapper(this))
            .doOnError { error ->
                Timber.e(error)
                // Errors are logged and reported but not swallowed, so callers still receive the
                // failure.
                crashlytics.recordException(error)
            }
    }

    /**
     * Deletes nothing: it sets the flag and saves the row, which takes the voucher out of
     * readVouchers and into deleteEligibleVouchers. No scheduler is set, so the update runs on the
     * subscribing thread.
     */
    fun markDeletableAndRemove(voucher: Voucher): Completable = Completable.fromAction {
        voucher.deletable = true
        voucherDao.updateVoucher(voucher)
    }

    /**
     * Deletes every voucher of the list, one completable per index, merged with flatMapCompletable()
     */
    private class VoucherDeletionMapper(
        private val voucherRepository: VoucherRepository
    ) : Function<List<Voucher>, CompletableSource> {

        @Throws(Exception::class)
        override fun apply(vouchers: List<Voucher>): CompletableSource {
            // Emits the indices from 0 up to size minus one, so three vouchers give 0, 1 and 2,
            // and each index becomes one server delete. The mapping runs on io threads.
            // flatMapCompletable subscribes to all the deletes without waiting, completes once
            // every one has completed, and ends at the first error.
            return Observable.range(0, vouchers.size)
                .observeOn(Schedulers.io())
                .flatMapCompletable(DeleteVoucherMapper(this, vouchers))
        }

        /**
         * Deletes a single voucher by id
         */
        private class DeleteVoucherMapper(
            private val mapper: VoucherDeletionMapper,
            private val vouchers: List<Voucher>
        ) : Function<Int, CompletableSource> {

            @Throws(Exception::class)
            override fun apply(integer: Int): CompletableSource {
                // The index picks the voucher from the list captured at construction, and the
                // server call uses that voucher's voucherId.
                return mapper.voucherRepository
                        .getApiService()
                        .deleteVoucher(vouchers[integer].voucherId)
                        .doOnComplete(DeleteVoucherAction(this, integer))
                        .doOnError(DeleteVoucherErrorHandler(this, integer))
            }

            /**
             * Removes the voucher from the local database once the server deleted it
             */
            private class DeleteVoucherAction(
                private val parent: DeleteVoucherMapper,
                private val index: Int
            ) : Action {

                @Throws(Exception::class)
                override fun run() {
                    // Runs only after the server delete has completed, so a failed call never
                    // removes the local row.
                    parent.mapper.voucherRepository.voucherDao.deleteVouchers(parent.vouchers[index])
                }
            }

            /**
             * Marks the voucher deletable when the server call fails
             */
            private class DeleteVoucherErrorHandler(
                private val parent: DeleteVoucherMapper,
                private val index: Int
            ) : Consumer<Throwable> {

                @Throws(Exception::class)
                override fun accept(e: Throwable) {
                    Timber.e(e)
                    // blockingAwait holds the thread that delivers the error until the row is
                    // saved as deletable; once accept returns, the error continues downstream.
                    parent.mapper.voucherRepository.markDeletableAndRemove(parent.vouchers[index]).blockingAwait()
                }
            }
        }
    }

    internal object PositiveCountPredicate : Function<Int, Boolean> {

        @Throws(Exception::class)
        override fun apply(integer: Int): Boolean {
            // A count of zero, or a negative count, gives false.
            return integer > 0
        }
    }

    internal object VoucherDateComparator : Comparator<Voucher> {

        override fun compare(voucher1: Voucher, voucher2: Voucher): Int {
            // A new formatter is built for each parse, and a created value that does not match
            // DATE_FORMAT makes parse throw, which aborts the comparison.
            val voucher1DateTime = LocalDateTime.parse(voucher1.created, DateTimeFormatter.ofPattern(DATE_FORMAT))
            val voucher2DateTime = LocalDateTime.parse(voucher2.created, DateTimeFormatter.ofPattern(DATE_FORMAT))

            // Sorts in ascending order: the voucher created earlier compares as smaller.
            return voucher1DateTime.compareTo(voucher2DateTime)
        }
    }

    companion object {

        /**
         * The quoted T and Z are matched as literal characters, and SSS expects exactly three
         * fraction digits, so the parsed time carries no zone.
         */
        internal val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
