package b.b.a.u;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the shrunk executors: one that runs on the main thread. */
public class e_2 {

    public static Executor a() {
        final Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
