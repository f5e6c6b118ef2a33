/*
 * Shows the first camera page of the bridge status pager, binding a BridgeCamViewModel from the
 * injected provider to the layout's viewModel variable.
 */
package com.evverix.evverix.redesign.bridgestatus

import android.content.Context
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.FragmentBridgeCamOneBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

class BridgeCamOneFragment :
        BaseScreen<BridgeCamViewModel, FragmentBridgeCamOneBinding>()
{
    @Inject
    lateinit var viewModelProvider: Provider<BridgeCamViewModel>

    companion object {
        fun create(): BridgeCamOneFragment {
            return BridgeCamOneFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first so the lateinit provider is already set whenever the factory lambda
        // below reads it.
        AndroidSupportInjection.inject(this)
        initBinding(R.layout.bridge_cam_one_fragment, BR.viewModel) {
            viewModelProvider.get()
        }
        super.onAttach(context)
    }
}
