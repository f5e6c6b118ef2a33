/*
 * Holds one related place, read from the JSON key target_id, and bases equality, hashing and text
 * on that id alone.
 */
package com.evverix.evverix.model.newmodels.guide.content

import com.google.gson.annotations.SerializedName

class RelatedPlace {
    @SerializedName("target_id")
    private var targetId: String? = null
    fun getTargetId(): String? {
        return targetId
    }

    /**
     * Two places with the same id, such as "42" and "42", are equal, and two null ids are also
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedPlace) return false

        if (targetId != other.targetId) return false

        return true
    }

    /**
     * A null id hashes to 0, so equal places always hash alike.
     */
    override fun hashCode(): Int {
        return targetId.hashCode()
    }

    override fun toString(): String {
        return "RelatedPlaces(id=$targetId)"
    }
}
