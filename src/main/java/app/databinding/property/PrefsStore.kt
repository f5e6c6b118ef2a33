/*
 * Base for stores whose properties are delegated to one SharedPreferences: each delegate reads its
 * key, falling back to its default, on every get, and writes it with an editor and apply on every
 * set, so no value is cached. Subclasses create delegates through the protected factories; clear2
 * wipes the whole preferences file.
 */
package app.databinding.property

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class PrefsStore(protected val prefs: SharedPreferences) {

    class IntPref(
			private val key: String,
			private val defaultValue: Int
	) : ReadWriteProperty<PrefsStore, Int> {

        override fun getValue(thisRef: PrefsStore, property: KProperty<*>) =
                thisRef.prefs.getInt(key, defaultValue)

        /**
         * apply updates the in-memory preferences at once and writes to disk in the background, so
         * a following get already sees the value.
         */
        override fun setValue(thisRef: PrefsStore, property: KProperty<*>, value: Int) =
                thisRef.prefs.edit().putInt(key, value).apply()
    }

    class LongPref(
			private val key: String,
			private val defaultValue: Long
	) : ReadWriteProperty<PrefsStore, Long> {

        override fun getValue(thisRef: PrefsStore, property: KProperty<*>) =
                thisRef.prefs.getLong(key, defaultValue)

        override fun setValue(thisRef: PrefsStore, property: KProperty<*>, value: Long) =
                thisRef.prefs.edit().putLong(key, value).apply()
    }

    class BooleanPref(
			private val key: String,
			private val defaultValue: Boolean
	) : ReadWriteProperty<PrefsStore, Boolean> {

        override fun getValue(thisRef: PrefsStore, property: KProperty<*>) =
                thisRef.prefs.getBoolean(key, defaultValue)

        override fun setValue(thisRef: PrefsStore, property: KProperty<*>, value: Boolean) =
                thisRef.prefs.edit().putBoolean(key, value).apply()
    }

    class StringPref(
			private val key: String,
			private val defaultValue: String
	) : ReadWriteProperty<PrefsStore, String> {

        /**
         * A missing key yields the non-null default; a key stored under another type makes
         * getString throw ClassCastException.
         */
        override fun getValue(thisRef: PrefsStore, property: KProperty<*>) =
                thisRef.prefs.getString(key, defaultValue)!!

        override fun setValue(thisRef: PrefsStore, property: KProperty<*>, value: String) =
                thisRef.prefs.edit().putString(key, value).apply()
    }

    class NullableStringPref(
			private val key: String,
			private val defaultValue: String?
	) : ReadWriteProperty<PrefsStore, String?> {

        override fun getValue(thisRef: PrefsStore, property: KProperty<*>) =
                thisRef.prefs.getString(key, defaultValue)

        /**
         * Putting null removes the key, so the next read returns defaultValue.
         */
        override fun setValue(thisRef: PrefsStore, property: KProperty<*>, value: String?) =
                thisRef.prefs.edit().putString(key, value).apply()
    }

    /**
     * Removes every key in prefs, including ones no delegate declares; afterwards each delegate
     * reads its default.
     */
    fun clear2() = prefs.edit().clear().apply()

    protected fun intPref(key: String, defaultVal: Int) = IntPref(key, defaultVal)

    protected fun longPref(key: String, defaultVal: Long) = LongPref(key, defaultVal)

    protected fun booleanPref(key: String, defaultVal: Boolean) = BooleanPref(key, defaultVal)

    protected fun stringPref(key: String, defaultVal: String) = StringPref(key, defaultVal)

    /**
     * The default is fixed at null, so an absent key reads as null.
     */
    protected fun nullableStringPref(key: String) = NullableStringPref(key, null)
}
