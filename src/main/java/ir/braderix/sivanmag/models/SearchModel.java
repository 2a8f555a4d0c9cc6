/*
 * Top-level Gson result for a search, holding the contract and experiment lists parsed from the
 * "contract" and "experiment" keys. A missing key leaves its list null rather than empty, so
 * callers must check before iterating.
 */
package ir.braderix.sivanmag.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchModel {

    @SerializedName("contract")
    private List<SearchContractModel> contracts;

    @SerializedName("experiment")
    private List<SearchExperimentModel> experiments;


    public List<SearchContractModel> getContracts() {
        return contracts;
    }

    public List<SearchExperimentModel> getExperiments() {
        return experiments;
    }

    @Override
    public String toString() {
        return "SearchModel{" +
                "contracts=" + contracts +
                ", experiments=" + experiments +
                '}';
    }
}
