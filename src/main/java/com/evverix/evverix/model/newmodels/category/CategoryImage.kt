package com.evverix.evverix.model.newmodels.category

import androidx.annotation.Keep

import c.b.d.x.c_2

@Keep
data class CategoryImage(
    @c_2("url")
    var url: String,
    @c_2("title")
    var title: String)
