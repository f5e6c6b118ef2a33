/*
 * Camera direction shown by the status dialog: DK for page 0, SV for any other page.
 */
package com.evverix.evverix.redesign.bridgestatus

enum class BridgeDirection {
    DK,
    SV,
}
