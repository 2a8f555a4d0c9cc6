package ir.braderix.sivanmag.models;

import android.os.Build;
import android.text.Html;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this model from the JSON keys named in each SerializedName annotation, so renaming a
 * key breaks parsing silently.
 */
public class AZModel {
    @SerializedName("rules")
    private String rules;
    @SerializedName("experiments")
    private List<AzmayeshModel> experiments;

    public List<AzmayeshModel> getExperiments() {
        return experiments;
    }

    /**
     * Returns an empty string for null, else the HTML-stripped text; the field keeps the HTML.
     */
    public String getRules() {
        if (rules == null) return "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(rules, Html.FROM_HTML_MODE_LEGACY).toString();
        else
            return Html.fromHtml(rules).toString();
    }
}
