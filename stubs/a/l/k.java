package a.l;

import a.n.a.f;
import a.n.a.g.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the shrunk shared statement: one compiled statement lent to one user at a time;
 * others meanwhile get a statement of their own.
 */
public abstract class k {
    /** Set while the shared statement is lent out. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final h b;
    public volatile f c;

    public k(h database) {
        b = database;
    }

    /** The SQL of the statement. */
    public abstract String d();

    /** Acquires the shared statement when free, else a new one. */
    public f a() {
        if (!a.compareAndSet(false, true)) {
            return new e_2(b.d().compileStatement(d()));
        }
        if (c == null) {
            c = new e_2(b.d().compileStatement(d()));
        }
        return c;
    }

    /** Releases a statement; the shared one becomes free again. */
    public void a(f statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
