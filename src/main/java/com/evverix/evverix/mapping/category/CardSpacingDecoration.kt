package com.evverix.evverix.mapping.category

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same margins around every card of a list.
 */
class CardSpacingDecoration(private val spacing: Rect) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // set() copies the four values, so RecyclerView never changes the shared spacing Rect.
        outRect.set(spacing)
    }
}
