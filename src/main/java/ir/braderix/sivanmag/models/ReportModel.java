/*
 * Read-only Gson record for one report. It maps "project_name", "supervisor_fname", "fname" and
 * "sampling_date" onto the projectName, nameNazer, name and date fields. Missing keys leave the
 * strings null and id at 0.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

public class ReportModel {

    @SerializedName("id")
    private int id;

    @SerializedName("project_name")
    private String projectName;

    @SerializedName("supervisor_fname")
    private String nameNazer;

    @SerializedName("fname")
    private String name;

    @SerializedName("sampling_date")
    private String date;


    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getNameNazer() {
        return nameNazer;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }
}
