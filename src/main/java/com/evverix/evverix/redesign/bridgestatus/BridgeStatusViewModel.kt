/*
 * Holds the dialog's state. Once started, each bridge status from the stream sets the flag
 * drawable, the closed flag and the status itself. Page selection switches the camera direction
 * and its label, and a close click is passed to the navigator, which is typed as CloseListener
 * through the base class parameter.
 */
package com.evverix.evverix.redesign.bridgestatus

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import com.evverix.evverix.R
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.home.BridgeStatus
import com.evverix.evverix.home.BridgeStatusPresenter
import com.evverix.evverix.model.gson.BridgeStatusGson
import com.evverix.evverix.utils.StringResources
import io.reactivex.android.schedulers.AndroidSchedulers

class BridgeStatusViewModel constructor(
        private val bridgeStatusManager: BridgeStatusPresenter,
        private val stringResources: StringResources)
    : app.databinding.base.BaseViewModel<BridgeStatusViewModel.CloseListener>(), ViewPager.OnPageChangeListener
{
    interface CloseListener {
        fun close()
    }

    // It starts at DK with the matching label, so the initial state agrees with page 0 before any
    // page is selected.
    val direction: ObservableField<BridgeDirection> =
            ObservableField(BridgeDirection.DK)
    val directionText: ObservableField<String> =
            ObservableField(stringResources.getString(R.string.bridge_status_camera_direction_dk))
    val flagDrawable: ObservableField<Drawable> = ObservableField()
    val bridgeClosed: ObservableField<Boolean> = ObservableField()
    val bridgeStatus: ObservableField<BridgeStatus?> = ObservableField()

    override fun onStarted() {
        super.onStarted()

        val observer = bridgeStatusManager
                .observeStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateUi(it) }
        addStartDisposable(observer)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // Page 0 maps to DK and every other page maps to SV, which keeps direction and directionText
    // in step.
    override fun onPageSelected(pos: Int) {
        when (pos) {
            0 -> {
                direction.set(BridgeDirection.DK)
                directionText.set(stringResources.getString(R.string.bridge_status_camera_direction_dk))
            }

            else -> {
                direction.set(BridgeDirection.SV)
                directionText.set(stringResources.getString(R.string.bridge_status_camera_direction_sv))
            }
        }
    }

    fun onCloseClicked() {
        // If no navigator is set, the click does nothing.
        navigator?.close()
    }

    private fun updateUi(bridge: BridgeStatus) {
        // The drawable is loaded through the application context from AppComponentHolder, not
        // through a view's context.
        val flagDrawable = ContextCompat.getDrawable(AppComponentHolder.appComponent.context, bridge.iconResId)
        this.flagDrawable.set(flagDrawable)
        // This is true for every status value except OPEN.
        bridgeClosed.set(bridge.status != BridgeStatusGson.BridgeTrafficStatus.OPEN)
        this.bridgeStatus.set(bridge)
    }
}
