package a.b.k;

import android.app.Activity;

/** Stand-in for the shrunk base activity of the app's screens: a framework Activity with its action bar. */
public class l extends Activity {

    /** The action bar of this screen. */
    public a l() {
        return new a(getActionBar());
    }
}
