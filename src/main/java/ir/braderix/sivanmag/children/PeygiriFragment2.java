/*
 * Shows a search result that arrives as JSON as two lists, one of contracts and one of
 * experiments, and lets the user open either kind of item or download everything for the search
 * key. newInstance packs the JSON and the key into arguments, and onCreate turns them back into a
 * SearchModel. onViewCreated then fills each RecyclerView only when its list is non-empty and sets
 * hasGH and hasAZ so the bound layout can react. A tapped item is serialized again and handed as a
 * new child fragment to the parent MainPeygiriFragment, whose stored search model this fragment
 * clears when it is destroyed.
 */
package ir.braderix.sivanmag.children;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import ir.braderix.sivanmag.MainActivity;
import ir.braderix.sivanmag.MainPeygiriFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.AzmayeshAdapter2;
import ir.braderix.sivanmag.adapter.GharardadAdapter;
import ir.braderix.sivanmag.databinding.FragmentPeygiri2Binding;
import ir.braderix.sivanmag.models.SearchModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.retrofit.LabInterface;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class PeygiriFragment2 extends Fragment {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Filled in the order of the id array, so index 0 is rvData (contracts) and index 1 is rvData2
     * (experiments); onViewCreated relies on that order.
     */
    @BindViews({R.id.rvData, R.id.rvData2})
    List<RecyclerView> recyclerViews;
    private SearchModel searchModel;
    private MainActivity mainActivity;
    private LabInterface labInterface = MyApp.getLabInterface();
    private ObservableBoolean loader = new ObservableBoolean(false);
    private Gson gson = new Gson();
    private Context context;
    /**
     * Bound to the layout; onViewCreated sets it true only when there is at least one contract,
     * and hasAZ likewise for experiments.
     */
    private ObservableBoolean hasGH = new ObservableBoolean(false);
    private ObservableBoolean hasAZ = new ObservableBoolean(false);
    private String searchKey;
    private MainPeygiriFragment parentFragment;
    /**
     * The position indexes searchModel's contracts, the same list given to GharardadAdapter, so
     * the tapped entry is turned back into JSON and passed with its id to PeygiriFragment3 through
     * the parent's goToChild.
     */
    private GeneralAdapterTools gharardadTools = new GeneralAdapterTools() {
        @Override
        public void onItemClick(View view, int position) {
            parentFragment.goToChild(PeygiriFragment3.newInstance(gson.toJson(searchModel.getContracts().get(position)), searchModel.getContracts().get(position).getId()));
        }

        @Override
        public void onLoadMore() {

        }
    };
    /**
     * Same pattern for the experiment list: the entry at the tapped position is serialized and
     * opened as PeygiriFragment4.
     */
    private GeneralAdapterTools azmayeshTools = new GeneralAdapterTools() {
        @Override
        public void onItemClick(View view, int position) {
            parentFragment.goToChild(PeygiriFragment4.newInstance(gson.toJson(searchModel.getExperiments().get(position)), searchModel.getExperiments().get(position).getId()));
        }

        @Override
        public void onLoadMore() {

        }
    };

    public PeygiriFragment2() {
        // Required empty public constructor
    }

    /**
     * Arguments are stored under "item" and "searchKey", and onCreate reads the same keys, so both
     * places must change together; searchModel is expected to be a SearchModel in Gson's JSON
     * form.
     */
    public static PeygiriFragment2 newInstance(String searchModel, String searchKey) {

        Bundle args = new Bundle();
        PeygiriFragment2 fragment = new PeygiriFragment2();
        args.putString("item", searchModel);
        args.putString("searchKey", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building layout managers in onViewCreated, which runs after onAttach.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        // Both casts throw ClassCastException unless the host is a MainActivity and this fragment
        // is nested in a MainPeygiriFragment.
        parentFragment = (MainPeygiriFragment) getParentFragment();
        if (getArguments() != null) {
            String item = getArguments().getString("item");
            searchModel = gson.fromJson(item, SearchModel.class);
            searchKey = getArguments().getString("searchKey");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // get binding
        FragmentPeygiri2Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_peygiri2, container, false);
        // The observables are handed to the layout, so later set() calls update the views without
        // rebinding.
        binding.setLoader(loader);
        binding.setHasGH(hasGH);
        binding.setHasAZ(hasAZ);


        // init butterknife
        ButterKnife.bind(this, binding.getRoot());
        // Return the root view
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);
        // recyclerViews
        for (int i = 0; i < recyclerViews.size(); i++) {
            recyclerViews.get(i).setHasFixedSize(false);
            recyclerViews.get(i).setNestedScrollingEnabled(false);
            // Each list gets its own LinearLayoutManager, because one layout manager can be
            // attached to only one RecyclerView.
            recyclerViews.get(i).setLayoutManager(new LinearLayoutManager(context));
        }
        // A null or empty list leaves its RecyclerView without an adapter and clears its flag; for
        // example, 0 contracts and 2 experiments sets only hasAZ.
        if (searchModel.getContracts() != null && searchModel.getContracts().size() != 0) {
            hasGH.set(true);
            GharardadAdapter adapter = new GharardadAdapter(searchModel.getContracts());
            recyclerViews.get(0).setAdapter(adapter);
            adapter.setGeneralAdapterTools(gharardadTools);
        } else {
            hasGH.set(false);
        }
        if (searchModel.getExperiments() != null && searchModel.getExperiments().size() != 0) {
            hasAZ.set(true);
            AzmayeshAdapter2 adapter = new AzmayeshAdapter2(searchModel.getExperiments());
            recyclerViews.get(1).setAdapter(adapter);
            adapter.setGeneralAdapterTools(azmayeshTools);
        } else {
            hasAZ.set(false);
        }
    }

    @OnClick(R.id.textView7)
    public void downloadAll(View view) {
        // The search key from the arguments is appended to the download address and opened by
        // whatever app handles ACTION_VIEW; a null key is appended as the text "null".
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://records.example/printfile/print_all/" + searchKey)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the parent to drop its stored search result once this fragment is destroyed.
        parentFragment.clearSearchModel();
    }
}
