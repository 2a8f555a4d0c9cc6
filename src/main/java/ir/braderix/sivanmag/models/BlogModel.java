/*
 * Gson-mapped blog payload. JSON post feeds the posts list and category feeds the categories list,
 * and each is null if its key is absent.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlogModel{
    @SerializedName("post")
    private List<NewsModel> posts;
    @SerializedName("category")
    private List<CategoryModel> categories;

    public List<NewsModel> getPosts() {
        return posts;
    }

    public List<CategoryModel> getCategories() {
        return categories;
    }
}
