/*
 * Bindable payment and report summary filled by Gson. It has the same money and list layout as
 * AzmayeshDetail but only a single contract_report list. Each amount has a String getter formatted
 * through PriceFormat and a raw int getter suffixed 2.
 */
package ir.braderix.sivanmag.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import ir.braderix.sivanmag.utilities.PriceFormat;

import java.util.List;

public class ContractDetail extends BaseObservable{
    @SerializedName("final_price")
    private int finalPrice;
    @SerializedName("sumPaid")
    private int sumPaid;
    @SerializedName("totalDiscount")
    private int totalDiscount;
    @SerializedName("status")
    private int status;
    @SerializedName("bedehi")
    private int bedehi;
    @SerializedName("user_paid")
    private List<PaymentModel> userPaid;
    @SerializedName("notPaid")
    private List<PaymentModel> notPaid;
    /**
     * JSON key contract_report feeds reports, which is null when the key is absent.
     */
    @SerializedName("contract_report")
    private List<ContractReportModel> reports ;

    /**
     * status is a raw int passed through unchanged.
     */
    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Display text only; use getFinalPrice2 to compare or compute.
     */
    @Bindable
    public String getFinalPrice() {
        return new PriceFormat().getPrice(finalPrice);
    }

    @Bindable
    public int getFinalPrice2() {
        return finalPrice;
    }

    @Bindable
    public String getSumPaid() {
        return new PriceFormat().getPrice(sumPaid);
    }

    @Bindable
    public int getSumPaid2() {
        return sumPaid;
    }

    @Bindable
    public String getBedehi() {
        return new PriceFormat().getPrice(bedehi);
    }

    @Bindable
    public int getBedehi2() {
        return bedehi;
    }

    @Bindable
    public String getTotalDiscount() {
        return new PriceFormat().getPrice(totalDiscount);
    }

    @Bindable
    public int getTotalDiscount2() {
        return totalDiscount;
    }

    @Bindable
    public List<PaymentModel> getNotPaid() {
        return notPaid;
    }

    @Bindable
    public List<PaymentModel> getUserPaid() {
        return userPaid;
    }

    @Bindable
    public List<ContractReportModel> getReports() {
        return reports;
    }

    /**
     * Moves another instance's values into this bound one, reading the raw int getters because the
     * String getters are already formatted. Lists are shared by reference, not copied.
     * notifyChange comes after every assignment, so views refresh once with the complete new
     * state.
     */
    public void init(ContractDetail contractDetail){
        this.sumPaid = contractDetail.getSumPaid2();
        this.finalPrice = contractDetail.getFinalPrice2();
        this.totalDiscount = contractDetail.getTotalDiscount2();
        this.status = contractDetail.getStatus();
        this.bedehi = contractDetail.getBedehi2();
        this.notPaid = contractDetail.getNotPaid();
        this.userPaid = contractDetail.getUserPaid();
        this.reports = contractDetail.getReports();
        notifyChange();
    }
}
