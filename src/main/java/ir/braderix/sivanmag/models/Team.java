package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one team member: photo, name and job title.
 */
public class Team {

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    /**
     * Gson fills each field from the key named above it. A missing key leaves the field null.
     */
    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
