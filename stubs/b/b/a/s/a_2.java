package b.b.a.s;

/**
 * Stand-in for the shrunk image request options. The fits b(), c() and d() only mark the options
 * as transformed (flag 2048): the stand-in leaves fitting to the ImageView's scale type.
 */
public class a_2 implements Cloneable {
    public int n;
    /** Whether a fit may still be chosen. */
    public boolean o = true;

    public final boolean a(int flag) {
        return (n & flag) != 0;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException error) {
            throw new AssertionError(error);
        }
    }

    /** Center crop. */
    public a_2 b() {
        n |= 2048;
        return this;
    }

    /** Center inside. */
    public a_2 c() {
        n |= 2048;
        return this;
    }

    /** Fit center. */
    public a_2 d() {
        n |= 2048;
        return this;
    }
}
