/*
 * Factories for the delegates, with skipEqual on by default; in bindFields it follows the vararg,
 * so it can only be passed by name.
 */
package app.databinding.property

import androidx.annotation.IdRes
import androidx.databinding.BaseObservable

fun <T> bindField(target: T, @IdRes fieldId: Int, skipEqual: Boolean = true) =
        BindableField<BaseObservable, T>(target, skipEqual, fieldId)

fun <T> bindFields(target: T, @IdRes vararg bindableFieldIds: Int, skipEqual: Boolean = true) =
        BindableFields<BaseObservable, T>(target, skipEqual, bindableFieldIds)
