/*
 * Gson target for one blog post, mapping JSON keys such as "name", "keywords" and "date_published"
 * onto fields with different names. Getters return the fields as parsed. Three setters let callers
 * replace title, date and category after parsing; all other fields are read-only. Unlike
 * NashriyeDetail, this class is not observable, so changes are not pushed to bound views.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

public class NewsModel {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("keywords")
    private String keys;

    @SerializedName("date_published")
    private String date;

    /**
     * Holds the "short_content" key separately from the full "content"; each is read through its
     * own getter.
     */
    @SerializedName("short_content")
    private String shortContent;

    @SerializedName("content")
    private String content;

    @SerializedName("c_name")
    private String categoryName;

    /**
     * A missing count defaults to 0.
     */
    @SerializedName("comment")
    private int commentCount;

    @SerializedName("visit")
    private int visitCount;

    @SerializedName("video")
    private String video;

    @SerializedName("link")
    private String link;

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

    public String getShortContent() {
        return shortContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getVideo() {
        return video;
    }

}
