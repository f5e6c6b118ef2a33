/*
 * Provides OkHttp pieces for the web services. createApiKeyInterceptor adds content-type, api-key
 * and language headers to each request. createAuthInterceptor acts only on requests that carry an
 * Authorization-Required marker: it adds a Bearer JWT from the AuthenticationManager in
 * AppComponentHolder and retries once on a 401.
 */
package com.evverix.evverix.core.webservice;

import com.evverix.evverix.App;
import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.di.AppComponentHolder;

import timber.log.Timber;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkInterceptors {

     static Interceptor createApiKeyInterceptor(String apiKey) {

        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            // The lang header is read from App.helper on each request, so a locale change applies
            // to the next call without rebuilding the client.
            builder
                    .addHeader("content-type", "application/json")
                    .addHeader("api-key", apiKey)
                    .addHeader("lang", App.helper.getCurrentSelectedLocale());

            return chain.proceed(builder.build());
        };
    }

    public static OkHttpClient.Builder createClientBuilder(String apiKey) {

        return new OkHttpClient.Builder();
    }

    public static Interceptor createAuthInterceptor() {

        return chain -> {

            Request request = chain.request();

            if (request.header("Authorization-Required") == null) {
                return chain.proceed(request);
            }

            Request.Builder builder = request.newBuilder();
            // The marker is stripped so it never reaches the server.
            builder.removeHeader("Authorization-Required");

            AuthenticationManager authentication = AppComponentHolder.INSTANCE.getAppComponent().getAuthManager();

            // A logged-out request still goes out, only without an Authorization header.
            if (!authentication.isLoggedIn()) {
                Timber.w("Skipping add of JWT token as no user is logged in: %s", chain.request().url());
                return chain.proceed(builder.build());
            } else {
                // blockingGet waits for the token on the thread that runs the OkHttp call.
                builder.addHeader("Authorization", String.format("Bearer %s", authentication.getJwtToken().blockingGet()));

                // proceed with the request carrying the JWT bearer token
                Response response = chain.proceed(builder.build());
                // There is only one retry: the token is fetched again and the request is resent,
                // and a second 401 is returned to the caller as is.
                if (response.code() == 401) {
                    Timber.d("Attempting re-authentication for obtaining a new session cookie for: %s", response.request().url());

                    builder.removeHeader("Authorization");
                    builder.addHeader("Authorization", String.format("Bearer %s", authentication.getJwtToken().blockingGet()));

                    Timber.d("Updating request to %s with the renewed session cookie...", response.request().url());
                    // The first response is closed before the retry, which releases its body and
                    // connection.
                    response.close();
                    response = chain.proceed(builder.build());

                }
                return response;
            }
        };
    }
}
