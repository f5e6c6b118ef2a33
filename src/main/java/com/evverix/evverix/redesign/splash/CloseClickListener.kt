/*
 * Click listener that only dismisses the dialog it was given.
 */
package com.evverix.evverix.redesign.splash

import android.view.View
import androidx.appcompat.app.AlertDialog

class CloseClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
