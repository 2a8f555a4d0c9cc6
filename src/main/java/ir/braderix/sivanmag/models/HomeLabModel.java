/*
 * Top-level Gson response that pairs one HomeLabItem under "home" with a list of NewsLabModel
 * entries under "blog". A getter returns null when its key is absent from the JSON.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeLabModel {

    @SerializedName("home")
    private HomeLabItem homeLabItem;

    @SerializedName("blog")
    private List<NewsLabModel> blog;

    public HomeLabItem getHomeLabItem() {
        return homeLabItem;
    }

    public List<NewsLabModel> getBlog() {
        return blog;
    }
}
