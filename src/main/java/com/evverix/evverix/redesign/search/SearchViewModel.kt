/*
 * Searches stored content as the user types. Each change to searchText triggers a database LIKE
 * query once the text has at least two characters, and the mapped items are published through the
 * bindable searchResults property. The text callback is registered only in onStart, so edits made
 * before then trigger nothing. Every result item carries clickHandler, which sends each click to
 * the navigator's guide or offer callback.
 */
package com.evverix.evverix.redesign.search

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import app.databinding.property.bindField
import app.databinding.base.BaseViewModel
import com.evverix.evverix.BR
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffersSearchResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SearchViewModel @Inject constructor(db : AppDatabase): BaseViewModel<SearchViewModel.SearchListener>() {

    private val dao = db.contentDao()
    val searchText = ObservableField("")

    interface SearchListener {
        fun onOfferClicked(id: Int)
        fun onGuideClicked(id: Int)
        fun onBackRequested()
    }

    /**
     * The setter is private, so results change only through a query or clearSearch. The fragment
     * observes BR.searchResults to refill its adapter.
     */
    @get:Bindable var searchResults by bindField(emptyList<SearchResultItem>(), BR.searchResults)
        private set

    override fun onStart() {
        super.onStart()

        //Register a listener for the search text changes
        searchText.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(dataBindingObservable: androidx.databinding.Observable?, propertyId: Int) {
                performSearch()
            }
        })
    }

    /**
     * Only an exact, case-sensitive "GUIDE" type goes to guides, and every other type is treated
     * as an offer. If navigator is null, the click does nothing.
     */
    private val clickHandler: (GuideAndOffersSearchResult) -> Unit = { searchItem ->
        if(searchItem.type == "GUIDE") {
            navigator?.onGuideClicked(searchItem.id)
        } else {
            navigator?.onOfferClicked(searchItem.id)
        }
    }

    private fun performSearch() {
        // A null or one-character text runs no query and leaves the current results in place. For
        // example, "a" is ignored, while "ab" queries "%ab%".
        if ((searchText.get()?.length ?: 0) >= 2) {
            // wildcards for a LIKE match
            val text = "%" + searchText.get() + "%"

            // The query and the mapping into items run on the io scheduler, and only the
            // assignment runs on the main thread. The disposable is registered so it is disposed
            // together with the view model.
            val disposable = dao.searchContent(text)
                    .map { searchList ->
                        searchList.map { SearchResultItem(it, clickHandler) }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->

                        searchResults = result

                        Timber.d("result length " + result.size)
                    }

            addDisposable(disposable)
        }
    }

    fun clearSearch() {
        // This fires the text callback, but performSearch returns early on an empty string, so the
        // list must be emptied here explicitly.
        searchText.set("")
        searchResults = emptyList()
    }

    fun closeSearch() {
        // The fragment answers this by pressing back.
        navigator?.onBackRequested()
    }

}
