/*
 * Supplies the dialog's pager with its two camera pages, building a new fragment on each getItem
 * call.
 */
package com.evverix.evverix.redesign.bridgestatus

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BridgeStatusPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> BridgeCamOneFragment.create()
            else -> BridgeCamTwoFragment.create()
        }
    }

    override fun getCount(): Int {
        // This limits positions to 0 and 1, so the else branch in getItem only ever sees 1.
        return 2
    }
}
