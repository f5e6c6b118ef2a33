package com.evverix.evverix.redesign.menu.club

/**
 * The club list's filter header: the first item of ClubAdapter.
 */
interface ClubMenuContract : ClubItem
