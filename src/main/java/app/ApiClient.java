/*
 * Builds the question server's API afresh on each getApi() call, so the questions.url value set at
 * that moment picks the server. Every API it builds shares the one OkHttpClient below and its
 * host-name check.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tls.hostname.CertHostnameVerifier;

/**
 * The question server's API, answering on the main thread. The server's address is the system
 * property "questions.url", this machine by default.
 */
public class ApiClient {
    static final OkHttpClient client = new OkHttpClient.Builder().hostnameVerifier(CertHostnameVerifier.INSTANCE).build();

    public static QuestionApi getApi() {
        // Retrofit refuses a base URL that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("questions.url", "https://localhost:8443/"))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(QuestionApi.class);
    }
}
