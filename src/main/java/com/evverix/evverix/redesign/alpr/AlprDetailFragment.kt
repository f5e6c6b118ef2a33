/*
 * Shows one license plate, chosen by the "serialNo" argument, using the same view model and view
 * interface as the add form. onAttach injects and binds, and onViewCreated passes the serial
 * number to the view model. onCancel asks for confirmation before calling deleteLicensePlate.
 * goBack and onPlateSaved both pop back, while showError and openDatePicker do nothing here.
 */
package com.evverix.evverix.redesign.alpr

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.AlprLayoutBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

class AlprDetailFragment : BaseScreen<AddLicensePlateViewModel, AlprLayoutBinding>(), AddLicensePlateViewModel.AddLicensePlateView {

    @Inject
    lateinit var viewModelProvider: Provider<AddLicensePlateViewModel>

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun showError(message: String) {

    }

    override fun onPlateSaved() {
        activity?.onBackPressed()
    }

    override fun openDatePicker() {

    }

    override fun onCancel() {
        // The dialog needs the activity as its context, so nothing is shown while the fragment is
        // detached.
        if (activity != null) {
            val view = layoutInflater.inflate(R.layout.confirm_delete_dialog, binding.root as ViewGroup, false)
            val dialog = AlertDialog.Builder(activity!!)
                .setView(view)
                .create()
            view.findViewById<View>(R.id.cancel_button).setOnClickListener { dialog.dismiss() }
            // Confirming deletes the plate and then closes the dialog.
            view.findViewById<View>(R.id.confirm_button).setOnClickListener {
                viewModel.deleteLicensePlate()
                dialog.dismiss()
            }
            // A transparent window background leaves only the inflated layout visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Outside touches do not dismiss it, but the back key still can, because the dialog
            // stays cancelable.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    override fun onAttach(context: Context) {
        // Injection must precede initBinding, which builds the view model from the provider.
        AndroidSupportInjection.inject(this)

        initBinding(R.layout.alpr_detail_fragment, BR.viewModel) {
            viewModelProvider.get()
        }

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // toString is called on a nullable value, so a missing bundle or key yields the text
        // "null".
        val serialNo = arguments?.get("serialNo").toString()
        viewModel.serialNo.set(serialNo)
    }


}
