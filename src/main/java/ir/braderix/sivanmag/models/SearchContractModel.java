/*
 * Gson record for one contract in a search response, mixing raw getters with display getters that
 * turn fields into labelled strings. Paired getters such as getAddress and getAddress2 return the
 * same field with and without a fixed Persian prefix, so a caller can choose the labelled form or
 * the bare value. Measurements arrive as floats but are shown as whole numbers. The final price is
 * formatted by PriceFormat, while the base price stays a raw long.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

import ir.braderix.sivanmag.utilities.PriceFormat;

public class SearchContractModel {

    @SerializedName("id")
    private int id;

    @SerializedName("fullname")
    private String name;

    @SerializedName("identification_number")
    private String codeMelli;

    @SerializedName("address")
    private String address;

    @SerializedName("telephone")
    private String phone;

    @SerializedName("plaque")
    private String pelakSabti;

    @SerializedName("area")
    private float area;

    @SerializedName("buildName")
    private String buildName;

    @SerializedName("roof_count")
    private int roofCount;

    @SerializedName("fond_resistance")
    private float fondResistance;

    @SerializedName("roof_resistance")
    private float roofResistance;

    @SerializedName("wall_resistance")
    private float wallResistance;

    @SerializedName("draft")
    private int draft;

    @SerializedName("renew_code")
    private String renewCode;

    @SerializedName("refrence_id")
    private String referenceId;

    @SerializedName("frame_id")
    private int frameId;

    @SerializedName("frameName")
    private String frameName;

    @SerializedName("supervisor_fname")
    private String nameNazer;

    @SerializedName("supervisor_tel")
    private String tellNazer;

    @SerializedName("status")
    private int status;

    @SerializedName("date")
    private String date;

    @SerializedName("accept_date")
    private String acceptDate;

    @SerializedName("ip")
    private String ip;

    /**
     * price and finalPrice are long, so amounts beyond the int range parse without overflow.
     */
    @SerializedName("price")
    private long price;

    @SerializedName("final_price")
    private long finalPrice;

    @SerializedName("payment_status")
    private int paymentStatus;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCodeMelli() {
        return codeMelli;
    }

    public String getAddress() {
        // The prefix is added even when address is null, which gives the label followed by "null".
        return "آدرس : " + address;
    }

    public String getAddress2() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getPelakSabti() {
        return "پلاک ثبتی : " + pelakSabti;
    }

    public String getPelakSabti2() {
        return pelakSabti;
    }

    /**
     * Casting to int truncates toward zero, so an area of 120.9 is shown as 120 followed by a
     * fixed unit word.
     */
    public String getArea() {
        return ((int) area) + " متر";
    }

    public String getRoofCount() {
        return roofCount + " سقف";
    }

    public String getRenewCode() {
        return renewCode;
    }

    public int getFrameId() {
        return frameId;
    }

    /**
     * Uses the same truncation as getArea but adds no unit; for example, 24.7 becomes "24". The
     * two resistance getters below work the same way.
     */
    public String getFondResistance() {
        return ((int) fondResistance) + "";
    }

    public String getRoofResistance() {
        return ((int) roofResistance) + "";
    }

    public String getWallResistance() {
        return ((int) wallResistance) + "";
    }

    public String getNameNazer() {
        return nameNazer;
    }

    public String getTellNazer() {
        return tellNazer;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    public String getIp() {
        return ip;
    }

    public long getPrice() {
        return price;
    }

    /**
     * Returns only the formatted string. No getter exposes finalPrice as a number, while getPrice
     * returns price raw.
     */
    public String getFinalPrice() {
        return new PriceFormat().getPrice(finalPrice);
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public int getDraft() {
        return draft;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getFrameName() {
        return frameName;
    }
}
