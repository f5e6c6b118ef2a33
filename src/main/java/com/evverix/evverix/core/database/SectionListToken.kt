/*
 * Captures List<Section> so Gson parses section arrays with their element type.
 */
package com.evverix.evverix.core.database

import com.google.gson.reflect.TypeToken
import com.evverix.evverix.model.newmodels.guide.content.Section

class SectionListToken : TypeToken<List<Section>>()
