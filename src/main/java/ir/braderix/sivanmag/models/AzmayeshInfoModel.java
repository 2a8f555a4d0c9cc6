/*
 * Gson-mapped person details. JSON fullname feeds name and identification_number feeds codeMelli,
 * while telephone and address keep their own keys. The class is read-only, and absent keys give
 * null.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

public class AzmayeshInfoModel {

    @SerializedName("fullname")
    private String name;
    @SerializedName("identification_number")
    private String codeMelli ;
    @SerializedName("telephone")
    private String telephone ;
    @SerializedName("address")
    private String address ;

    public String getName() {
        return name;
    }

    public String getCodeMelli() {
        return codeMelli;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }
}
