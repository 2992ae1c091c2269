/*
 * Reads saved favourites: a 0-or-1 membership test by id, and every saved row.
 */
package app.db;

import java.util.List;

/** Reads the favourites store. */
public interface FavoriteDao {

    /** 1 when the id is saved, else 0. */
    int isFavorite(int id);

    List<Favorite> getAll();
}
