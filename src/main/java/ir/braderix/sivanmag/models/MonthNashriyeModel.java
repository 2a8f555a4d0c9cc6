/*
 * Holds one magazine article as Gson reads it, with each field filled from the JSON key in its
 * @SerializedName. The getters expose the values, and there are no setters.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one article of a magazine issue. It is handed to NashriyeDetail as JSON, so its
 * keys are NashriyeDetail's.
 */
public class MonthNashriyeModel {

    @SerializedName("id")
    private int id;

    /**
     * The JSON key is "name", but the value is kept and exposed as the title, which the article
     * row displays.
     */
    @SerializedName("name")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("keywords")
    private String keys;

    /**
     * Filled from the "date_published" key; getDate returns it as it arrived.
     */
    @SerializedName("date_published")
    private String date;

    @SerializedName("c_name")
    private String categoryName;

    /**
     * The comment and visit counts are read as numbers; a key missing from the JSON leaves the
     * count at 0.
     */
    @SerializedName("comment")
    private int commentCount;

    @SerializedName("visit")
    private int visitCount;

    @SerializedName("link")
    private String link;

    @SerializedName("content")
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getKeys() {
        return keys;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getVisitCount() {
        return visitCount;
    }
}
