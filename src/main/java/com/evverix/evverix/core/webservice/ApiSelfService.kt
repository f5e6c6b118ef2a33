/*
 * Wraps the self-service Retrofit interface for login, logout, licence plates, profile, password
 * and usage, and returns RxJava Singles and Completables subscribed on the IO scheduler. The
 * client matches the other services, with the API-key interceptor added before the auth
 * interceptor. Its Gson, however, registers a fallback adapter for LanguageCodeEnum, so responses
 * with unexpected language values still parse. Login and logout send form-encoded fields without
 * the Authorization-Required header, while every other endpoint carries it. Login is the only call
 * wrapped in a Response, so its HTTP status and headers reach the caller.
 */
package com.evverix.evverix.core.webservice

import com.google.gson.GsonBuilder
import com.evverix.evverix.R
import com.evverix.evverix.di.components.Components
import com.evverix.evverix.model.gson.ChangePasword
import com.evverix.evverix.model.gson.Contracts
import com.evverix.evverix.model.gson.Customer
import com.evverix.evverix.model.gson.LanguageCodeEnum
import com.evverix.evverix.model.gson.LicensePlate
import com.evverix.evverix.model.gson.LicensePlateBody
import com.evverix.evverix.model.gson.LicensePlates
import com.evverix.evverix.model.gson.LoginResponse
import com.evverix.evverix.model.gson.Settings
import com.evverix.evverix.model.newmodels.UsageWrapper
import app.gson.DefaultEnumAdapter
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class ApiSelfService {
    /**
     * Each instance builds its own OkHttp client and Retrofit. Constructing it also triggers
     * reading the companion's resource strings, so Components.app must be initialized first.
     */
    private val api: Api = with(Retrofit.Builder()) {
        baseUrl(baseUrl)
        client(
            NetworkInterceptors.createClientBuilder(
                TAG
            ).addInterceptor(NetworkInterceptors.createApiKeyInterceptor(apiKey))
                .addInterceptor(NetworkInterceptors.createAuthInterceptor())
                .build()
        )
        // unknown language codes fall back to LanguageCodeEnum.UNKNOWN
        val gson = GsonBuilder()
            .registerTypeAdapter(LanguageCodeEnum::class.java, DefaultEnumAdapter(LanguageCodeEnum.UNKNOWN))
            .create()
        addConverterFactory(GsonConverterFactory.create(gson))
        addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        build()
    }.create(Api::class.java)

    /**
     * Sends deviceId as a form field, with no Authorization-Required header attached.
     */
    fun logout(deviceId: String): Completable = api.logout(deviceId)

    // always requests a JWT
    fun login(login: String, password: String, deviceId: String?): Single<Response<LoginResponse>> =
        api.login(login, password, deviceId, true)

    fun addLicensePlate(licensePlate: LicensePlateBody): Single<LicensePlate> = api.addLicensePlate(licensePlate)

    /**
     * serialNo goes into the path and contractNo into the query, so AB12 and C7 produce DELETE
     * licenseplates/AB12?contractNo=C7.
     */
    fun deleteLicensePlate(serialNo: String, contractNo: String): Completable =
        api.deleteLicensePlate(serialNo, contractNo)

    fun updateProfile(customer: Customer): Single<Customer> = api.updateProfile(customer)

    fun changePassword(changePasword: ChangePasword): Completable = api.chagePassword(changePasword)

    fun getUsage(): Single<UsageWrapper> = api.getUsage()

    companion object {
        private val TAG: String = ApiSelfService::class.java.simpleName
        private val apiKey: String = Components.app.appContext.getString(R.string.api_key)
        private val baseUrl: String = Components.app.appContext.getString(R.string.api_self_service_base_url)
    }

    interface Api {

        @POST("logout")
        @FormUrlEncoded
        fun logout(@Field("deviceId") deviceId: String): Completable

        /**
         * The result type is Response, so non-2xx replies are emitted as values rather than
         * errors. A null deviceId leaves that field out of the form body, and jwt is encoded as
         * true or false.
         */
        @POST("login")
        @FormUrlEncoded
        fun login(
            @Field("login")
            login: String,
            @Field("password")
            password: String,
            @Field("deviceId")
            deviceId: String?,
            @Field("jwt")
            jwt: Boolean
        ): Single<Response<LoginResponse>>


        @Headers("Authorization-Required: true")
        @GET("contracts")
        fun contracts(): Single<Contracts>


        @Headers("Authorization-Required: true")
        @GET("licenseplates")
        fun licensePlates(): Single<LicensePlates>

        @Headers("Authorization-Required: true")
        @POST("licenseplates")
        fun addLicensePlate(
            @Body
            body: LicensePlateBody
        ): Single<LicensePlate>

        @Headers("Authorization-Required: true")
        @DELETE("licenseplates/{serialNo}")
        fun deleteLicensePlate(@Path("serialNo") serialNo: String, @Query("contractNo") contractNo: String): Completable

        @Headers("Authorization-Required: true")
        @PUT("profile")
        fun updateProfile(@Body customer: Customer): Single<Customer>

        /**
         * Sends Settings to profilesettings but decodes the reply as a full Customer.
         */
        @Headers("Authorization-Required: true")
        @PUT("profilesettings")
        fun updateCustomerSettings(@Body customerSettings: Settings): Single<Customer>

        @Headers("Authorization-Required: true")
        @PUT("password")
        fun chagePassword(
            @Body
            changePassword: ChangePasword
        ): Completable

        /**
         * The page size is fixed at 4 in the relative path, so every call asks for the same page
         * size and sends no page number.
         */
        @GET("usage?pagesize=4")
        @Headers("Authorization-Required: true")
        fun getUsage(): Single<UsageWrapper>
    }
}
