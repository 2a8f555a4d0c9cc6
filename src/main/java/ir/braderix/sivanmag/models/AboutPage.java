/*
 * Holds a Gson-parsed about page: team and honor lists plus an about section, with the JSON key
 * team feeding the teams field. The getters return the parsed objects unchanged.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AboutPage {
    @SerializedName("team")
    private List<Team> teams;
    @SerializedName("honors")
    private List<Honor> honors;
    @SerializedName("about")
    private AboutUs aboutUs;

    public AboutUs getAboutUs() {
        return aboutUs;
    }

    public List<Honor> getHonors() {
        return honors;
    }

    public List<Team> getTeams() {
        return teams;
    }
}
