/*
 * Dismisses the dialog, then sends a back press to the fragment's activity when one is attached;
 * the view, button text and flags go unused.
 */
package com.evverix.evverix.redesign.offerdetail

import android.view.View
import androidx.appcompat.app.AlertDialog

@Suppress("UNUSED_PARAMETER")
class CancelClickListener(
    view: View,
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
