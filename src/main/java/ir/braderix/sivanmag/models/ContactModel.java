package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

/**
 * One address, phone number or email of the contact page. The icon is not sent by the server:
 * the screen sets it per list.
 */
public class ContactModel {

    @SerializedName("value")
    private String value;

    /**
     * Gson would also fill this from an icon key; otherwise it stays 0 until setIcon.
     */
    private int icon;

    public String getValue() {
        return value;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
