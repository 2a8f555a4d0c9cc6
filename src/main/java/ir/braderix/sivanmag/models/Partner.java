/*
 * Read-only Gson pair of a link and an image string; each is null when its key is absent.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

public class Partner {

    @SerializedName("link")
    private String link;

    @SerializedName("image")
    private String image;

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }
}
