package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one building type or frame of the contract form. Whether it is chosen is kept on
 * the phone.
 */
public class IdNameModel {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Gson also reads a JSON key named selected into this field; without one it starts false.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
