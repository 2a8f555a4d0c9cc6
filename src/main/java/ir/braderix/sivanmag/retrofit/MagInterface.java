/*
 * Declares Retrofit endpoints for the home, about and contact pages, contact messages, magazine
 * and blog listings, comments and magazine posts. Every method returns an Observable of
 * ResultModel. The paging endpoints send limit and offset as form fields.
 */
package ir.braderix.sivanmag.retrofit;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MagInterface {
    @GET("home")
    Observable<ResultModel> getHome();

    @GET("about")
    Observable<ResultModel> about();

    @GET("contact")
    Observable<ResultModel> contact();

    @FormUrlEncoded
    @POST("contact/add")
    Observable<ResultModel> contactUsAdd(@Field("fullname") String fullname,
                                         @Field("email") String email,
                                         @Field("message") String message);

    @FormUrlEncoded
    @POST("magazine")
    Observable<ResultModel> getMagazine(@Field("limit") int limit,
                                        @Field("offset") int offset);

    /**
     * blog and blogLoadMore send identical fields to different paths; each category id becomes its
     * own category[] pair.
     */
    @FormUrlEncoded
    @POST("blog")
    Observable<ResultModel> blog(@Field("category[]") List<Integer> category,
                                 @Field("limit") int limit,
                                 @Field("offset") int offset);

    @FormUrlEncoded
    @POST("blog/loadMore")
    Observable<ResultModel> blogLoadMore(@Field("category[]") List<Integer> category,
                                        @Field("limit") int limit,
                                        @Field("offset") int offset);

    /**
     * The parameter named categoryId is sent as id here, whereas sendComment sends it as blog_id.
     */
    @FormUrlEncoded
    @POST("blog/comment")
    Observable<ResultModel> getComments(@Field("id") int categoryId);


    @FormUrlEncoded
    @POST("blog/add")
    Observable<ResultModel> sendComment(@Field("blog_id") int categoryId,
                                                            @Field("name") String name,
                                                            @Field("email") String email,
                                                            @Field("comment") String comment);

    @FormUrlEncoded
    @POST("magazine/comment")
    Observable<ResultModel> getMagazineComments(@Field("id") int categoryId);

    /**
     * Mirrors sendComment but posts to magazine/add, with the id sent as magazine_id.
     */
    @FormUrlEncoded
    @POST("magazine/add")
    Observable<ResultModel> sendCommentMag(@Field("magazine_id") int categoryId,
                                        @Field("name") String name,
                                        @Field("email") String email,
                                        @Field("comment") String comment);

    /**
     * Unlike blog, category here is a single int field rather than a list.
     */
    @FormUrlEncoded
    @POST("magazine/posts")
    Observable<ResultModel> getPosts(@Field("category") int categoryId,
                                                      @Field("limit") int limit,
                                                      @Field("offset") int offset);




}
