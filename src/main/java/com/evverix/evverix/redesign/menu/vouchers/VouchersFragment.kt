/*
 * Lists vouchers in a RecyclerView and opens the detail screen for the one the user selects. A
 * VoucherAdapter gets the view model's vouchers through submitList each time the BR.vouchers
 * property changes. Selecting a voucher passes its id under "voucher_id_key", the same key
 * VoucherDetailFragment reads.
 */
package com.evverix.evverix.redesign.menu.vouchers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.databinding.VouchersBaseBinding
import com.evverix.evverix.model.newmodels.voucher.VoucherWithOffer
import com.evverix.evverix.viewmodels.empty.VoucherAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

class VouchersFragment : BaseScreen<VoucherListViewModel, VouchersBaseBinding>(),
    VoucherListViewModel.VoucherListNavigator {

    @Inject lateinit var viewModelProvider: Provider<VoucherListViewModel>

    @Inject lateinit var tracker: AnalyticsTracker

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        initBinding(R.layout.vouchers_fragment, BR.viewModel) { viewModelProvider.get() }
        super.onAttach(context)

        // "vouchers" is the screen name sent to the tracker, and nothing is sent without a host
        // activity.
        activity?.let { tracker.trackScreen(it, "vouchers") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created each time the view is created, and the observer below feeds it.
        val adapter = VoucherAdapter()
        binding.recyclerView.adapter = adapter
        // resubmit the vouchers whenever the view model's vouchers change
        observeProperty(viewModel, BR.vouchers) {
            adapter.submitList(viewModel.vouchers)
        }
    }

    override fun onVoucherSelected(voucherWithOffer: VoucherWithOffer) {
        val args = Bundle()
        // The key must match the one read by VoucherDetailFragment, or the detail screen falls
        // back to id 0.
        args.putInt("voucher_id_key", voucherWithOffer.voucher.voucherId)
        // activity!! throws if the fragment has no host activity when a voucher is selected.
        val navController = Navigation.findNavController(activity!!, R.id.nav_host_fragment)
        navController.navigate(R.id.voucherDetailFragment, args)
    }

    override fun openUrl(url: String) {
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        // The URL opens in a new task in whichever app handles ACTION_VIEW for it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
