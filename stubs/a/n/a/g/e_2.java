package a.n.a.g;

import a.n.a.f;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for the shrunk statement over the framework's SQLiteStatement. */
public class e_2 implements f {
    public final SQLiteStatement c;

    public e_2(SQLiteStatement statement) {
        c = statement;
    }

    @Override
    public void a(int index, long value) {
        c.bindLong(index, value);
    }

    @Override
    public void a(int index, String value) {
        c.bindString(index, value);
    }
}
