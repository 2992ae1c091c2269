package e;

/** Stand-in for the shrunk call callback; both methods run on the main thread. */
public interface d_2<T> {
    void a(b_2<T> call, n<T> response);

    void a(b_2<T> call, Throwable error);
}
