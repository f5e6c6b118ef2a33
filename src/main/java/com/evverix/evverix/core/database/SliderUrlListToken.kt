/*
 * Captures List<SliderUrl> so Gson parses arrays into typed SliderUrl lists.
 */
package com.evverix.evverix.core.database

import com.google.gson.reflect.TypeToken
import com.evverix.evverix.model.newmodels.offers.SliderUrl

class SliderUrlListToken : TypeToken<List<SliderUrl>>()
