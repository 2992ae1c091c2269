package e;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Stand-in for the shrunk call: runs a Retrofit call and answers its callback on the main thread. */
public class b_2<T> {
    public final Call<T> a;

    public b_2(Call<T> call) {
        a = call;
    }

    public void a(final d_2<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        a.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                main.post(() -> callback.a(b_2.this, new n<>(response.body())));
            }

            @Override
            public void onFailure(Call<T> call, final Throwable error) {
                main.post(() -> callback.a(b_2.this, error));
            }
        });
    }

    /** Lets Retrofit's service methods return b_2. */
    public static class a_2 extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, java.lang.annotation.Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != b_2.class) {
                return null;
            }
            final Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, b_2<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public b_2<Object> adapt(Call<Object> call) {
                    return new b_2<>(call);
                }
            };
        }
    }
}
