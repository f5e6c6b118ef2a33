/*
 * Derives the binding fields for one guide section. The title and body are visible only when they
 * are not blank, and the first two image entries fill imageUrl and secondImageUrl.
 */
package com.evverix.evverix.redesign.guidedetail

import androidx.databinding.ObservableField
import app.databinding.base.BaseViewModel

class GuideSectionViewModel(val section: GuideSection,
                            val listener: GuideDetailViewModel.GuideDetailView?,
                            val showDivider: Boolean = true) : BaseViewModel<Any>() {
    val imageUrl: ObservableField<String> = ObservableField("")
    val secondImageUrl: ObservableField<String> = ObservableField("")
    val titleVisible: ObservableField<Boolean> = ObservableField(true)
    val bodyVisible: ObservableField<Boolean> = ObservableField(true)

    init {
        val imageCount = section.images.count()
        titleVisible.set(!section.title.isBlank())
        bodyVisible.set(!section.body.isBlank())
        // With one image, secondImageUrl stays empty; with none, both stay empty. Entries past the
        // second are ignored.
        if (imageCount > 0) {
            imageUrl.set(section.images[0])
        }
        if (imageCount > 1) {
            secondImageUrl.set(section.images[1])
        }
    }
}
