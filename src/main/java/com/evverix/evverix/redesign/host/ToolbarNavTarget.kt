/*
 * Lists the two screens the host toolbar navigation can open.
 */
package com.evverix.evverix.redesign.host

enum class ToolbarNavTarget {
    BRIDGE_STATUS, SEARCH
}
