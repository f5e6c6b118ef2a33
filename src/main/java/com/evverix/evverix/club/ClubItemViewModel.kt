/*
 * Club list entry whose click asks the optional ClubNavigator to open the map; with no navigator
 * the click does nothing.
 */
package com.evverix.evverix.club

import android.content.Context
import com.evverix.evverix.redesign.menu.club.ClubItem
import com.evverix.evverix.redesign.menu.club.ClubViewModel

class ClubItemViewModel constructor(val context: Context,
                                    private val listener: ClubViewModel.ClubNavigator?) : app.databinding.base.BaseViewModel<Any>(), ClubItem {

    fun onItemClick() {
        listener?.navigateToMap()
    }
}
