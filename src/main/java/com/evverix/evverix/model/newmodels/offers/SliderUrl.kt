/*
 * Holds one slider URL, mapped to a slider_url column.
 */
package com.evverix.evverix.model.newmodels.offers

import androidx.annotation.Keep
import androidx.room.ColumnInfo

@Keep
data class SliderUrl(@ColumnInfo(name = "slider_url") var url: String)
