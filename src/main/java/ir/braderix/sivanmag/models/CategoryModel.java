package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one blog category. Whether it is chosen in the filter is kept on the phone.
 */
public class CategoryModel {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * Gson also reads a JSON key named selected into this field; without one it starts false.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
