/*
 * Holds one home item (title, HTML text, logo URL) that Gson fills from JSON and data-bound
 * layouts display. Gson writes the fields directly, so parsing raises no change notifications.
 * Only the fluent setters notify, each for its own BR property, and each returns the same object
 * so calls can be chained.
 */
package ir.braderix.sivanmag.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Build;
import android.text.Html;

import com.google.gson.annotations.SerializedName;

import ir.braderix.sivanmag.BR;

public class HomeLabItem extends BaseObservable {

    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("big_logo")
    private String logo;

    @Bindable
    public String getTitle() {
        return title;
    }


    /**
     * Returns an empty string for null or empty text, so bindings never receive null. Otherwise
     * the markup is parsed and flattened to plain text; for example, "<b>Hi</b>" becomes "Hi".
     */
    @Bindable
    public String getText() {
        if (text == null || text.isEmpty())
            return "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The field keeps the HTML, so each read strips the same text and getText2 still
            // gives the HTML.
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(text).toString();
        }
    }

    /**
     * Returns the field as it stands, the raw HTML.
     */
    public String getText2() {
        return text;
    }

    @Bindable
    public String getLogo() {
        return logo;
    }

    public HomeLabItem setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
        return this;
    }

    public HomeLabItem setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
        return this;
    }

    public HomeLabItem setLogo(String logo) {
        this.logo = logo;
        notifyPropertyChanged(BR.logo);
        return this;
    }
}
