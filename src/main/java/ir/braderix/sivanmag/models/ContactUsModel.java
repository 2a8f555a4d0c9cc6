/*
 * Gson-mapped contact page data: lists of phone, email and address entries, plus a map position
 * given by lat and lon, a marker title and a zoom level.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactUsModel {
    @SerializedName("tel")
    private List<ContactModel> tel;
    @SerializedName("email")
    private List<ContactModel> email;
    @SerializedName("address")
    private List<ContactModel> address;
    /**
     * These primitive coordinates stay 0.0 when the JSON lacks them, so a missing position reads
     * as a real point rather than as null.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("markerTitle")
    private String markerTitle;
    @SerializedName("zoom")
    private float zoom;

    public List<ContactModel> getTel() {
        return tel;
    }

    public List<ContactModel> getEmail() {
        return email;
    }

    public List<ContactModel> getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getMarkerTitle() {
        return markerTitle;
    }

    public float getZoom() {
        return zoom;
    }
}
