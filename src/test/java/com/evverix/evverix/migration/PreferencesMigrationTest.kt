package com.evverix.evverix.migration

import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The preferences of the original version are moved on upgrade; a fresh install takes the device language. */
@RunWith(AppTestRunner::class)
class PreferencesMigrationTest {
    private val prefs get() = AppComponentHolder.appComponent.appPreferences

    @Test
    @Config(qualifiers = "sv")
    fun freshInstallTakesTheCountryFromTheDeviceLanguage() {
        // On a fresh install, the country is taken from the device locale "sv".
        assertEquals("sv", prefs.countryOfResidence)
        // The current version code is stored on the first run.
        assertEquals(56456, prefs.lastAppRunVersionCode)
    }

    @Test
    fun upgradeFromTheOriginalVersionMovesTheOldKeys() {
        val old = AppComponentHolder.appComponent.preferences
        // commit() writes synchronously, so the keys are in place before migrate reads them. The
        // old format kept the flags as "0" and "1" strings.
        old.edit().clear().putBoolean("evverix.FIRST_START", false).putString("notifyBridge", "0")
            .putString("notifyCommercial", "1").putString("notifyWind", "1").putString("evverix_local", "sv").commit()

        // migrate is called directly, on preferences laid out as the old version left them.
        PreferencesMigrator.migrate(RuntimeEnvironment.getApplication())

        assertFalse(prefs.isBridgeNotificationEnabled)
        assertTrue(prefs.isCommercialNotificationEnabled && prefs.isWindNotificationEnabled)
        assertEquals("sv", prefs.countryOfResidence)
        // All old keys are removed, so a later run finds nothing left to move.
        assertFalse(listOf("notifyBridge", "notifyCommercial", "notifyWind", "evverix_local", "evverix.FIRST_START").any { old.contains(it) })
    }
}
