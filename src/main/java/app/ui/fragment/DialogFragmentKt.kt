/*
 * Host activity's configuration-change flag for androidx and platform dialog fragments, or false
 * when no activity is attached.
 */
package app.ui.fragment

import androidx.fragment.app.DialogFragment

val DialogFragment.isChangingConfigurations
@JvmName("isChangingConfigurations")
get() = activity?.isChangingConfigurations ?: false

val android.app.DialogFragment.isChangingConfigurations
@JvmName("isChangingConfigurationsDeprecated")
get() = activity?.isChangingConfigurations ?: false
