/*
 * Captures List<Category> so Gson can parse JSON arrays into typed Category lists.
 */
package com.evverix.evverix.core.database

import com.google.gson.reflect.TypeToken
import com.evverix.evverix.model.newmodels.category.Category

class CategoryListToken : TypeToken<List<Category>>()
