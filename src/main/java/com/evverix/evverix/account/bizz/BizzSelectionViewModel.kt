/*
 * Gives a data-bound selection screen up to three bizzes in observable slots, filled once at
 * construction. Continuing goes to the account navigator's login-required step.
 */
package com.evverix.evverix.account.bizz

import androidx.databinding.ObservableField

import com.evverix.evverix.model.gson.Bizz
import com.evverix.evverix.redesign.menu.account.AccountViewModel

class BizzSelectionViewModel(
    bizzes: List<Bizz>,
    private val listener: AccountViewModel.AccountNavigator?
) : app.databinding.base.BaseViewModel<Any>() {

    val firstBizz = ObservableField<BizzItem>()
    val secondBizz = ObservableField<BizzItem>()
    val thirdBizz = ObservableField<BizzItem>()

    init {
        // Only the first three bizzes are shown
        bizzes.forEachIndexed { index, bizz ->
            when (index) {
                0 -> firstBizz.set(BizzItem(bizz))
                1 -> secondBizz.set(BizzItem(bizz))
                2 -> thirdBizz.set(BizzItem(bizz))
            }
        }

    }

    fun onContinue() {
        // A null listener makes continuing do nothing.
        listener?.showLoginRequired()
    }
}
