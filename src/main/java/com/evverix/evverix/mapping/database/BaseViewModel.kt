/*
 * Backs a filter menu: it joins the destination and category lists from the database into one list
 * of FilterItem, published through a relay, and mirrors the repository's shared filter state into
 * observable fields for data binding. onStarted loads the menu, subscribes to the item stream to
 * keep the count text current, and subscribes to the filter state to keep the names current,
 * registering each subscription through addStartDisposable. selectFilter and reset write a new
 * FilterState back to the repository, and that state then reaches the fields again through the
 * state subscription. The filtered flag turns on a mode that drops the Guides category, leaves
 * GUIDE entries out of the count and keeps a summary text.
 */
package com.evverix.evverix.mapping.database

import androidx.databinding.ObservableField
import com.jakewharton.rxrelay2.BehaviorRelay
import com.evverix.evverix.R
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.core.database.ContentRepository.FilterState
import com.evverix.evverix.core.database.ContentRepository.FilterType
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.model.newmodels.destinations.Destination
import com.evverix.evverix.utils.ContentEntry
import com.evverix.evverix.utils.StringResources
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class BaseViewModel(private val database: AppDatabase,
                    private val offersAndGuidesRepository: ContentRepository,
                    private val stringResources: StringResources)
    : app.databinding.base.BaseViewModel<BaseViewModel.FilterCallback>() {

    /**
     * A BehaviorRelay keeps the last menu list, so a subscriber to results that arrives after
     * loading still gets it at once.
     */
    private val filterRelay = BehaviorRelay.create<List<FilterItem>>()

    val destinationName: ObservableField<String> = ObservableField()
    val categoryName: ObservableField<String> = ObservableField()

    val filterType: ObservableField<FilterType> = ObservableField(FilterType.NONE)
    val selectedDestination: ObservableField<FilterItem> = ObservableField()
    val selectedCategory: ObservableField<FilterItem> = ObservableField()
    val filterCount: ObservableField<Int> = ObservableField(0)
    val filterCountText: ObservableField<String> = ObservableField("")
    val selectedSummary: ObservableField<String> = ObservableField()
    /**
     * Read inside the callbacks when they run, so changing it does not rebuild an already loaded
     * menu until loadFilterMenu runs again on the next start.
     */
    var filtered: Boolean = false

    interface FilterCallback {
        fun onFilterUpdated()
    }

    // A screen that can be left from the view model (the map's back button)
    interface NavigationListener {
        fun navigateBack()
    }

    var navigationListener: NavigationListener? = null

    /**
     * Seeds the fields from the cached relay values so the screen shows a count and names before
     * onStarted subscribes; a null value leaves the defaults in place.
     */
    init {
        offersAndGuidesRepository.getItemsRelay().value?.let {
            updateFilterCount(it.size)

        }
        offersAndGuidesRepository.getFilterState().value?.let {
            categoryName.set(it.categoryName)
            destinationName.set(it.destinationName)
        }
    }

    /**
     * Clears only the text and tab fields; reset also clears the selected items and the shared
     * state.
     */
    private fun clearFilterState() {
        selectedSummary.set("")
        destinationName.set("")
        categoryName.set("")
        filterType.set(FilterType.NONE)
    }

    private fun loadFilterMenu() {
        Timber.d("retrieveFilterMenuElements ")
        // zip waits for one result from each query and pairs them; if either fails,
        // FilterErrorHandler logs it and no menu list is pushed.
        val disposable = Singles.zip(
                database.contentDao().observeDestinations()
                , database.contentDao().observeCategories())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<Pair<List<Destination>, List<Category>>> {
                    override fun accept(pair: Pair<List<Destination>, List<Category>>) {
                        val sortedContentList = mutableListOf<FilterItem>()
                        val destinations = pair.first.map { FilterItem(it.name, it.id, FilterType.DESTINATION) }
                        // Destinations go first, so the menu lists all destinations before any
                        // category.
                        sortedContentList.addAll(destinations)
                        if (filtered) {
                            // The guides category is left out of the menu in filtered mode
                            val categoryItems = pair.second.filter { it.name != "Guides" }
                                    .map { FilterItem(it.name, it.id, FilterType.CATEGORY) }
                            sortedContentList.addAll(categoryItems)
                        } else {
                            val categoryItems = pair.second
                                    .map { FilterItem(it.name, it.id, FilterType.CATEGORY) }
                            sortedContentList.addAll(categoryItems)
                        }
                        // Restores the highlighted items by matching the stored ids against the
                        // fresh list, so a reopened menu shows what was chosen before; nothing is
                        // matched while the state type is NONE.
                        offersAndGuidesRepository.getFilterState().value?.let { state ->
                            if (state.filterItem != FilterType.NONE) {
                                sortedContentList.forEach {
                                    when (it.mainType) {
                                        FilterType.CATEGORY -> if (state.categoryId == it.id) {
                                            selectedCategory.set(it)
                                        }
                                        FilterType.DESTINATION -> if (state.destinationId == it.id) {
                                            selectedDestination.set(it)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                if (filtered) {
                                    updateSummary()
                                }
                            }
                        }
                        filterRelay.accept(sortedContentList)
                    }
                }, FilterErrorHandler)
        addStartDisposable(disposable)
    }

    /**
     * Builds the label from both names, for example category "Food" and destination "Paris" give
     * "Food Paris", while a blank destination gives just "Food".
     */
    private fun updateSummary() {
        val category: String = selectedCategory.get()?.name
                ?: ""

        val destination: String = selectedDestination.get()?.name
                ?: ""

        val summary = if (!destination.isBlank()) {
            "${category} $destination"
        } else {
            category
        }

        selectedSummary.set(summary)
    }

    /**
     * A count of 3 fills the plural string with 3, and a count of 0 sets empty text so no number
     * is shown.
     */
    private fun updateFilterCount(count: Int) {
        filterCount.set(count)
        if ((filterCount.get() ?: 0) > 0) {
            filterCountText.set(stringResources.getString(R.string.filter_count_plural, filterCount.get()
                    ?: 0))
        } else {
            filterCountText.set("")
        }
    }

    fun reset() {
        selectedDestination.set(null)
        selectedCategory.set(null)
        clearFilterState()
        // Pushing an all-null NONE state lets the state subscriber in onStarted clear the names on
        // every screen that shares this repository.
        offersAndGuidesRepository.getFilterState().accept(FilterState(FilterType.NONE, null, null, null, null))
    }

    override fun onStarted() {
        super.onStarted()
        Timber.d("onActive")
        loadFilterMenu()
        val disposable = offersAndGuidesRepository.getItemsStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<List<ContentEntry>> {
                    override fun accept(it: List<ContentEntry>) {
                        Timber.d("Result count ${it.size} map ${filtered} relay ${filterRelay.value?.size} ")
                        if (filtered) {
                            // In filtered mode guides are not counted, so 10 entries of which 3
                            // have type "GUIDE" give a count of 7.
                            updateFilterCount(it.size - it.filter { it.type == "GUIDE" }.size)
                        } else {
                            updateFilterCount(it.size)
                        }
                    }
                }, OffersErrorHandler)
        addStartDisposable(disposable)
        // This subscription sets no schedulers, so the fields are updated on whichever thread
        // pushes the new state.
        val stateDisposable = offersAndGuidesRepository.getFilterState().subscribe { it ->
            this.categoryName.set(it.categoryName)
            this.destinationName.set(it.destinationName)
        }
        addStartDisposable(stateDisposable)
    }

    /**
     * Choosing the tab that is already open sets NONE, so a second tap closes it; a null argument
     * changes nothing.
     */
    fun toggleFilterType(filterType: FilterType?) {
        filterType?.let {
            this.filterType.set(if (filterType == this.filterType.get()) FilterType.NONE else it)
        }
    }

    /**
     * Exposes the relay only as an Observable, so callers can listen but cannot push lists.
     */
    val results: Observable<List<FilterItem>>
        get() {
            return filterRelay
        }

    /**
     * Only logs the message; under Rx rules the subscription ends after an error, so the menu is
     * not reloaded until the next start.
     */
    private object FilterErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e("Error loading filter content %s", t.message)
        }
    }

    private object OffersErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e("Error loading offers and guides %s", t.message)
        }
    }

    /**
     * Closes the open tab first, then writes a state that replaces only the chosen dimension and
     * copies the other from the current state, so picking a destination keeps the category already
     * chosen; filterItem records which kind was picked last.
     */
    fun selectFilter(selectedFilter: FilterItem) {
        filterType.set(FilterType.NONE)
        when (selectedFilter.mainType) {
            FilterType.DESTINATION -> {
                selectedDestination.set(selectedFilter)
                val currentFilterState = offersAndGuidesRepository.getFilterState().value
                destinationName.set(selectedFilter.name)
                offersAndGuidesRepository.getFilterState().accept(FilterState(FilterType.DESTINATION,
                        selectedFilter.id,
                        selectedFilter.name,
                        currentFilterState?.categoryId,
                        currentFilterState?.categoryName))
            }
            FilterType.CATEGORY -> {
                selectedCategory.set(selectedFilter)
                categoryName.set(selectedFilter.name)
                val currentFilterState = offersAndGuidesRepository.getFilterState().value
                offersAndGuidesRepository.getFilterState().accept(FilterState(FilterType.CATEGORY,
                        currentFilterState?.destinationId,
                        currentFilterState?.destinationName,
                        selectedFilter.id,
                        selectedFilter.name))
            }
            else -> {
            }
        }
        if (filtered) {
            updateSummary()
        }
    }

}
