/*
 * Polls the bridge status and webcam endpoints on a timer, turns each paired reply into a
 * formatted BridgeStatus and republishes it to observers. Polling begins from the init block as
 * soon as the presenter is constructed. Each tick zips both calls, and successful results reach
 * publishStatus on the Android main thread. publishStatus builds the display strings and pushes
 * the snapshot into the relay that observeStatus exposes.
 */
package com.evverix.evverix.home

import com.jakewharton.rxrelay2.BehaviorRelay
import com.evverix.evverix.R
import com.evverix.evverix.core.webservice.ApiBaseService
import com.evverix.evverix.model.gson.BridgeStatusGson
import com.evverix.evverix.model.gson.BridgeWithCam
import com.evverix.evverix.model.gson.WebCamGson
import com.evverix.evverix.utils.StringResources
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class BridgeStatusPresenter(
        private val apiService: ApiBaseService,
        private val stringResources: StringResources
) {

    private val disposables = CompositeDisposable()
    /**
     * A BehaviorRelay keeps the latest snapshot and replays it to each new subscriber. As a relay
     * it never completes or errors, so observers are not cut off by a failed fetch.
     */
    private val statusRelay: BehaviorRelay<BridgeStatus> = BehaviorRelay.create()

    fun observeStatus(): Observable<BridgeStatus> = statusRelay

    /**
     * Property initializers and init blocks run in source order, so disposables and statusRelay
     * must stay declared above this block, because startPolling uses them at once.
     */
    init {
        startPolling()
    }

    /**
     * Zip waits for both calls; if either fails, the whole tick fails and neither result is used.
     */
    private fun zipBridgeAndWebCams(): Single<BridgeWithCam> =
            Singles.zip(apiService.fetchBridgeStatus(), apiService.getBridgeCams())
                    .map(BridgeWithCamMapper)

    // Refreshes the bridge status every 10 seconds
    private fun startPolling() {
        // Initial delay 0 makes the first fetch fire at once, then every 10 seconds. flatMapSingle
        // lets a slow fetch overlap the next tick, so results can arrive out of order. A failed fetch
        // is logged and skipped, so polling goes on.
        val timer: Observable<Long> = Observable.interval(0, 10, TimeUnit.SECONDS)
        // Fetch errors are swallowed inside the inner Maybe, so the outer error handler only sees
        // failures from later stages, such as an exception thrown by publishStatus, which ends the
        // polling for good.
        disposables += timer
                .flatMapMaybe({ zipBridgeAndWebCams().doOnError(BridgeErrorLogger).toMaybe().onErrorComplete() })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { publishStatus(it) }, BridgeErrorLogger)
    }

    private fun publishStatus(cam: BridgeWithCam) {
        val statusData = cam.bridgeStatusGson
        val status = statusData.trafficStatus
        // Only CLOSED gets the closed header; OPEN and WARNING share the open header.
        val header = if (status == BridgeStatusGson.BridgeTrafficStatus.CLOSED) {
            stringResources.getString(R.string.bridge_status_header_closed)
        } else {
            stringResources.getString(R.string.bridge_status_header_open)
        }
        val listOfMessages = statusData.listOfMessages
        // Only the first message is shown; an empty list yields null.
        val message = if (listOfMessages.isNotEmpty()) listOfMessages[0] else null
        // Math.round rounds half up, so 4.5 becomes 5 and -4.5 becomes -4.
        val temp = stringResources.getString(
                R.string.bridge_temperature_status,
                Math.round(statusData.temperature)
        )
        val wind = stringResources.getString(
                R.string.bridge_wind_status,
                statusData.windSpeed.toInt()
        )
        val visibility = stringResources.getString(statusData.visibility)
        var dkCam = ""
        var swCam = ""

        // Any camera not marked DENMARK is treated as the Swedish one, and if several share a side
        // the last in the list wins; a side with no camera keeps an empty string.
        cam.bridgeWebCams.forEach { it ->
            if (it.direction == WebCamGson.WebCamDirection.DENMARK) {
                dkCam =(it.url)
            } else {
                swCam =(it.url)
            }
        }

        statusRelay.accept(
                BridgeStatus(
                        status = status,
                        statusHeader = header,
                        message = message,
                        temperature = temp,
                        windSpeed = wind,
                        visibility = visibility,
                        direction = windDirectionName(statusData.windDirection),
                        dkCam = dkCam,
                        svCam = swCam
                )
        )
    }

    // Maps degrees to a compass point; north covers everything outside 24..337
    private fun windDirectionName(deg: Int) = if (deg in 24..337) {
        // Sectors span 45 degrees each; for example, 200 falls in 159..203 and maps to south.
        when (deg) {
            in 24..68  -> stringResources.getString(R.string.wind_direction_ne)
            in 69..113 -> stringResources.getString(R.string.wind_direction_e)
            in 114..158 -> stringResources.getString(R.string.wind_direction_se)
            in 159..203 -> stringResources.getString(R.string.wind_direction_s)
            in 204..248 -> stringResources.getString(R.string.wind_direction_sw)
            in 249..293 -> stringResources.getString(R.string.wind_direction_w)
            in 294..338 -> stringResources.getString(R.string.wind_direction_nw)
            else -> ""
        }
    } else {
        stringResources.getString(R.string.wind_direction_n)
    }

    private object BridgeWithCamMapper : Function<Pair<BridgeStatusGson, List<WebCamGson>>, BridgeWithCam> {
        override fun apply(it: Pair<BridgeStatusGson, List<WebCamGson>>) = BridgeWithCam(it.first, it.second)
    }

    /**
     * Shared by each fetch's doOnError and the subscribe error handler; it logs only the
     * throwable, with no message.
     */
    private object BridgeErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.log(0, it)
        }
    }
}
