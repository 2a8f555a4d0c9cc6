/*
 * Wraps a single title string that is set once by the constructor and never changed.
 */
package ir.braderix.sivanmag.models;

public class Keyword {
    private String title;

    public Keyword(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
