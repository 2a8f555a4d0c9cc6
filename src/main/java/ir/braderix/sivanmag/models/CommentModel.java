/*
 * Holds one comment and the optional reply to it, mapped by Gson from JSON and partly settable
 * through fluent setters that return this. isHasResponse decides from the reply text alone whether
 * a reply exists. getResponseAuthor gives the reply author as plain text. id, blogId, email and
 * responseEmail have no setters, so they come only from JSON.
 */
package ir.braderix.sivanmag.models;

import android.os.Build;
import android.text.Html;

import com.google.gson.annotations.SerializedName;

public class CommentModel {
    @SerializedName("id")
    private int id;
    @SerializedName("blog_id")
    private int blogId;
    /**
     * JSON name feeds author, while JSON author feeds responseAuthor below, so keep the two apart
     * when changing keys.
     */
    @SerializedName("name")
    private String author;
    @SerializedName("email")
    private String email;
    @SerializedName("comment")
    private String text;
    @SerializedName("date")
    private String date;
    @SerializedName("response")
    private String response;
    @SerializedName("response_date")
    private String responseDate;
    @SerializedName("author")
    private String responseAuthor;
    @SerializedName("author_email")
    private String responseEmail;

    public int getId() {
        return id;
    }

    public int getBlogId() {
        return blogId;
    }

    public String getAuthor() {
        return author;
    }

    public String getEmail() {
        return email;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }

    public String getResponse() {
        return response;
    }

    public String getResponseDate() {
        return responseDate;
    }

    /**
     * A missing or empty reply author gives an empty string. Otherwise the HTML-stripped text is
     * returned, and the field itself is not modified.
     */
    public String getResponseAuthor() {
        if(responseAuthor == null || responseAuthor.isEmpty())return "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(responseAuthor,Html.FROM_HTML_MODE_LEGACY).toString();
        else
            return Html.fromHtml(responseAuthor).toString();
    }

    public String getResponseEmail() {
        return responseEmail;
    }

    /**
     * True only when the response text is non-null and non-empty. An empty string counts as no
     * reply, and responseAuthor and responseDate do not affect the result.
     */
    public boolean isHasResponse(){
        return (this.response != null && !this.response.isEmpty());
    }

    /**
     * Lets a comment be built in code, e.g. new CommentModel().setAuthor(a).setText(t). id and
     * blogId cannot be set this way and stay 0.
     */
    public CommentModel setAuthor(String author) {
        this.author = author;
        return this;
    }

    public CommentModel setDate(String date) {
        this.date = date;
        return this;
    }

    public CommentModel setText(String text) {
        this.text = text;
        return this;
    }

    public CommentModel setResponse(String response) {
        this.response = response;
        return this;
    }

    public CommentModel setResponseAuthor(String responseAuthor) {
        this.responseAuthor = responseAuthor;
        return this;
    }

    public CommentModel setResponseDate(String responseDate) {
        this.responseDate = responseDate;
        return this;
    }
}
