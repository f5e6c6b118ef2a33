/*
 * Captures List<SubCategory> so Gson parses arrays into typed SubCategory lists.
 */
package com.evverix.evverix.core.database

import com.google.gson.reflect.TypeToken
import com.evverix.evverix.model.newmodels.category.SubCategory

class SubCategoryListToken : TypeToken<List<SubCategory>>()
