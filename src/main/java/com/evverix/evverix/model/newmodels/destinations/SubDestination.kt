/*
 * Named child entry of a destination; id defaults to zero.
 */
package com.evverix.evverix.model.newmodels.destinations

import androidx.annotation.Keep

@Keep
data class SubDestination  (
    var id: Int = 0,
    var name: String
)
