/*
 * Feeds offer cards to a RecyclerView, binding each OfferItemViewModel into an inflated
 * OfferCardBinding. setOffers replaces the whole list and refreshes every row; with two or more
 * offers the list is presented as endless by reporting a huge item count and wrapping positions
 * back onto the list.
 */
package com.evverix.evverix.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evverix.evverix.databinding.OfferCardBinding

class OfferAdapter : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {

    private var offers = listOf<OfferItemViewModel>()

    fun getOffers(): List<OfferItemViewModel> {
        return offers
    }

    /**
     * Zero or one offer reports the real size, so a single card is not repeated.
     */
    override fun getItemCount(): Int {
        val size = offers.size
        return if (offers.isEmpty() || size <= 1) size else Integer.MAX_VALUE // make it circular if more than one item
    }

    fun setOffers(offers: List<OfferItemViewModel>) {
        this.offers = offers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding: OfferCardBinding = OfferCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferAdapter.OfferViewHolder, position: Int) {
        // Position wraps modulo the list size, e.g. with 3 offers position 7 shows offers[1].
        if (!offers.isEmpty()) holder.bind(offers[position % offers.size]) else holder.bind(offers[position])
    }

    inner class OfferViewHolder constructor(private val binding: OfferCardBinding): DataBindingViewHolder(binding) {

        fun bind(model: OfferItemViewModel) {
            binding.setViewModel(model)
        }
    }

    open class DataBindingViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
