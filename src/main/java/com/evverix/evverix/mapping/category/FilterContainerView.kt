/*
 * Shows filter rows driven by a view model's results stream. The constructor inflates the filter
 * layout into this view. setModel binds the model and subscribes to results on the main thread.
 * Each emitted list is split by mainType into the destinations and categories containers, with one
 * inflated row per item bound to both the model and that item. Items of any other type are
 * dropped, and dispose ends the subscriptions held.
 */
package com.evverix.evverix.mapping.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evverix.evverix.R
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.databinding.FilterContentItemBinding
import com.evverix.evverix.databinding.FilterViewBinding
import com.evverix.evverix.mapping.database.BaseViewModel
import com.evverix.evverix.mapping.database.FilterItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class FilterContainerView : LinearLayout {

    /**
     * Collects every results subscription so that dispose can end them together; RxJava disposes
     * anything added after that at once.
     */
    private val disposables = CompositeDisposable()
    private var model: BaseViewModel? = null
    private var binding: FilterViewBinding? = null

    constructor(context: Context) : super(context) {
        binding = FilterViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).layout(l, t, r, b)
        }
    }

    /**
     * Each call adds another subscription without clearing the earlier one; each emission replaces
     * the filter rows.
     */
    fun setModel(model: BaseViewModel) {
        this.model = model
        binding?.filter = model
        subscribeToFilters()
    }

    fun dispose() {
        disposables.dispose()
    }

    /**
     * Does nothing when no model is set. An error terminates the stream, so after one logged
     * failure this subscription receives no further lists.
     */
    private fun subscribeToFilters() {
        model?.results
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ addFilterItems(it) }, { error ->
                    Timber.e("An error occurred while retrieving filter content %s", error.message)
                })
                ?.let { disposables.add(it) }
    }

    private fun addFilterItems(filterModels: List<FilterItem>) {
        // Both containers are emptied first, so each emission replaces the earlier rows instead of
        // appending to them.
        findViewById<ViewGroup>(R.id.destinations_child_container)?.removeAllViews()
        findViewById<ViewGroup>(R.id.categories_child_container)?.removeAllViews()
        filterModels.forEach {
            when (it.mainType) {
                ContentRepository.FilterType.DESTINATION -> bindFilterItem(it, findViewById(R.id.destinations_child_container))
                ContentRepository.FilterType.CATEGORY -> bindFilterItem(it, findViewById(R.id.categories_child_container))
                else -> {
                }
            }
        }
    }

    private fun bindFilterItem(item: FilterItem, container: ViewGroup) {
        // Passing true attaches the row to the container, and executePendingBindings applies the
        // model and item now rather than on the next frame.
        val binding = FilterContentItemBinding.inflate(LayoutInflater.from(context), container, true)
        binding.filter = model
        binding.filterItem = item
        binding.executePendingBindings()
    }

}
