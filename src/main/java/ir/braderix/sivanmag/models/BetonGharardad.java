/*
 * Plain data holder in which every field has a getter and a fluent setter that returns this, so
 * values can be collected in one chain. Most values are kept as text, including metrag and
 * countRoof, whose 2 getters add a fixed label for display. Some values are stored twice, as text
 * and as ids (karbariP with karbariPI, eskelet with eskeletI), and images are held as separate
 * imageNames and imagesId lists. This class does not keep these pairs in step.
 */
package ir.braderix.sivanmag.models;

import java.util.List;

public class BetonGharardad {
    private String name;
    private String codeMelli;
    private String addressP;
    private String mobileO;
    private String pelakSabti;
    /**
     * Kept as String, so any text the caller enters is stored without parsing or range checks, and
     * an empty string stays empty.
     */
    private String metrag;
    private String countRoof;
    private String renewCode;
    private String karbariP;
    /**
     * karbariPI is a list of ids held beside the single karbariP text. Nothing here ties the two
     * together, and the list is stored by reference.
     */
    private List<Integer> karbariPI;
    private String eskelet;
    /**
     * eskeletI is a primitive int, so it reads 0 until it is set, which cannot be told apart from
     * an id of 0.
     */
    private int eskeletI;
    private String moghavematFeshariBeton;
    private String moghavematFeshariBeton2;
    private String moghavematFeshariBeton3;
    private String nameNazerSaze;
    private String mobileNazaerSaze;
    /**
     * imageNames and imagesId are separate lists. Any pairing by index is for the caller to keep,
     * because no setter checks their sizes.
     */
    private List<String> imageNames;
    private List<Integer> imagesId;

    public String getName() {
        return name;
    }

    public String getCodeMelli() {
        return codeMelli;
    }

    public String getAddressP() {
        return addressP;
    }

    public String getMobileO() {
        return mobileO;
    }

    public String getPelakSabti() {
        return pelakSabti;
    }

    public String getMetrag() {
        return metrag;
    }

    /**
     * Concatenates a fixed label after metrag, so 120 becomes 120 followed by the label. A null
     * metrag yields the text null before the label.
     */
    public String getMetrag2() {
        return metrag+" متر";
    }

    public String getCountRoof() {
        return countRoof;
    }

    /**
     * Works like getMetrag2 but for countRoof; a null value also prints as null.
     */
    public String getCountRoof2() {
        return countRoof+" سقف";
    }

    public String getRenewCode() {
        return renewCode;
    }

    public String getKarbariP() {
        return karbariP;
    }

    public List<Integer> getKarbariPI() {
        return karbariPI;
    }

    public String getEskelet() {
        return eskelet;
    }

    public int getEskeletI() {
        return eskeletI;
    }

    public String getMoghavematFeshariBeton() {
        return moghavematFeshariBeton;
    }

    public String getMoghavematFeshariBeton2() {
        return moghavematFeshariBeton2;
    }

    public String getMoghavematFeshariBeton3() {
        return moghavematFeshariBeton3;
    }

    public String getNameNazerSaze() {
        return nameNazerSaze;
    }

    public String getMobileNazaerSaze() {
        return mobileNazaerSaze;
    }

    public List<String> getImageNames() {
        return imageNames;
    }

    public List<Integer> getImagesId() {
        return imagesId;
    }

    /**
     * Setters return this, e.g. new BetonGharardad().setName(n).setMetrag(m) builds an object in
     * one expression.
     */
    public BetonGharardad setName(String name) {
        this.name = name;
        return this;
    }

    public BetonGharardad setCodeMelli(String codeMelli) {
        this.codeMelli = codeMelli;
        return this;
    }

    public BetonGharardad setAddressP(String addressP) {
        this.addressP = addressP;
        return this;
    }

    public BetonGharardad setMobileO(String mobileO) {
        this.mobileO = mobileO;
        return this;
    }

    public BetonGharardad setPelakSabti(String pelakSabti) {
        this.pelakSabti = pelakSabti;
        return this;
    }

    public BetonGharardad setMetrag(String metrag) {
        this.metrag = metrag;
        return this;
    }

    public BetonGharardad setCountRoof(String countRoof) {
        this.countRoof = countRoof;
        return this;
    }

    public BetonGharardad setRenewCode(String renewCode) {
        this.renewCode = renewCode;
        return this;
    }

    public BetonGharardad setKarbariP(String karbariP) {
        this.karbariP = karbariP;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public BetonGharardad setKarbariPI(List<Integer> karbariPI) {
        this.karbariPI = karbariPI;
        return this;
    }

    public BetonGharardad setEskelet(String eskelet) {
        this.eskelet = eskelet;
        return this;
    }

    public BetonGharardad setEskeletI(int eskeletI) {
        this.eskeletI = eskeletI;
        return this;
    }

    public BetonGharardad setMoghavematFeshariBeton(String moghavematFeshariBeton) {
        this.moghavematFeshariBeton = moghavematFeshariBeton;
        return this;
    }

    public BetonGharardad setMoghavematFeshariBeton2(String moghavematFeshariBeton2) {
        this.moghavematFeshariBeton2 = moghavematFeshariBeton2;
        return this;
    }

    public BetonGharardad setMoghavematFeshariBeton3(String moghavematFeshariBeton3) {
        this.moghavematFeshariBeton3 = moghavematFeshariBeton3;
        return this;
    }

    public BetonGharardad setNameNazerSaze(String nameNazerSaze) {
        this.nameNazerSaze = nameNazerSaze;
        return this;
    }

    public BetonGharardad setMobileNazaerSaze(String mobileNazaerSaze) {
        this.mobileNazaerSaze = mobileNazaerSaze;
        return this;
    }

    public BetonGharardad setImageNames(List<String> imageNames) {
        this.imageNames = imageNames;
        return this;
    }

    public BetonGharardad setImagesId(List<Integer> imagesId) {
        this.imagesId = imagesId;
        return this;
    }

    /**
     * Debug text. renewCode, moghavematFeshariBeton2, moghavematFeshariBeton3 and imagesId are not
     * printed, so check them directly when tracing an object.
     */
    @Override
    public String toString() {
        return "BetonGharardad{" +
                "name='" + name + '\'' +
                ", codeMelli='" + codeMelli + '\'' +
                ", addressP='" + addressP + '\'' +
                ", mobileO='" + mobileO + '\'' +
                ", pelakSabti='" + pelakSabti + '\'' +
                ", metrag='" + metrag + '\'' +
                ", countRoof='" + countRoof + '\'' +
                ", karbariP='" + karbariP + '\'' +
                ", karbariPI=" + karbariPI +
                ", eskelet='" + eskelet + '\'' +
                ", eskeletI=" + eskeletI +
                ", moghavematFeshariBeton='" + moghavematFeshariBeton + '\'' +
                ", nameNazerSaze='" + nameNazerSaze + '\'' +
                ", mobileNazaerSaze='" + mobileNazaerSaze + '\'' +
                ", imageNames=" + imageNames +
                '}';
    }
}
