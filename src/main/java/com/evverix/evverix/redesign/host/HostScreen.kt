/*
 * Lists the five tabs of the host screen's tab bar.
 */
package com.evverix.evverix.redesign.host

enum class HostScreen {
    HOME, CLUB, VOUCHER, ACCOUNT, MORE
}
