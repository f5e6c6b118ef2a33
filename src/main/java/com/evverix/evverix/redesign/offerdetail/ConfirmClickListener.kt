/*
 * Handles the dialog's confirm button by always dismissing the dialog first. A voucher dialog then
 * switches the host activity to the voucher tab, and otherwise a sign-up dialog opens the sign-up
 * URL. When both flags are set, voucher wins.
 */
package com.evverix.evverix.redesign.offerdetail

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.evverix.evverix.R
import com.evverix.evverix.redesign.host.HostActivity
import com.evverix.evverix.redesign.host.HostScreen

@Suppress("UNUSED_PARAMETER")
class ConfirmClickListener(
        private val dialog: AlertDialog,
        private val fragment: OfferDetailFragment,
        cancelButton: String?,
    private val isOfVoucher: Boolean,
    private val isSignUpButton: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (isOfVoucher) {
            fragment.activity?.let { (it as HostActivity).selectTab(HostScreen.VOUCHER) }
        } else if (isSignUpButton && fragment.activity != null) {
                fragment.openWebsite(fragment.getString(R.string.url_sign_up))
        }
    }
}
