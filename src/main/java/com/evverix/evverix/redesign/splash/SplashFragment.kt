/*
 * Hosts the splash screen and carries out the view model's navigation requests. The view model is
 * supplied through an injected provider when the fragment attaches. The fragment then either moves
 * on to home or shows an error dialog; the dialog's confirm button finishes the activity and its
 * close button only dismisses the dialog.
 */
package com.evverix.evverix.redesign.splash

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.SplashBindingBase
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

class SplashFragment : BaseScreen<SplashViewModel, SplashBindingBase>(), SplashViewModel.SplashNavigator {

    @Inject
    lateinit var viewModelProvider: Provider<SplashViewModel>

    override fun navigateHome() {
        getViewModel().getLoading().set(false)
        // Popping up to nav_graph inclusively clears the back stack, so Back from home does not
        // return to the splash screen.
        val options = NavOptions.Builder().setPopUpTo(R.id.nav_graph, true)
            .build()
        Navigation.findNavController(view!!).navigate(R.id.homeFragment, null, options)
    }

    override fun onAttach(context: Context) {
        // Injection must run before initBinding, whose factory reads viewModelProvider.
        AndroidSupportInjection.inject(this)
        initBinding(R.layout.splash_fragment, BR.viewModel) {
            viewModelProvider.get()
        }
        super.onAttach(context)
    }

    override fun showError() {
        val inflater = layoutInflater
        val builder = AlertDialog.Builder(context!!)
        // The binding root is passed only for layout parameters; with attachToRoot false the
        // dialog view is not added to it.
        val alertLayout = inflater.inflate(R.layout.custom_dialog, getBinding().root as ViewGroup, false)
        alertLayout.findViewById<TextView>(R.id.dialog_title).text = getString(R.string.splash_error_title)
        alertLayout.findViewById<TextView>(R.id.dialog_body).text = getString(R.string.splash_error_body)
        alertLayout.findViewById<Button>(R.id.confirm_button).text = getString(R.string.ok)

        builder.setView(alertLayout)

        val alert = builder.create()
        // Both listeners are set after create because each needs the built dialog instance.
        alertLayout.findViewById<View>(R.id.confirm_button).setOnClickListener(ConfirmClickListener(alert, this))
        alertLayout.findViewById<View>(R.id.close_button).setOnClickListener(CloseClickListener(alert))
        alert.show()
    }
}
