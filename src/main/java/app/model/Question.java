/*
 * Holds one question as Gson fills it from the questions JSON; the id stays a string.
 */
package app.model;

/** A question from the server; its id is numeric. */
public class Question {
    public String id;
    public String text;

    public String getId() {
        return id;
    }
}
