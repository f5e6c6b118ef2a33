/*
 * Shows the second camera page of the bridge status pager. It is set up the same way as the first
 * page and uses the same view model type, but with its own layout.
 */
package com.evverix.evverix.redesign.bridgestatus

import android.content.Context
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.AbstractBridgeStatusBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

class BridgeCamTwoFragment :
        BaseScreen<BridgeCamViewModel, AbstractBridgeStatusBinding>()
{
    @Inject
    lateinit var viewModelProvider: Provider<BridgeCamViewModel>

    companion object {
        fun create(): BridgeCamTwoFragment {
            return BridgeCamTwoFragment()
        }
    }

    override fun onAttach(context: Context) {
        // This must run before initBinding so that viewModelProvider is set when the factory
        // lambda calls get().
        AndroidSupportInjection.inject(this)
        initBinding(R.layout.bridge_cam_two_fragment, BR.viewModel) {
            viewModelProvider.get()
        }
        super.onAttach(context)
    }
}
