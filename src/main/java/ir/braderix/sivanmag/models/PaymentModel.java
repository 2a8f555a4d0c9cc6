/*
 * Gson record of one payment, exposing raw values plus display strings built from them. Price
 * formatting is handed to PriceFormat, and both description methods trim the text before use.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

import ir.braderix.sivanmag.utilities.PriceFormat;

public class PaymentModel {

    @SerializedName("id")
    private int id;

    @SerializedName("description")
    private String description;

    @SerializedName("date")
    private String date;

    @SerializedName("price")
    private int price;

    @SerializedName("discount_percent")
    private float discountPercent;

    @SerializedName("date_pay")
    private String datePay;

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public String getPrice2() {
        return "مبلغ : " + new PriceFormat().getPrice(price);
    }

    public String getDate() {
        return date;
    }

    /**
     * Both this and isHasDescription call trim and assume description is non-null. Whitespace-only
     * text therefore counts as empty, and padding is dropped from the label.
     */
    public String getDescription() {
        return "توضیحات : " + description.trim();
    }

    public boolean isHasDescription(){
        return !description.trim().isEmpty();
    }

    public String getDatePay() {
        return datePay;
    }

    public float getDiscountPercent() {
        return discountPercent;
    }
}
