package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one lab blog post, with the keys of NewsModel. left is set on the phone by a grid
 * that places the item in its left column.
 */
public class NewsLabModel {

    /**
     * The JSON keys differ from the field names: "name" fills title and "date_published" fills
     * date. The date is kept as the text the server sends.
     */
    @SerializedName("name")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("date_published")
    private String date;

    @SerializedName("content")
    private String content;

    @SerializedName("video")
    private String video;

    @SerializedName("link")
    private String link;

    /**
     * This field has no SerializedName, so it keeps its false default unless something sets it.
     */
    private boolean left = false;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public String getVideo() {
        return video;
    }

    public String getLink() {
        return link;
    }

    public boolean isLeft() {
        return left;
    }
}
