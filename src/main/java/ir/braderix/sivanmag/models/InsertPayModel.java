/*
 * Gson result carrying two integer ids, "id" and "pId"; each is 0 when its key is missing from the
 * JSON.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

public class InsertPayModel {

    @SerializedName("id")
    private int id;

    @SerializedName("pId")
    private int pId;

    public int getId() {
        return id;
    }

    public int getpId() {
        return pId;
    }
}
