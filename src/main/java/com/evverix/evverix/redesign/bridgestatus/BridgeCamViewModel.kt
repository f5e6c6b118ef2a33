/*
 * Feeds camera text to the camera pages. Once started, it subscribes to the bridge status stream
 * and copies two camera fields into observable fields for data binding.
 */
package com.evverix.evverix.redesign.bridgestatus

import androidx.databinding.ObservableField
import com.evverix.evverix.home.BridgeStatusPresenter
import io.reactivex.android.schedulers.AndroidSchedulers

class BridgeCamViewModel constructor(private val bridgeStatusManager: BridgeStatusPresenter)
    : app.databinding.base.BaseViewModel<Any>() {

    val firstText: ObservableField<String> = ObservableField()
    val secondText: ObservableField<String> = ObservableField()

    override fun onStarted() {
        super.onStarted()

        val observer = bridgeStatusManager
                .observeStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    firstText.set(it.dkCam)
                    secondText.set(it.svCam)
                }
        addStartDisposable(observer)
    }
}
