/*
 * Gson record for one experiment request in a search response. It has raw getters for ids, status
 * and prices, and display getters that add fixed Persian labels. getThird combines the request
 * count and the formatted base price into one line, while getFinalPrice stays numeric.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

import ir.braderix.sivanmag.utilities.PriceFormat;

public class SearchExperimentModel {

    @SerializedName("id")
    private int id;

    @SerializedName("fullname")
    private String name;

    @SerializedName("identification_number")
    private String codeMelli;

    @SerializedName("telephone")
    private String phone;

    @SerializedName("address")
    private String address;

    @SerializedName("contract_id")
    private int contractId;

    @SerializedName("experiments_id")
    private int experimentId;

    @SerializedName("expName")
    private String expName;

    @SerializedName("exp_request")
    private int expReq;

    @SerializedName("ip")
    private String ip;

    @SerializedName("price")
    private long price;

    @SerializedName("final_price")
    private long finalPrice;

    @SerializedName("payment_status")
    private int paymentStatus;

    @SerializedName("date")
    private String date;

    @SerializedName("status")
    private int status;

    @SerializedName("draft")
    private int draft;

    @SerializedName("refrence_id")
    private String referenceId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCodeMelli() {
        return codeMelli;
    }

    public String getPhone() {
        return phone;
    }

    public int getContractId() {
        return contractId;
    }

    public String getAddress() {
        return "آدرس پروژه : " + address;
    }

    public int getExperimentId() {
        return experimentId;
    }

    /**
     * Returns the count as text, so 3 becomes "3"; the raw int is not exposed.
     */
    public String getExpReq() {
        return expReq + "";
    }

    public String getIp() {
        return ip;
    }

    public long getPrice() {
        return price;
    }

    public long getFinalPrice() {
        return finalPrice;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getDate() {
        // Puts a fixed label before the raw date string without parsing the date.
        return "تاریخ درخواست : " + date;
    }

    public int getStatus() {
        return status;
    }

    public int getDraft() {
        return draft;
    }

    public String getExpName() {
        return expName;
    }

    public String getThird() {
        // Builds the text as a label, the count, " - ", a second label and PriceFormat's rendering
        // of price. For example, expReq 2 gives the count word, 2, the separator, the cost word
        // and the formatted price. finalPrice is not used here.
        return "تعداد " + expReq + " - هزینه " + new PriceFormat().getPrice(price);
    }
}
