package com.evverix.evverix.model.newmodels.category

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import c.b.d.x.c_2

/**
 * The table's primary key is the server-supplied id and is not generated locally. The column is
 * named category_id so it stays apart from sub_category_id.
 */
@Keep
@Entity(tableName = "category")
data class Category(

    @PrimaryKey(autoGenerate = false)
    @c_2("id")
    @ColumnInfo(name = "category_id")
    var id: Int,

    @c_2("name")
    @ColumnInfo(name = "category_name")
    var name: String,

    @c_2("weight")
    var weight: Int = 0,

    @Embedded
    @c_2("image")
    var image: CategoryImage? = null,

    @c_2("children")
    var subCategories: List<SubCategory>? = null)
