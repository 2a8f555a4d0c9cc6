/*
 * Reads its message from "result", falling back to "msg" when "result" is absent or null.
 */
package ir.braderix.sivanmag.retrofit;

import com.google.gson.annotations.SerializedName;

public class MsgModel {
    @SerializedName("msg")
    private String fallbackMessage;

    @SerializedName("result")
    private String message;

    public String getMessage() {
        return message == null ? fallbackMessage : message;
    }
}
