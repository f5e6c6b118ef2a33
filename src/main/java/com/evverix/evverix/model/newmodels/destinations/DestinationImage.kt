/*
 * Image url and title, stored as columns inside destination rows.
 */
package com.evverix.evverix.model.newmodels.destinations

import androidx.annotation.Keep

@Keep
data class DestinationImage (
    var url: String,
    var title: String
)
