package a.n.a;

/** Stand-in for the shrunk compiled statement; bind indexes start at 1. */
public interface f {
    void a(int index, long value);

    void a(int index, String value);
}
