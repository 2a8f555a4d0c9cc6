/*
 * Holds a title and an HTML description for data binding, read from JSON by Gson or set in code.
 * getDesc2 gives the plain-text view of the same desc.
 */
package ir.braderix.sivanmag.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Build;
import android.text.Html;

import com.google.gson.annotations.SerializedName;

import ir.braderix.sivanmag.BR;

/**
 * Bindable title and description model. The setters notify listeners using BR ids.
 */
public class CalcModel extends BaseObservable{
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    /**
     * Returns desc's HTML-stripped text; desc itself keeps the HTML that getDesc returns.
     */
    @Bindable
    public String getDesc2() {
        // A null desc gives an empty string instead of reaching Html.fromHtml.
        if(this.desc == null) return "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(desc,Html.FROM_HTML_MODE_LEGACY).toString();
        } else
            return Html.fromHtml(desc).toString();
    }

    public CalcModel setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
        return this;
    }

    /**
     * Notifies desc2 as well as desc, because getDesc2 is derived from desc. Without the second
     * call, a view bound to desc2 would keep the old text.
     */
    public CalcModel setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
        notifyPropertyChanged(BR.desc2);
        return this;
    }
}
