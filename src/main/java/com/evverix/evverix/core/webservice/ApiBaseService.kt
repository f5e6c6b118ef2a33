/*
 * Wraps a Retrofit interface for bridge status, club vouchers, countries and webcams, and returns
 * each call as an RxJava Single or Completable. Each instance builds one OkHttp client that adds
 * the API-key interceptor before the auth interceptor, so OkHttp runs them in that order on every
 * request. Only the voucher endpoints carry the Authorization-Required header; bridge status,
 * countries and webcams do not. The call adapter subscribes on the IO scheduler, so the returned
 * streams are cold and do no network work until a caller subscribes.
 */
package com.evverix.evverix.core.webservice

import com.google.gson.Gson
import com.evverix.evverix.R
import com.evverix.evverix.di.components.Components
import com.evverix.evverix.model.gson.BridgeStatusGson
import com.evverix.evverix.model.gson.ClaimOfferPostBody
import com.evverix.evverix.model.gson.Country
import com.evverix.evverix.model.gson.VoucherUseBody
import com.evverix.evverix.model.gson.WebCamGson
import com.evverix.evverix.model.newmodels.voucher.Voucher
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class ApiBaseService {

    /**
     * Built once per instance. The base URL must end with a slash, because Retrofit rejects one
     * without it and resolves relative paths such as club/vouchers against it.
     */
    private val api: Api = with(Retrofit.Builder()) {
        baseUrl(baseUrl)
        client(
            NetworkInterceptors.createClientBuilder(
                TAG
            )
                .addInterceptor(NetworkInterceptors.createApiKeyInterceptor(apiKey))
                .addInterceptor(NetworkInterceptors.createAuthInterceptor())
                .build()
        )
        addConverterFactory(GsonConverterFactory.create(Gson()))
        addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        build()
    }.create(Api::class.java)

    fun fetchBridgeStatus(): Single<BridgeStatusGson> = api.bridgeStatus()

    /**
     * The inferred type is Single<List<Voucher>>, and the request is sent with the
     * Authorization-Required header.
     */
    fun getVouchers() = api.voucher()

    fun deleteVoucher(voucherId: Int): Completable = api.deleteVoucher(voucherId)

    fun getCountries(): Single<List<Country>> = api.getCountries()

    fun claimVoucher(offerId: Int): Single<Voucher> =
        api.claimVoucher(ClaimOfferPostBody("" + offerId))

    fun getBridgeCams() = api.bridgeCams()

    companion object {
        private val TAG: String = ApiBaseService::class.java.simpleName
        // These values are read from app resources when the class is first loaded, so
        // Components.app must already be set before the first ApiBaseService is created.
        private val apiKey: String = Components.app.appContext.getString(R.string.api_key)
        private val baseUrl: String = Components.app.appContext.getString(R.string.api_base_url)
    }

    interface Api {

        @GET("bridgestatus")
        fun bridgeStatus(): Single<BridgeStatusGson>

        @Headers("Authorization-Required: true")
        @GET("club/vouchers")
        fun voucher(): Single<List<Voucher>>

        @Headers("Authorization-Required: true")
        @DELETE("club/vouchers/{voucherId}")
        fun deleteVoucher(@Path("voucherId") voucherId: Int): Completable


        @Headers("Authorization-Required: true")
        @POST("club/vouchers")
        fun claimVoucher(@Body() body: ClaimOfferPostBody): Single<Voucher>

        @Headers("Authorization-Required: true")
        @POST("club/vouchers/{voucherId}/use")
        fun useVoucher(@Path("voucherId") voucherId: String, @Body body: VoucherUseBody): Completable

        @GET("countries")
        fun getCountries(): Single<List<Country>>

        @GET("webcams")
        fun bridgeCams(): Single<List<WebCamGson>>
    }
}
