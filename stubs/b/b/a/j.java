package b.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import b.b.a.s.a_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

/** Stand-in for the shrunk image request: fetches its URL off the main thread and sets the image on a view. */
public class j extends a_2 {
    public final e_2 E = new e_2();
    public final Class<?> D = Drawable.class;
    public Object F;

    /** Sets the URL to load. */
    public j a(Object url) {
        F = url;
        return this;
    }

    @Override
    public j clone() {
        return (j) super.clone();
    }

    /** Loads into the target; the listener and options are not used by the stand-in. */
    public void a(final ImageView target, Object listener, a_2 options, final Executor executor) {
        final String url = String.valueOf(F);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                executor.execute(() -> target.setImageBitmap(bitmap));
            } catch (IOException error) {
                // The view keeps what it shows.
            }
        }).start();
    }
}
