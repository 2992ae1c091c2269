package a.l;

import a.n.a.f;
import a.n.a.g.e_2;

/** Stand-in for the shrunk insert adapter: binds one item to the shared insert statement and runs it. */
public abstract class c<T> extends k {

    public c(h database) {
        super(database);
    }

    /** Binds the item's values to the statement. */
    public abstract void a(f statement, T item);

    public final void a(T item) {
        f statement = a();
        try {
            a(statement, item);
            ((e_2) statement).c.executeInsert();
        } finally {
            a(statement);
        }
    }
}
