/*
 * Host activity's configuration-change flag for androidx and platform fragments, or false when no
 * activity is attached.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment

val Fragment.isChangingConfigurations
@JvmName("isChangingConfigurations")
get() = activity?.isChangingConfigurations ?: false

val android.app.Fragment.isChangingConfigurations
@JvmName("isChangingConfigurationsDeprecated")
get() = activity?.isChangingConfigurations ?: false
