/*
 * Shows one voucher and its offer through bindable fields, loaded by id from the database.
 * loadVoucher runs the query on the io scheduler and delivers on the main thread. It stores the
 * offer and the voucher, then calls populateViews, which derives the customer number, discount
 * text, circle drawable, image URL and either a barcode bitmap or the discount guide. The click
 * handlers pass offer data to VoucherDetailNavigator, with an empty string when a value is
 * missing. Each subscription is registered through addDisposable.
 */
package com.evverix.evverix.redesign.menu.vouchers

import android.graphics.Bitmap
import android.graphics.Color
import androidx.databinding.ObservableField
import app.databinding.base.BaseViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.evverix.evverix.R
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.database.VoucherRepository
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.model.newmodels.voucher.Voucher
import com.evverix.evverix.utils.StringResources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Hashtable

class VoucherDetailViewModel(
    private val voucherRepository: VoucherRepository,
    private val stringResources: StringResources,
    private val database: AppDatabase,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel<VoucherDetailViewModel.VoucherDetailNavigator>() {

    val offer = ObservableField<Offer>()
    val voucher = ObservableField<Voucher>()
    val discountText = ObservableField("")
    /**
     * Keeps this barcode caption unless populateViews finds a discount type other than "269" and
     * replaces it with the offer's discount guide.
     */
    val barcodeLabel = ObservableField(stringResources.getString(R.string.voucher_coupon_body_barcode))
    val barcodeBitmap = ObservableField<Bitmap>()
    val customerNumber = ObservableField("")
    var circleDrawable = ObservableField(R.drawable.pink_circle)
        private set
    var imageUrl = ObservableField<String>()
        private set
    val barcodeVisible = ObservableField(false)
    val discountGuideVisible = ObservableField(false)

    /**
     * Reads the voucher and offer fields, so it must run after loadVoucher has set them. A null
     * voucher or offer gives empty strings. The two visibility flags are only ever set to true
     * here.
     */
    private fun populateViews() {
        val voucher = this.voucher.get()
        val offer = this.offer.get()

        customerNumber.set(stringResources.getString(R.string.voucher_customer_number, voucher?.customerNo ?: ""))
        // A splash type of "198" formats the offer's discount into a string resource, and "199"
        // uses splashText as it is, which may be null. Any other value, or a null offer, gives "".
        discountText.set(when (offer?.splashType) {
            "198" -> {
                stringResources.getString(R.string.offer_discount, offer?.discount ?: "")
            }
            "199" -> {
                offer?.splashText
            }
            else -> ""
        })
        // Only a business value of 1 picks the blue circle. Every other value, including a null
        // offer, keeps pink.
        circleDrawable.set(if (offer?.business == 1) R.drawable.blue_circle else R.drawable.pink_circle)
        imageUrl.set(offer?.url?.replace("http://", ""))

        // When the voucher has no barcode, the barcode area is still marked visible but no bitmap
        // is generated.
        if (offer?.discountType == "269") {
            barcodeVisible.set(true)
            voucher?.barcode?.let { generateBarcode(it) }
        } else {
            discountGuideVisible.set(true)
            barcodeLabel.set(this.offer.get()?.discountGuide)
        }
    }

    fun deleteVoucher() {
        // Does nothing when no voucher is loaded. Because of onErrorComplete, a failed delete also
        // completes, so the navigator closes either way.
        voucher.get()?.let { voucherRepository.deleteVouchers(it)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete()
            .subscribe {
                navigator?.onClose()
            }.also {
                addDisposable(it)
            } }
    }

    fun onPhoneClicked() {
        navigator?.onCallPhone(offer.get()?.phone ?: "")
    }

    fun onCloseClicked() {
        navigator?.onClose()
    }

    fun onOfferClicked() {
        // The logged title may be null when no offer is loaded.
        analyticsTracker.logEvent("get_offer", offer.get()?.title)
        navigator?.onOpenUrl(offer.get()?.discountUrl?:"")
    }

    fun onDismissClicked() {
        navigator?.onBack()
    }

    fun onWebsiteClicked() {
        navigator?.onOpenUrl(offer.get()?.url?:"")
    }

    fun onEmailClicked() {
        navigator?.onSendEmail(offer.get()?.email?:"")
    }

    fun loadVoucher(id: Int) {
        // The two-argument callback gets either a result or an error. On error it only logs, and
        // the fields keep their previous values.
        database
                .contentDao()
                .observeVoucher(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { voucherWithOffer, error ->
                    if (error != null) {
                        Timber.e(error)
                        return@subscribe
                    }
                    // Both fields are set before populateViews, because it reads them back.
                    offer.set(voucherWithOffer.offer)
                    voucher.set(voucherWithOffer.voucher)
                    populateViews()
                }.also {
                    addDisposable(it)
                }
    }

    fun onShown() {

    }

    interface VoucherDetailNavigator {

        fun onClose()

        fun onCallPhone(phone: String)

        fun onOpenUrl(url: String)

        fun onBack()

        fun onSendEmail(email: String)

        fun onOpenMap()
    }

    // Renders the voucher code as a CODE_128 barcode, pixel by pixel
    private fun generateBarcode(barcodeNumber: String) {
        val barcodeWriter = Code128Writer()
        val width = 600 // The width of the barcode
        val height = 200 // The height of the barcode
        val map = Hashtable<EncodeHintType, Any>()
        map[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
        // A WriterException yields a null matrix. barcodeBitmap is then set to null, which clears
        // any earlier image.
        val bitMatrix: BitMatrix? = try {
            barcodeWriter.encode(barcodeNumber, BarcodeFormat.CODE_128, width, height, map)
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }

        var bitmap: Bitmap? = null
        if (bitMatrix != null) {
            val bitMatrixWidth = bitMatrix.width
            val bitMatrixHeight = bitMatrix.height
            // Takes the bitmap size from the returned matrix rather than the requested 600 by 200.
            bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)

            for (i in 0 until bitMatrixWidth) {
                for (j in 0 until bitMatrixHeight) {
                    // Each set module becomes a black pixel and every other pixel becomes white.
                    bitmap?.setPixel(i, j, if (bitMatrix.get(i, j)) Color.BLACK else Color.WHITE)
                }
            }
        }

        barcodeBitmap.set(bitmap)
    }
}
