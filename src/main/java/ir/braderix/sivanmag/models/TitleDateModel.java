package ir.braderix.sivanmag.models;

/**
 * Title and date of one slide of the home slider, whether the slide is an issue or an article.
 */
public class TitleDateModel {

    private String title;

    private String date;

    /**
     * The class has no setters, so a slide's title and date stay as they were given here.
     */
    public TitleDateModel(String title, String date) {
        this.title = title;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
