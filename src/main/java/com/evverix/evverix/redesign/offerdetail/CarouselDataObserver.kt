package com.evverix.evverix.redesign.offerdetail

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps an endless carousel centred whenever its adapter data is replaced wholesale.
 */
class CarouselDataObserver(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        // Start in the middle so the carousel can be scrolled in both directions
        recyclerView.layoutManager?.scrollToPosition(Int.MAX_VALUE / 2)
        super.onChanged()
    }
}
