/*
 * Property delegate for a BaseObservable owner: reads return the stored value, and a write stores
 * it and then notifies one field id, unless skipEqual is set and the new value is equal.
 */
package app.databinding.property

import androidx.annotation.IdRes
import androidx.databinding.BaseObservable
import kotlin.reflect.KProperty

class BindableField<in R : BaseObservable, T>(
		private var value: T,
		private val skipEqual: Boolean,
		@IdRes private val fieldId: Int
) {
	operator fun getValue(thisRef: R, property: KProperty<*>): T = value

    operator fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        if (skipEqual && this.value == value) {
            return
        }
        this.value = value
        thisRef.notifyPropertyChanged(fieldId)
    }
}
