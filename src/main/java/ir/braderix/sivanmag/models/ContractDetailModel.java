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
     * Throws if detail is null, because there is no null check. The field is also overwritten with
     * its HTML-stripped text on every call.
     */
    public String getDetail() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.detail = Html.fromHtml(detail,Html.FROM_HTML_MODE_LEGACY).toString();
        } else
            this.detail = Html.fromHtml(detail).toString();
        return detail;
    }
}
