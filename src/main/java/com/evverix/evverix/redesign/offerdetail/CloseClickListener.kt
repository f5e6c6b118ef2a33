/*
 * Handles the dialog's close button the same way as cancel: it dismisses the dialog, then sends a
 * back press to the attached activity, and the flags go unused.
 */
package com.evverix.evverix.redesign.offerdetail

import android.view.View
import androidx.appcompat.app.AlertDialog

@Suppress("UNUSED_PARAMETER")
class CloseClickListener(
    private val dialog: AlertDialog,
    private val fragment: OfferDetailFragment,
    cancelButton: String?,
    isOfVoucher: Boolean,
    isSignUpButton: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        fragment.activity?.onBackPressed()
    }
}
