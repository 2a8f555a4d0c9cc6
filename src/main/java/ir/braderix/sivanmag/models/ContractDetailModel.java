package ir.braderix.sivanmag.models;

import android.os.Build;
import android.text.Html;

import com.google.gson.annotations.SerializedName;

public class ContractDetailModel {

    @SerializedName("contract_detail")
    private String detail;
    @SerializedName("contract_headtitle")
    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * Throws if detail is null, because there is no null check. Returns the HTML-stripped text; the
     * field keeps the HTML, so each call reads the same.
     */
    public String getDetail() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(detail,Html.FROM_HTML_MODE_LEGACY).toString();
        } else
            return Html.fromHtml(detail).toString();
    }
}
