/*
 * Holds the contract page data read by Gson: a ContractDetailModel with a title and detail,
 * building and frame option lists of IdNameModel, and a rules string. Three of the four properties
 * can be set in code, and setting one notifies its binding.
 */
package ir.braderix.sivanmag.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import ir.braderix.sivanmag.BR;

import java.util.List;

/**
 * Contract page model. The setters notify the BR ids of their properties.
 */
public class ContractModel extends BaseObservable{
    @SerializedName("contractDetail")
    private ContractDetailModel contractDetail ;
    @SerializedName("building")
    private List<IdNameModel> building;
    @SerializedName("frame")
    private List<IdNameModel> frame;
    @SerializedName("rules")
    private String rules;

    @Bindable
    public ContractDetailModel getContractDetail() {
        return contractDetail;
    }

    @Bindable
    public List<IdNameModel> getBuilding() {
        return building;
    }

    @Bindable
    public List<IdNameModel> getFrame() {
        return frame;
    }

    /**
     * Replacing the detail object notifies contractDetail, so bindings that read its title or
     * detail refresh.
     */
    public ContractModel setContractDetail(ContractDetailModel contractDetail) {
        this.contractDetail = contractDetail;
        notifyPropertyChanged(BR.contractDetail);
        return this;
    }

    public ContractModel setBuilding(List<IdNameModel> building) {
        this.building = building;
        notifyPropertyChanged(BR.building);
        return this;
    }

    public ContractModel setFrame(List<IdNameModel> frame) {
        this.frame = frame;
        notifyPropertyChanged(BR.frame);
        return this;
    }

    /**
     * Not bindable and without a setter, so rules come only from JSON and are returned as
     * received. Unlike AZModel.getRules, nothing is stripped and null stays null.
     */
    public String getRules() {
        return rules;
    }
}
