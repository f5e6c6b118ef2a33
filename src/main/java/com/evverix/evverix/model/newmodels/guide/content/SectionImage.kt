/*
 * Wraps one nullable image URL; with no SerializedName, Gson matches it to the key url.
 */
package com.evverix.evverix.model.newmodels.guide.content

import androidx.annotation.Keep

@Keep
data class SectionImage(
    var url: String?
) {}
