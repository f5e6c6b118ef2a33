/*
 * Captures List<SubDestination> so Gson parses arrays into typed SubDestination lists.
 */
package com.evverix.evverix.core.database

import com.google.gson.reflect.TypeToken
import com.evverix.evverix.model.newmodels.destinations.SubDestination

class SubDestinationListToken : TypeToken<List<SubDestination>>()
