/*
 * Bindable payment and report summary, filled by Gson from JSON and shown through data-binding
 * layouts. Each money amount has a String getter formatted through PriceFormat and an int getter
 * suffixed 2 that returns the raw value. The six report lists come from separate JSON keys. init
 * copies another instance's values into this one and then notifies every binding at once.
 */
package ir.braderix.sivanmag.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import ir.braderix.sivanmag.utilities.PriceFormat;

import java.util.List;

public class AzmayeshDetail extends BaseObservable {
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
     * report1 to report6 follow the JSON keys in order: bolt, khamesh, maghze, pich,
     * schmidt_hammer and tension reports.
     */
    @SerializedName("bolt_reports")
    private List<ReportModel> report1 ;
    @SerializedName("khamesh_reports")
    private List<ReportModel> report2 ;
    @SerializedName("maghze_reports")
    private List<ReportModel> report3 ;
    @SerializedName("pich_reports")
    private List<ReportModel> report4 ;
    @SerializedName("schmidt_hammer_reports")
    private List<ReportModel> report5 ;
    @SerializedName("tension_reports")
    private List<ReportModel> report6 ;


    /**
     * status is passed through as a raw int, and no meaning is assigned to its values here.
     */
    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Formatted amount for display; use getFinalPrice2 when the number itself is needed for
     * comparison or arithmetic.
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
    public List<ReportModel> getReport1() {
        return report1;
    }

    @Bindable
    public List<ReportModel> getReport2() {
        return report2;
    }

    @Bindable
    public List<ReportModel> getReport3() {
        return report3;
    }

    @Bindable
    public List<ReportModel> getReport4() {
        return report4;
    }

    @Bindable
    public List<ReportModel> getReport5() {
        return report5;
    }

    @Bindable
    public List<ReportModel> getReport6() {
        return report6;
    }

    /**
     * Copies every field from azmayeshDetail, sharing its lists by reference. It reads the raw int
     * getters because the String ones are already formatted. notifyChange runs last, after all
     * fields are set, so bound views refresh once and see the full new state; without it the
     * layout would keep showing the old values.
     */
    public void init(AzmayeshDetail azmayeshDetail){
        this.sumPaid = azmayeshDetail.getSumPaid2();
        this.finalPrice = azmayeshDetail.getFinalPrice2();
        this.totalDiscount = azmayeshDetail.getTotalDiscount2();
        this.status = azmayeshDetail.getStatus();
        this.bedehi = azmayeshDetail.getBedehi2();
        this.notPaid = azmayeshDetail.getNotPaid();
        this.userPaid = azmayeshDetail.getUserPaid();
        this.report1 = azmayeshDetail.getReport1();
        this.report2 = azmayeshDetail.getReport2();
        this.report3 = azmayeshDetail.getReport3();
        this.report4 = azmayeshDetail.getReport4();
        this.report5 = azmayeshDetail.getReport5();
        this.report6 = azmayeshDetail.getReport6();
        notifyChange();
    }
}
