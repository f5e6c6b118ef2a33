/*
 * Presents one Previewable guide as a home or club list item, copying its image, title and
 * description into observable fields once at construction, so a null guide leaves all three null.
 * A click opens the guide through the listener, and the listener's runtime type decides which call
 * is made.
 */
package com.evverix.evverix.guide

import androidx.databinding.ObservableField
import com.evverix.evverix.model.newmodels.guide.Previewable
import com.evverix.evverix.redesign.menu.club.ClubItem
import com.evverix.evverix.redesign.menu.club.ClubViewModel
import com.evverix.evverix.redesign.menu.home.HomeViewModel

class GuideItemViewModel constructor(private val guide: Previewable?,
                                     private val listener: Any?) : app.databinding.base.BaseViewModel<Any>(), ClubItem {

    private val image = ObservableField(guide?.image)
    private val title = ObservableField(guide?.title)
    private val description = ObservableField(guide?.description)

    fun getImage(): ObservableField<String?> = image

    fun getDescription(): ObservableField<String?> = description

    fun getTitle(): ObservableField<String?> = title

    fun onItemClick() {
        // Only HomeNavigator and ClubNavigator listeners react; any other type is ignored, and a
        // null guide passes a null id.
        listener?.let {
            when (it) {
                is HomeViewModel.HomeNavigator -> it.openGuide(guide?.id)
                is ClubViewModel.ClubNavigator -> it.navigateToGuide(guide?.id)
            }
        }
    }
}
