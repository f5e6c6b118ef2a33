/*
 * Click listener that dismisses its dialog and then finishes the fragment's host activity, if
 * there is one.
 */
package com.evverix.evverix.redesign.splash

import android.view.View
import androidx.appcompat.app.AlertDialog

class ConfirmClickListener(private val dialog: AlertDialog, private val fragment: SplashFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        fragment.activity?.finish()
    }
}
