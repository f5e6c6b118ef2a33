/*
 * Presents bridge status as a dialog-sized activity. The start method launches it, and onCreate
 * injects dependencies, binds a BridgeStatusViewModel and narrows the window. onStart then fills
 * the camera pager with the two camera pages. The activity also acts as the view model's
 * CloseListener and as the fragment injector its camera pages reach during their own injection.
 */
package com.evverix.evverix.redesign.bridgestatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evverix.evverix.BaseActivity
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.ActivityBridgeStatusDialogBinding
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import javax.inject.Provider

class BridgeStatusDialogActivity :
    BaseActivity<BridgeStatusViewModel, ActivityBridgeStatusDialogBinding>(),
    BridgeStatusViewModel.CloseListener, HasSupportFragmentInjector {

    @Inject
    lateinit var viewModelProvider: Provider<BridgeStatusViewModel>
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BridgeStatusDialogActivity::class.java)
            // NEW_TASK lets any Context, not only an Activity, start it, and CLEAR_TOP removes
            // activities stacked above an existing instance.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    override fun close() {
        // Closing goes through the normal back handling, so it behaves like pressing Back.
        onBackPressed()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        initBinding(R.layout.bridge_status_dialog_activity, BR.viewModel) {
            viewModelProvider.get()
        }
        super.onCreate(savedInstanceState)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // The dialog takes 96% of the screen width
        window.setLayout(dm.widthPixels * 96 / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        binding.camViewpager.adapter = BridgeStatusPagerAdapter(supportFragmentManager);
    }
}
