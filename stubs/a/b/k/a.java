package a.b.k;

import android.app.ActionBar;

/** Stand-in for the shrunk action bar: hands on to the framework's ActionBar. */
public class a {
    public final ActionBar a;

    public a(ActionBar actionBar) {
        a = actionBar;
    }

    /** Shows the up arrow. */
    public void c(boolean showHomeAsUp) {
        a.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void a(CharSequence title) {
        a.setTitle(title);
    }
}
