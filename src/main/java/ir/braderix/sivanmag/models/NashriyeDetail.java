/*
 * Observable detail record for one magazine article, used by data binding and filled by Gson from
 * JSON or by init copying a MonthNashriyeModel. All getters are @Bindable and return the stored
 * fields unchanged. The plain setters change fields without any notification, so bound views show
 * new values only after a later notifyChange, such as the one init makes.
 */
package ir.braderix.sivanmag.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class NashriyeDetail extends BaseObservable {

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
    @SerializedName("c_name")
    private String categoryName;
    /**
     * The JSON "comment" and "visit" values go into int counters and default to 0 when missing.
     */
    @SerializedName("comment")
    private int commentCount;
    @SerializedName("visit")
    private int visitCount;
    @SerializedName("link")
    private String link;


    @SerializedName("content")
    private String content;

    /**
     * Copies ten fields from the given model and then calls notifyChange once, so every bound view
     * re-reads at the same time rather than property by property. A null argument throws at the
     * first getter call, before any field changes.
     */
    public void init(MonthNashriyeModel monthNashriyeModel) {
        this.id = monthNashriyeModel.getId();
        this.title = monthNashriyeModel.getTitle();
        this.content = monthNashriyeModel.getContent();
        this.image = monthNashriyeModel.getImage();
        this.keys = monthNashriyeModel.getKeys();
        this.date = monthNashriyeModel.getDate();
        this.link = monthNashriyeModel.getLink();
        this.categoryName = monthNashriyeModel.getCategoryName();
        this.commentCount = monthNashriyeModel.getCommentCount();
        this.visitCount = monthNashriyeModel.getVisitCount();
        notifyChange();
    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    @Bindable
    public String getKeys() {
        return keys;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    @Bindable
    public String getLink() {
        return link;
    }

    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    @Bindable
    public int getCommentCount() {
        return commentCount;
    }

    @Bindable
    public int getVisitCount() {
        return visitCount;
    }

    /**
     * Like the other setters below, this only assigns the field. A caller that needs the layout to
     * update must trigger a notification itself.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }
}
