/*
 * Holds one filter menu entry, and equality and hashing use name, id and mainType together, so a
 * destination and a category with the same id remain distinct entries in sets and comparisons.
 */
package com.evverix.evverix.mapping.database

import com.evverix.evverix.core.database.ContentRepository.FilterType

class FilterItem(val name: String, val id: Int, val mainType: FilterType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItem) return false
        return name == other.name && id == other.id && mainType == other.mainType
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + mainType.hashCode()
        return result
    }

    override fun toString(): String = "FilterSubMenuItem(name=$name, id=$id, mainType=$mainType)"
}
