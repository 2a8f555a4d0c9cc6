/*
 * Gson-mapped advert with a link and a banner, both returned as parsed and null when their JSON
 * key is absent.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

public class Ads {
    @SerializedName("link")
    private String link;
    @SerializedName("banner")
    private String banner;

    public String getLink() {
        return link;
    }

    public String getBanner() {
        return banner;
    }
}
