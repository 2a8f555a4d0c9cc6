/*
 * Declares the Retrofit endpoints for contracts, experiments, contract images, consistency
 * lookups, home data, blog paging and payment checks. Each returns an RxJava Observable of
 * ResultModel, so callers parse the raw "result" JSON themselves. Form-encoded methods send each
 * @Field as a name=value pair, and list parameters named with "[]" go out as one pair per element.
 * Paths are relative, so the host comes from the Retrofit instance that creates the service. A
 * request is only sent once the returned Observable is subscribed.
 */
package ir.braderix.sivanmag.retrofit;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface LabInterface {

    /**
     * Each Integer in building_id and images becomes its own building_id[] or images[] pair, in
     * list order; an empty list sends no pair for that key.
     */
    @FormUrlEncoded
    @POST("contract/add")
    Observable<ResultModel> contractAdd(@Field("fullname") String fullname,
                                        @Field("identification_number") String identification_number,
                                        @Field("address") String address,
                                        @Field("telephone") String telephone,
                                        @Field("plaque") String plaque,
                                        @Field("area") String area,
                                        @Field("roof_count") String roof_count,
                                        @Field("renew_code") String renew_code,
                                        @Field("building_id[]") List<Integer> building_id,
                                        @Field("frame_id") int frame_id,
                                        @Field("fond_resistance") String fond_resistance,
                                        @Field("roof_resistance") String roof_resistance,
                                        @Field("wall_resistance") String wall_resistance,
                                        @Field("supervisor_fname") String supervisor_fname,
                                        @Field("supervisor_tel") String supervisor_tel,
                                        @Field("images[]") List<Integer> images);

    /**
     * Takes the same fields as contractAdd, with contractId first and pay_id last; the Java
     * parameter payment is sent under the name pay_id.
     */
    @FormUrlEncoded
    @POST("contract/update")
    Observable<ResultModel> contractUpdate(@Field("contractId") int contractId,
                                           @Field("fullname") String fullname,
                                           @Field("identification_number") String identification_number,
                                           @Field("address") String address,
                                           @Field("telephone") String telephone,
                                           @Field("plaque") String plaque,
                                           @Field("area") String area,
                                           @Field("roof_count") String roof_count,
                                           @Field("renew_code") String renew_code,
                                           @Field("building_id[]") List<Integer> building_id,
                                           @Field("frame_id") int frame_id,
                                           @Field("fond_resistance") String fond_resistance,
                                           @Field("roof_resistance") String roof_resistance,
                                           @Field("wall_resistance") String wall_resistance,
                                           @Field("supervisor_fname") String supervisor_fname,
                                           @Field("supervisor_tel") String supervisor_tel,
                                           @Field("images[]") List<Integer> images,
                                           @Field("pay_id") int payment);

    /**
     * Here contractId is a String sent as text, while the other methods that take a contract id
     * use an int.
     */
    @FormUrlEncoded
    @POST("experiment/add")
    Observable<ResultModel> experimentAdd(@Field("contractId") String contractId,
                                          @Field("fullname") String fullname,
                                          @Field("identification_number") String identification_number,
                                          @Field("address") String address,
                                          @Field("telephone") String telephone,
                                          @Field("exp_id") int exp_id,
                                          @Field("exp_request") int exp_request);

    /**
     * Unlike experimentAdd, this takes no contractId; the record is chosen by experimentId, and
     * payment goes out as pay_id.
     */
    @FormUrlEncoded
    @POST("experiment/update")
    Observable<ResultModel> experimentUpdate(@Field("experimentId") int experimentId,
                                          @Field("fullname") String fullname,
                                          @Field("identification_number") String identification_number,
                                          @Field("address") String address,
                                          @Field("telephone") String telephone,
                                          @Field("exp_id") int exp_id,
                                          @Field("exp_request") int exp_request,
                                          @Field("pay_id") int payment);


    @Multipart
    @POST("contract/upload_image")
    Observable<ResultModel> uploadImage(@Part MultipartBody.Part file);

    /**
     * Removes a contract image by the numeric id sent in the field id.
     */
    @FormUrlEncoded
    @POST("contract/delete_image")
    Observable<ResultModel> deleteImage(@Field("id") int id);

    @GET("experiment")
    Observable<ResultModel> getExperiment();

    @GET("contract")
    Observable<ResultModel> getContract();

    /**
     * Overloads the GET getContract: the no-argument form hits contract, while this form POSTs
     * contract_id to consistency/contract.
     */
    @FormUrlEncoded
    @POST("consistency/contract")
    Observable<ResultModel> getContract(@Field("contract_id") int contract_id);

    /**
     * Both the path and the field name use the spelling expriment, and both are sent exactly as
     * written.
     */
    @FormUrlEncoded
    @POST("consistency/expriment")
    Observable<ResultModel> getExpriment(@Field("expriment_id") int expriment_id);

    @GET("home")
    Observable<ResultModel> getHome();

    @FormUrlEncoded
    @POST("home/calculation")
    Observable<ResultModel> calculation(@Field("type") int type);


    @FormUrlEncoded
    @POST("consistency")
    Observable<ResultModel> getConsistency(@Field("identify") String identify);

    /**
     * Pages results with limit and offset, both sent as form fields.
     */
    @FormUrlEncoded
    @POST("blog")
    Observable<ResultModel> getBlog(@Field("limit") int limit,
                                    @Field("offset") int offset);


    /**
     * The Java parameter contactId is sent under the field name id.
     */
    @FormUrlEncoded
    @POST("payment/checkApp")
    Observable<ResultModel> checkPayment(@Field("id") int contactId);

    @FormUrlEncoded
    @POST("experiment/loadContract")
    Observable<ResultModel> loadContract(@Field("contractId") int contractId);



}
