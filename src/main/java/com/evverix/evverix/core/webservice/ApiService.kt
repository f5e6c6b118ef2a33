/*
 * Wraps the v1 Retrofit interface for club guides, offers and taxonomies, and for registering or
 * removing a device for push notifications. Calls are returned as RxJava Singles or Completables
 * subscribed on the IO scheduler. The client adds the API-key interceptor ahead of the auth
 * interceptor. Only subscribeToPush carries the Authorization-Required header; the content reads
 * and the device deletion are sent without it.
 */
package com.evverix.evverix.core.webservice

import com.google.gson.Gson
import com.evverix.evverix.R
import com.evverix.evverix.di.components.Components
import com.evverix.evverix.model.gson.NotificationRequestBody
import com.evverix.evverix.model.newmodels.Taxonomies
import com.evverix.evverix.model.newmodels.guide.Guide
import com.evverix.evverix.model.newmodels.offers.Offer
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

class ApiService {

    private val api: Api = with(Retrofit.Builder()) {
        baseUrl(baseUrl)
        client(
            NetworkInterceptors.createClientBuilder(TAG)
                .addInterceptor(NetworkInterceptors.createApiKeyInterceptor(apiKey))
                .addInterceptor(NetworkInterceptors.createAuthInterceptor())
                .build()
        )
        addConverterFactory(GsonConverterFactory.create(Gson()))
        addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        build()
    }.create(Api::class.java)

    /**
     * The inferred types of these three getters are Single<List<Guide>>, Single<List<Offer>> and
     * Single<Taxonomies>.
     */
    fun getGuides() = api.guides()

    fun getOffers() = api.offers()

    fun getTaxonomies() = api.taxonomies()

    fun subscribeToPush(notificationRequest: NotificationRequestBody): Completable {
        return api.subscribeToPush(notificationRequest)
    }

    fun unsubscribeFromPush(deviceId: String): Completable {
        return api.unsubscribeToPush(deviceId)
    }

    companion object {
        private val TAG: String = ApiService::class.java.simpleName
        private val apiKey: String = Components.app.appContext.getString(R.string.api_key)
        /**
         * Points at the v1 base URL resource, which is separate from the base and self-service
         * URLs, and is read when the class is first loaded.
         */
        private val baseUrl: String = Components.app.appContext.getString(R.string.api_v1_base_url)
    }

    interface Api {
        @GET("club/guides")
        fun guides(): Single<List<Guide>>

        @GET("club/offers")
        fun offers(): Single<List<Offer>>

        @GET("club/taxonomies")
        fun taxonomies(): Single<Taxonomies>

        @Headers("Authorization-Required: true")
        @POST("devices")
        fun subscribeToPush(@Body notificationRequest: NotificationRequestBody): Completable

        /**
         * The device id is placed in the path, so the id d1 produces DELETE devices/d1.
         */
        @DELETE("devices/{deviceId}")
        fun unsubscribeToPush(@Path("deviceId") deviceId: String): Completable

    }
}
