package b.b.a;

import android.widget.ImageView;

/** Stand-in for the shrunk image loader's context: holds the target factory. */
public class e_2 {
    public final a c = new a();

    /** Makes the target that a loaded image is set on: the ImageView itself. */
    public static class a {
        public ImageView a(ImageView view, Class<?> transcodeClass) {
            return view;
        }
    }
}
