/*
 * Data needed to show an item preview; every field may be null.
 */
package com.evverix.evverix.model.newmodels.guide

interface Previewable {
    val title: String?
    val description: String?
    val image: String?
    val id: Int?
}
