/*
 * Holds one category as Gson fills it from the categories JSON, matching fields by name.
 */
package app.model;

/** A question category from the server. */
public class Category {
    public String id;
    public String title;
    public String image;

    public String getTitle() {
        return title;
    }
}
