/*
 * Open class holding one private nullable title, used as the element type of Section's
 * relatedGuides.
 */
package com.evverix.evverix.model.newmodels.guide.content

import androidx.annotation.Keep

@Keep
open class RelatedGuides {
    private var mTitle : String? = null
}
