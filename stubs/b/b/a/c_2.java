package b.b.a;

import android.content.Context;

/** Stand-in for the shrunk image loader's entry point: gives image requests. */
public class c_2 {

    public static c_2 c(Context context) {
        return new c_2();
    }

    /** A new request for a drawable. */
    public j e() {
        return new j();
    }
}
