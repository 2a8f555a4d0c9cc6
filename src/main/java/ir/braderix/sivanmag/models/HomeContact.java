/*
 * Gson-mapped single telegram string, null when its JSON key is absent.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

public class HomeContact {
    @SerializedName("telegram")
    private String telegram;

    public String getTelegram() {
        return telegram;
    }
}
