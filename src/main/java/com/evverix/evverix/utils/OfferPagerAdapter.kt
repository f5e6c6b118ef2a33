/*
 * ViewPager adapter that builds one page per OfferImageData entry, loads its url with Picasso and
 * shows an overlay image when showOverlay is set. The page root returned by instantiateItem is
 * also the page's key object. So isViewFromObject compares by identity, and destroyItem removes
 * that same view.
 */
package com.evverix.evverix.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evverix.evverix.databinding.DetailPagerItemBinding
import com.evverix.evverix.redesign.offerdetail.OfferImageData
import com.squareup.picasso.Picasso

class OfferPagerAdapter(private val ctx: Context, private val list: List<OfferImageData>) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        // Inflated without attaching, then added explicitly so the root can be returned as the
        // page key.
        val layout = DetailPagerItemBinding.inflate(LayoutInflater.from(ctx), collection, false)

        collection.addView(layout.root)

        val builder = Picasso.get().load(list[position].url)
        builder.into(layout.detailPagerImage)

        layout.jubileeImage.visibility = if (!list[position].showOverlay) View.GONE else View.VISIBLE

        return layout.root

    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }
}
