/*
 * List entry for a magazine, parsed by Gson. It extends NashriyeHead so that one list can mix
 * entries and headers, told apart by isHead. The constructor marks each instance as a non-head
 * entry. Gson builds objects through the no-argument constructor when one exists, so parsed items
 * get the same flag.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

public class Nashriye extends NashriyeHead {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String title;
    @SerializedName("pdf")
    private String pdf;
    @SerializedName("date")
    private String date;
    @SerializedName("fake_name")
    private String pdfName;
    @SerializedName("number")
    private int number;
    @SerializedName("year")
    private String year;
    @SerializedName("image")
    private String image;
    @SerializedName("persian_date")
    private String persianDate;
    @SerializedName("magCount")
    private int magCount;

    public Nashriye() {
        setHead(false);
    }

    @Override
    public boolean isHead() {
        return super.isHead();
    }

    /**
     * Writes this class's own title field, which hides the private one in NashriyeHead. The
     * superclass title therefore stays null for entries, which is why getTitle is overridden as
     * well.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getPdf() {
        return pdf;
    }

    public String getPdfName() {
        return pdfName;
    }

    public String getDate() {
        return date;
    }

    public int getNumber() {
        return number;
    }

    public String getYear() {
        return year;
    }

    public String getImage() {
        return image;
    }

    public String getPersianDate() {
        return persianDate;
    }

    public int getMagCount() {
        return magCount;
    }

}
