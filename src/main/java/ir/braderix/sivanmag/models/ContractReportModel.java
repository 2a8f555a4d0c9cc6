package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one report of a tracked contract: when, where and what was sampled.
 */
public class ContractReportModel {

    /**
     * A missing id leaves 0 and missing strings leave null, so 0 cannot be told from an absent id.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("date")
    private String date;

    @SerializedName("place")
    private String place;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getPlace() {
        return place;
    }

    public String getName() {
        return name;
    }
}
