/*
 * Gson target for the home response, grouping the magazine list, blog posts, the latest magazine
 * and its detail entries, partners, ads and contact data under their JSON keys. Every getter
 * returns the parsed field unchanged, so an absent key comes back as null.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeModel {

    @SerializedName("magazine")
    private List<Magazine> magazines;

    @SerializedName("blog")
    private List<NewsModel> posts;

    @SerializedName("lastMage")
    private Magazine lastMagazine;

    /**
     * Gson matches keys exactly, so this spelling must stay equal to the key in the JSON.
     */
    @SerializedName("lastMagDeatils")
    private List<MonthNashriyeModel> lastMagDeatils;

    @SerializedName("partners")
    private List<Partner> partners;

    @SerializedName("ads")
    private Ads ads;

    @SerializedName("contact")
    private HomeContact homeContact;

    public List<Magazine> getMagazines() {
        return magazines;
    }

    public List<NewsModel> getPosts() {
        return posts;
    }

    public Magazine getLastMagazine() {
        return lastMagazine;
    }

    public List<MonthNashriyeModel> getLastMagDeatils() {
        return lastMagDeatils;
    }

    public List<Partner> getPartners() {
        return partners;
    }

    public Ads getAds() {
        return ads;
    }

    public HomeContact getHomeContact() {
        return homeContact;
    }

    /**
     * Prints only the latest magazine and its details, leaving the other lists out of log output.
     */
    @Override
    public String toString() {
        return "HomeModel{" +
                "lastMagazine=" + lastMagazine +
                ", lastMagDeatils=" + lastMagDeatils +
                '}';
    }
}
