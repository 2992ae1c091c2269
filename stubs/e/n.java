package e;

/** Stand-in for the shrunk call response. */
public class n<T> {
    /** The body; null when the server answered with an error. */
    public final T b;

    public n(T body) {
        b = body;
    }
}
