/*
 * Holds the JSON under "result" undecoded, leaving each caller to parse it.
 */
package ir.braderix.sivanmag.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class ResultModel {
    @SerializedName("result")
    private JsonElement jsonElement;

    public JsonElement getJsonElement() {
        return jsonElement;
    }

}
