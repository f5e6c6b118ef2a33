/*
 * Holds up to four usage rows as observable fields for a fixed layout, and passes the details
 * click to the navigator.
 */
package com.evverix.evverix.viewmodels.usage

import androidx.databinding.ObservableField
import com.evverix.evverix.model.newmodels.Usage
import com.evverix.evverix.redesign.menu.account.AccountViewModel
import com.evverix.evverix.utils.StringResources

class UsageListViewModel(usages: List<Usage>, private val stringResources: StringResources, private val navigator: AccountViewModel.AccountNavigator?) : app.databinding.base.BaseViewModel<Any>() {

    val firstUsage = ObservableField<UsageItemViewModel>()
    val secondUsage = ObservableField<UsageItemViewModel>()
    val thirdUsage = ObservableField<UsageItemViewModel>()
    val fourthUsage = ObservableField<UsageItemViewModel>()

    init {
        // Only indexes 0 to 3 are used and any further usages are ignored. With fewer than four
        // usages, the remaining fields hold no value, so bound views must handle null.
        usages.forEachIndexed { index, usage ->
            when (index) {
                0 -> firstUsage.set(UsageItemViewModel(usage, stringResources))
                1 -> secondUsage.set(UsageItemViewModel(usage, stringResources))
                2 -> thirdUsage.set(UsageItemViewModel(usage, stringResources))
                3 -> fourthUsage.set(UsageItemViewModel(usage, stringResources))
            }
        }
    }

    fun onDetailsClicked() {
        navigator?.showNotice()
    }
}
