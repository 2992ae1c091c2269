/*
 * Defines the favourites database: a(...) creates its one table, and favoriteDao() hands out a
 * single, lazily made FavoriteDao bound to this database.
 */
package com.quadatia.romanticquestions.Favourites;

import a.l.h;

import android.database.sqlite.SQLiteDatabase;

import app.db.FavoriteDao;
import app.db.FavoriteDao_Impl;

/** The "myfavdb" store of favourite questions. */
public class FavoriteDatabase extends h {
    private FavoriteDao favoriteDao;

    @Override
    public void a(SQLiteDatabase database) {
        // As INTEGER PRIMARY KEY, id is SQLite's row id and is unique.
        database.execSQL("CREATE TABLE favorites (id INTEGER PRIMARY KEY NOT NULL, text TEXT)");
    }

    /**
     * synchronized keeps two threads from each making a DAO on first use.
     */
    public synchronized FavoriteDao favoriteDao() {
        if (favoriteDao == null) {
            favoriteDao = new FavoriteDao_Impl(this);
        }
        return favoriteDao;
    }
}
