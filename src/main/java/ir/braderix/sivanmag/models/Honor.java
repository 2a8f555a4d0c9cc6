package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one honour; only its image is shown.
 */
public class Honor {

    /**
     * This is null when the JSON has no image key.
     */
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}
