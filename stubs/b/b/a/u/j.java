package b.b.a.u;

import android.os.Looper;

/** Stand-in for the shrunk utility: the main-thread check. */
public class j {

    public static void a() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
