/*
 * Backs the more menu. It exposes isAuthenticated for the layout, forwards menu view clicks by id
 * to its navigator, and triggers logout. onStarted opens two subscriptions, both registered with
 * addDisposable: a category load from the content repository and an auth-state stream.
 */
package com.evverix.evverix.redesign.menu.more

import android.view.View
import androidx.databinding.ObservableField
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.model.newmodels.category.Category
import app.databinding.base.BaseViewModel as ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MoreViewModel @Inject constructor(
    private val offersAndGuidesRepository: ContentRepository,
    private val authenticationManager: AuthenticationManager
) : ViewModel<MoreViewModel.MoreMenuCallback>() {

    /**
     * Starts false and becomes true only for a signed-in user whose preferences mark a BroPas or
     * OresundPay user.
     */
    val isAuthenticated = ObservableField<Boolean>(false)
    private var categories: List<Category> = emptyList()
    /**
     * Sends the clicked view's id, which the screen matches against its menu item ids; a click is
     * dropped while navigator is null.
     */
    val menuClickListener: View.OnClickListener = View.OnClickListener {
        navigator?.onMenuItemClick(it.id)
    }

    private fun observeAuthentication() {
        addDisposable(
            authenticationManager.observeAuthState().subscribe(
                { isAuth ->
                    val hasCard = isAuth && (AppComponentHolder.userComponent.userPreferences.isBroPasUser ||
                            AppComponentHolder.userComponent.userPreferences.isOresundPayUser)
                    isAuthenticated.set(hasCard)
                }
            )
        )
    }

    override fun onStarted() {
        super.onStarted()
        // Categories load on the io scheduler and are stored on the main thread; errors only go to
        // the log.
        addDisposable(
            offersAndGuidesRepository.getCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ tempCategories ->
                    categories = tempCategories
                }, CategoryErrorConsumer.errorLogger)
        )
        observeAuthentication()
    }

    /**
     * Logs only the throwable's message. The single errorLogger instance, typed to Throwable, is
     * shared by every subscription.
     */
    private class CategoryErrorConsumer<T : Throwable> : Consumer<T> {
        override fun accept(throwable: T) {
            Timber.e("Error loading categories %s", throwable.message)
        }

        companion object {
            val errorLogger =
                CategoryErrorConsumer<Throwable>()
        }
    }

    fun logout() {
        authenticationManager.logout(true)
    }

    /**
     * Implemented by the screen, which receives the clicked view's id.
     */
    interface MoreMenuCallback {
        fun onMenuItemClick(menuItemId: Int)
    }
}
