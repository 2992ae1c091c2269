/*
 * Backs FavoriteDao with SQL on the favorites table. The constructor prepares an insert adapter
 * and a delete statement for callers to use. The two reads run raw queries through database.d()
 * and map the columns by position.
 */
package app.db;

import a.l.c;
import a.l.h;
import a.l.k;
import a.n.a.f;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** The favourites table's statements and queries. */
public class FavoriteDao_Impl implements FavoriteDao {
    public final h database;
    public final c<Favorite> insertAdapter;
    public final k deleteStatement;

    public FavoriteDao_Impl(h database) {
        this.database = database;
        insertAdapter = new c<Favorite>(database) {
            @Override
            public String d() {
                // OR REPLACE makes saving an id that is already stored overwrite its text instead
                // of failing on the primary key.
                return "INSERT OR REPLACE INTO favorites (id, text) VALUES (?, ?)";
            }

            @Override
            public void a(f statement, Favorite item) {
                statement.a(1, item.id);
                statement.a(2, item.text);
            }
        };
        deleteStatement = new k(database) {
            @Override
            public String d() {
                // The id placeholder is not bound here; whoever runs this statement must bind it.
                return "DELETE FROM favorites WHERE id = ?";
            }
        };
    }

    @Override
    public int isFavorite(int id) {
        // COUNT(*) always yields exactly one row, so moveToFirst never finds the cursor empty.
        // Since id is the primary key, the count is 0 or 1.
        try (Cursor cursor = database.d().rawQuery("SELECT COUNT(*) FROM favorites WHERE id = ?", new String[] {String.valueOf(id)})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Override
    public List<Favorite> getAll() {
        List<Favorite> favorites = new ArrayList<>();
        // There is no ORDER BY, so SQLite decides the row order. An empty table gives an empty
        // list, never null.
        try (Cursor cursor = database.d().rawQuery("SELECT id, text FROM favorites", null)) {
            while (cursor.moveToNext()) {
                Favorite favorite = new Favorite();
                favorite.id = cursor.getInt(0);
                favorite.text = cursor.getString(1);
                favorites.add(favorite);
            }
        }
        return favorites;
    }
}
