/*
 * Holds one saved question as stored: its numeric id and its text.
 */
package app.db;

/** A saved favourite question. */
public class Favorite {
    public int id;
    public String text;
}
