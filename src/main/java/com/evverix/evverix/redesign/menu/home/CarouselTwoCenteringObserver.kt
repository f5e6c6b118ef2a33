/*
 * On a full data-set change, scrolls the RecyclerView to position Int.MAX_VALUE / 2 (1073741823),
 * the middle of the Int range; nothing scrolls without a layout manager.
 */
package com.evverix.evverix.redesign.menu.home

import androidx.recyclerview.widget.RecyclerView

class CarouselTwoCenteringObserver(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            val pos = Int.MAX_VALUE / 2
            layoutManager.scrollToPosition(pos)
        }
        super.onChanged()
    }
}
