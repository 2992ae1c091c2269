package a.l;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

/** Stand-in for the shrunk database base: one SQLite file through SQLiteOpenHelper, with transactions. */
public abstract class h {
    public SQLiteOpenHelper f;
    /** Whether queries may run on the main thread. */
    public boolean g;

    /** Creates the tables of a new database file. */
    public abstract void a(SQLiteDatabase database);

    public SQLiteDatabase d() {
        return f.getWritableDatabase();
    }

    /** Refuses the main thread unless the builder allowed it. */
    public void b() {
        if (!g && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void c() {
        d().beginTransaction();
    }

    public void k() {
        d().setTransactionSuccessful();
    }

    public void e() {
        d().endTransaction();
    }

    /** Closes the database file. */
    public void j() {
        f.close();
    }

    /** Builds a database of the given class on the named file. */
    public static class a_2 {
        public final Context a;
        public final Class<? extends h> b;
        public final String c;
        /** Allows queries on the main thread. */
        public boolean h_2;

        public a_2(Context context, Class<? extends h> databaseClass, String name) {
            a = context;
            b = databaseClass;
            c = name;
        }

        public h a() {
            final h database;
            try {
                database = b.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException error) {
                throw new RuntimeException("Cannot create " + b.getName(), error);
            }
            database.g = h_2;
            database.f = new SQLiteOpenHelper(a, c, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    database.a(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            return database;
        }
    }
}
