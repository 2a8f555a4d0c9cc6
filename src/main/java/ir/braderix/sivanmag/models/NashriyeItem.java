/*
 * ActiveAndroid table row that stores one article. Each annotated field maps to the named column,
 * and loading and saving go through the Model base class. Setters return the same instance, so a
 * row can be built in one chain, for example new NashriyeItem().setBlogId(5).setTitle(t), before
 * it is saved. blogId holds the article id separately from the row id that Model manages.
 */
package ir.braderix.sivanmag.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

public class NashriyeItem extends Model {

    @Column(name = "blogId")
    private int blogId;

    @Column(name = "title")
    private String title;

    @Column(name = "date")
    private String date;

    @Column(name = "content")
    private String content;

    @Column(name = "keywords")
    private String keywords;

    /**
     * The counts default to 0 for rows built without calling their setters.
     */
    @Column(name = "visitCount")
    private int visitCount;

    @Column(name = "commentCount")
    private int commentCount;

    public int getBlogId() {
        return blogId;
    }

    public NashriyeItem setBlogId(int blogId) {
        this.blogId = blogId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NashriyeItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDate() {
        return date;
    }

    public NashriyeItem setDate(String date) {
        this.date = date;
        return this;
    }

    public String getContent() {
        return content;
    }

    public NashriyeItem setContent(String content) {
        this.content = content;
        return this;
    }

    public String getKeywords() {
        return keywords;
    }

    public NashriyeItem setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public NashriyeItem setVisitCount(int visitCount) {
        this.visitCount = visitCount;
        return this;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public NashriyeItem setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        return this;
    }
}
