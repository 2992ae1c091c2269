package a.b.k;

import a.l.h;

import android.content.Context;

import app.QuestionApi;

import e.b_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tls.hostname.CertHostnameVerifier;

/**
 * Stand-in for the shrunk static helpers: the question server's API, the null check and the
 * database builder. The server's address is the system property "questions.url", this machine by
 * default.
 */
public class v {
    static final OkHttpClient client = new OkHttpClient.Builder().hostnameVerifier(CertHostnameVerifier.INSTANCE).build();

    public static QuestionApi a() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("questions.url", "https://localhost:8443/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new b_2.a_2())
                .build()
                .create(QuestionApi.class);
    }

    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static h.a_2 a(Context context, Class<? extends h> databaseClass, String name) {
        return new h.a_2(context, databaseClass, name);
    }
}
