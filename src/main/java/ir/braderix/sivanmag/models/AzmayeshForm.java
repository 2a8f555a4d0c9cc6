/*
 * Plain request form with Gson keys and fluent setters. Each setter stores one value and returns
 * this, so a form can be built in one chained expression. The getters return fields unchanged and
 * nothing is validated, so empty or null strings and zero counts pass straight through.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

public class AzmayeshForm {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("codeMelli")
    private String codeMelli ;
    @SerializedName("shomareP")
    private String shomareP ;
    @SerializedName("addressP")
    private String addressP ;
    @SerializedName("mobileO")
    private String mobileO ;
    /**
     * tedad and minPrice are int while totalPrice is long. No code here relates them, so whoever
     * fills the form must set totalPrice itself.
     */
    @SerializedName("tedad")
    private int tedad ;
    @SerializedName("minPrice")
    private int minPrice ;
    @SerializedName("totalPrice")
    private long totalPrice;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCodeMelli() {
        return codeMelli;
    }

    public String getShomareP() {
        return shomareP;
    }

    public String getAddressP() {
        return addressP;
    }

    public String getMobileO() {
        return mobileO;
    }

    public int getTedad() {
        return tedad;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    /**
     * Returns this so that setters chain, e.g. new AzmayeshForm().setId(3).setTedad(2).
     */
    public AzmayeshForm setId(int id) {
        this.id = id;
        return this;
    }

    public AzmayeshForm setName(String name) {
        this.name = name;
        return this;
    }

    public AzmayeshForm setCodeMelli(String codeMelli) {
        this.codeMelli = codeMelli;
        return this;
    }

    public AzmayeshForm setShomareP(String shomareP) {
        this.shomareP = shomareP;
        return this;
    }

    public AzmayeshForm setAddressP(String addressP) {
        this.addressP = addressP;
        return this;
    }

    public AzmayeshForm setMobileO(String mobileO) {
        this.mobileO = mobileO;
        return this;
    }

    public AzmayeshForm setTedad(int tedad) {
        this.tedad = tedad;
        return this;
    }

    public AzmayeshForm setMinPrice(int minPrice) {
        this.minPrice = minPrice;
        return this;
    }

    public AzmayeshForm setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    /**
     * Debug text of the form. id and minPrice are not included, and null strings print as null
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "AzmayeshForm{" +
                "name='" + name + '\'' +
                ", codeMelli='" + codeMelli + '\'' +
                ", shomareP='" + shomareP + '\'' +
                ", addressP='" + addressP + '\'' +
                ", mobileO='" + mobileO + '\'' +
                ", tedad=" + tedad +
                ", totalPrice=" + totalPrice +
                '}';
    }
}
