/*
 * Captures List<Int> as a Gson type token for parsing integer arrays.
 */
package com.evverix.evverix.core.database

import com.google.gson.reflect.TypeToken

class IntegerListToken : TypeToken<List<Int>>()
