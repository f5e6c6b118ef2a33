package com.evverix.evverix.redesign.menu.club

/**
 * This interface type is used for all items present
 * in the recycler view of club fragment.
 *
 */
interface ClubItem
