package a.b.k;

import a.l.h;

import android.content.Context;

/** Stand-in for the shrunk static helpers: the null check and the database builder. */
public class v {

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
