/*
 * Display-ready snapshot of one bridge status reading: formatted texts, two camera URLs and an
 * icon chosen from the traffic status.
 */
package com.evverix.evverix.home

import com.evverix.evverix.R
import com.evverix.evverix.model.gson.BridgeStatusGson

data class BridgeStatus(
    val status: BridgeStatusGson.BridgeTrafficStatus,
    val statusHeader: String,
    val message: BridgeStatusGson.Message?,
    val temperature: String,
    val windSpeed: String,
    val visibility: String,
    val direction: String,
    val dkCam: String,
    val svCam: String
) {
  /**
   * Only OPEN and WARNING get their own icons; any other status uses the closed one.
   */
  val iconResId = when (status) {
    BridgeStatusGson.BridgeTrafficStatus.OPEN -> R.drawable.ic_bridge_open
    BridgeStatusGson.BridgeTrafficStatus.WARNING -> R.drawable.ic_bridge_warning
    else -> R.drawable.ic_bridge_closed
  }
}
