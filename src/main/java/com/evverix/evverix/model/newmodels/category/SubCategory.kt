package com.evverix.evverix.model.newmodels.category

import androidx.annotation.Keep
import androidx.room.ColumnInfo

import c.b.d.x.c_2

@Keep
data class SubCategory(
        @c_2(value = "id", alternate = ["categoryId"])
        @ColumnInfo(name = "sub_category_id")
        var id: Int,
        @ColumnInfo(name = "sub_category_name")
        var name: String
)
