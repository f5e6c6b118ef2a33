/*
 * Same delegate, but each write notifies every id in fieldIds in array order; an empty array
 * stores silently, and skipEqual drops writes that are equal by ==.
 */
package app.databinding.property

import androidx.annotation.IdRes
import androidx.databinding.BaseObservable
import kotlin.reflect.KProperty

class BindableFields<in R : BaseObservable, T>(
		private var value: T,
		private val skipEqual: Boolean,
		@IdRes private val fieldIds: IntArray
) {
	operator fun getValue(thisRef: R, property: KProperty<*>): T = value

    operator fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        if (skipEqual && this.value == value) {
            return
        }
        this.value = value
        fieldIds.forEach(thisRef::notifyPropertyChanged)
    }
}
