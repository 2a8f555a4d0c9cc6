/*
 * Observable magazine record for data binding, filled either by Gson from JSON keys or by init
 * copying a Nashriye. It uses the same JSON keys as Nashriye, field for field. All getters are
 * @Bindable and return the fields unchanged, except getPostsTitle, which adds a prefix to the
 * title.
 */
package ir.braderix.sivanmag.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class Magazine extends BaseObservable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String title;
    @SerializedName("pdf")
    private String pdf;
    @SerializedName("date")
    private String date;
    @SerializedName("fake_name")
    private String pdfName;
    @SerializedName("number")
    private int number;
    @SerializedName("year")
    private String year;
    @SerializedName("image")
    private String image;
    @SerializedName("persian_date")
    private String persianDate;
    @SerializedName("magCount")
    private int magCount;

    /**
     * Copies every field; notifyChange refreshes all bound views at once.
     */
    public void init(Nashriye nashriye) {

        // Every field is overwritten, including the id and the counts, so nothing from an earlier
        // parse survives. A null argument throws at this first getter call, before any field
        // changes.
        id = nashriye.getId();
        title = nashriye.getTitle();
        pdf = nashriye.getPdf();
        pdfName = nashriye.getPdfName();
        date = nashriye.getDate();
        number = nashriye.getNumber();
        year = nashriye.getYear();
        image = nashriye.getImage();
        magCount = nashriye.getMagCount();
        persianDate = nashriye.getPersianDate();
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
    public String getPostsTitle() {
        // Builds a derived label by putting a fixed Persian word and a space before title; a null
        // title gives that word followed by "null". No setter notifies BR.postsTitle, so this
        // value refreshes only through the notifyChange in init.
        return "مطالب " + title;
    }

    @Bindable
    public String getPdf() {
        return pdf;
    }

    @Bindable
    public String getPdfName() {
        return pdfName;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    @Bindable
    public int getNumber() {
        return number;
    }

    @Bindable
    public String getYear() {
        return year;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    @Bindable
    public String getPersianDate() {
        return persianDate;
    }

    @Bindable
    public int getMagCount() {
        return magCount;
    }

    /**
     * Includes only id and title in log output.
     */
    @Override
    public String toString() {
        return "Magazine{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }
}
