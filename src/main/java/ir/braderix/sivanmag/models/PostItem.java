/*
 * ActiveAndroid Model row holding one blog post, with the same seven columns as NashriyeItem but
 * declared in its own class. Each setter assigns one field and returns this, so a row can be
 * filled in a single chain and then stored through the save method inherited from Model.
 */
package ir.braderix.sivanmag.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

public class PostItem extends Model {

    /**
     * blogId is an ordinary column, separate from the row id that Model manages.
     */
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
     * Both counters are 0 on a new instance until they are set.
     */
    @Column(name = "visitCount")
    private int visitCount;

    @Column(name = "commentCount")
    private int commentCount;

    public int getBlogId() {
        return blogId;
    }

    public PostItem setBlogId(int blogId) {
        this.blogId = blogId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PostItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDate() {
        return date;
    }

    public PostItem setDate(String date) {
        this.date = date;
        return this;
    }

    public String getContent() {
        return content;
    }

    public PostItem setContent(String content) {
        this.content = content;
        return this;
    }

    public String getKeywords() {
        return keywords;
    }

    public PostItem setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public PostItem setVisitCount(int visitCount) {
        this.visitCount = visitCount;
        return this;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public PostItem setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        return this;
    }
}
