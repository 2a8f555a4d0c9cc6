package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the about text: an image name and HTML content.
 */
public class AboutUs {

    /**
     * Gson leaves either field null when its key is absent from the JSON.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("content")
    private String content;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
