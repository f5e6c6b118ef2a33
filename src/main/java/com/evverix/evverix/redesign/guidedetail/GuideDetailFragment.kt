/*
 * Shows a guide's detail screen. On attach it injects dependencies and registers a factory that
 * builds the view model from the injected provider. Once the view exists, it asks the view model
 * to load the guide named in the arguments and rebuilds the section views whenever the sections
 * field changes. The fragment is also the view model's navigation target: it goes back through the
 * activity or opens an offer's detail screen through the navigation controller.
 */
package com.evverix.evverix.redesign.guidedetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import androidx.navigation.Navigation
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.GuideDetailBinding
import com.evverix.evverix.databinding.GuideSectionBinding
import com.evverix.evverix.di.analytics.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

class GuideDetailFragment : BaseScreen<GuideDetailViewModel, GuideDetailBinding>(),
                            GuideDetailViewModel.GuideDetailView {

    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var mDetailViewModelProvider: Provider<GuideDetailViewModel>

    override fun onAttach(context: Context) {
        // Injection runs before initBinding so the provider is already set when the factory lambda
        // calls it.
        AndroidSupportInjection.inject(this)

        initBinding(R.layout.guide_detail_fragment, BR.viewModel) {
            mDetailViewModelProvider.get()
        }

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, guide id 0 is requested.
        viewModel.loadGuide(arguments?.getInt("guide_id_key") ?: 0)

        // The callback below fires only on later changes, so sections that already hold items are
        // drawn here.
        if (viewModel.sections.get()?.isNotEmpty() == true) {
            renderSections()
        }

        viewModel.sections.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Logs once per sections change. The title is set before sections in the load
                // result, so it is already filled; a null title logs an empty string.
                tracker.logEvent("guide_details", viewModel.title.get() ?: "")
                renderSections()
            }

        })
    }

    override fun navigateBack() {
        getActivity()?.onBackPressed()
    }

    override fun navigateToOffer(id: Int?) {
        // A null id does nothing.
        if(id != null) {
            val bundle = Bundle()
            bundle.putInt("offer_id_key", id)
            getActivity()?.let {
                Navigation.findNavController(it, R.id.nav_host_fragment)
                          .navigate(R.id.offerDetailFragment, bundle)
            }
        }
    }

    private fun renderSections() {
        // Clears the previous section views so that repeated renders don't stack duplicates.
        binding.sectionsContainer.removeAllViews()
        val count: Int = viewModel.sections.get()?.size ?: 0
        viewModel.sections.get()?.forEachIndexed { index, section ->
            val sectionBinding = GuideSectionBinding.inflate(LayoutInflater.from(activity),
                                                             binding.sectionsContainer,
                                                             true)
            // Only the last section hides its divider. With 3 sections, indices 0 and 1 get a
            // divider and index 2 does not.
            if (index + 1 == count) {
                sectionBinding.viewModel = GuideSectionViewModel(section, viewModel.navigator, false)
            } else sectionBinding.viewModel = GuideSectionViewModel(section, viewModel.navigator, true)
        }
    }
}
