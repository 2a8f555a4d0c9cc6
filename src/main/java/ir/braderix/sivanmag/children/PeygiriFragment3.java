/*
 * Shows one contract's details and loads its payments and reports from the server, with a retry
 * dialog on failure. The contract arrives as JSON in the arguments and is bound to the layout
 * directly. onViewCreated sets up three lists and calls getData, which fetches the detail by the
 * contract's id on a background thread. Back on the main thread, getData fills the shared
 * contractDetail object and builds the not-paid, paid and report adapters. Tapping an unpaid item
 * opens a payment page and sets goToPay, so onResume reloads when the user returns; onDestroy
 * disposes any pending request.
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
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.sivanmag.MainActivity;
import ir.braderix.sivanmag.MainPeygiriFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.AzmayeshBAAdapter;
import ir.braderix.sivanmag.adapter.NotPaidAdapter;
import ir.braderix.sivanmag.adapter.PaidAdapter;
import ir.braderix.sivanmag.databinding.FragmentPeygiri3Binding;
import ir.braderix.sivanmag.models.ContractDetail;
import ir.braderix.sivanmag.models.SearchContractModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class PeygiriFragment3 extends Fragment {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Index 0 is rvData (unpaid), 1 is rvData2 (paid) and 2 is rvData3 (reports), following the id
     * array order; getData depends on it.
     */
    @BindViews({R.id.rvData, R.id.rvData2, R.id.rvData3})
    List<RecyclerView> recyclerViews;
    /**
     * The collapsible info block; its tag holds "collapse" or "expand" to record the current state
     * for moreClick.
     */
    @BindView(R.id.linear2)
    LinearLayout info;
    private SearchContractModel searchModel;
    private MainActivity mainActivity;
    private LabInterface labInterface = MyApp.getLabInterface();
    /**
     * True while a contract request is running; getData checks it so a second request is not
     * started, and the layout displays it.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    private Gson gson = new Gson();
    private Context context;
    private int id;
    private MaterialDialog refresh;
    /**
     * Set when an unpaid item is opened, so that onResume knows to reload.
     */
    private boolean goToPay = false;
    private MainPeygiriFragment parentFragment;
    private Disposable apiD;
    /**
     * Created up front and bound to the layout in onCreateView; getData fills this same instance
     * rather than replacing it, so the binding keeps pointing at the loaded data.
     */
    private ContractDetail contractDetail = new ContractDetail();
    private ObservableBoolean hasGH = new ObservableBoolean(false);
    private ObservableBoolean hasAZ = new ObservableBoolean(false);
    /**
     * The position indexes contractDetail's not-paid list, the same list given to NotPaidAdapter;
     * the payment id is appended to the labUrl string resource to build the address.
     */
    private GeneralAdapterTools generalAdapterTools = new GeneralAdapterTools() {
        @Override
        public void onItemClick(View view, int position) {
            goToPay = true;
            int paymentId = contractDetail.getNotPaid().get(position).getId();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.labUrl) + "payment/check/" + paymentId)));
        }

        @Override
        public void onLoadMore() {

        }
    };
    /**
     * Opens the print page for the report at the tapped position of contractDetail's report list.
     */
    private GeneralAdapterTools reportTools = new GeneralAdapterTools() {
        @Override
        public void onItemClick(View view, int position) {
            int docid = contractDetail.getReports().get(position).getId();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://records.example/printfile/print_contract/" + docid)));
        }

        @Override
        public void onLoadMore() {

        }
    };

    public PeygiriFragment3() {
        // Required empty public constructor
    }

    /**
     * Stores the contract JSON under "item" and its id under "id"; onCreate reads the same keys.
     */
    public static PeygiriFragment3 newInstance(String searchModel, int id) {

        Bundle args = new Bundle();
        PeygiriFragment3 fragment = new PeygiriFragment3();
        args.putString("item", searchModel);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        parentFragment = (MainPeygiriFragment) getParentFragment();
        if (getArguments() != null) {
            String item = getArguments().getString("item");
            searchModel = gson.fromJson(item, SearchContractModel.class);
            id = getArguments().getInt("id");
        }
        // Context is already set here because onAttach runs before onCreate. With cancelable and
        // autoDismiss off, only the buttons close the dialog: try again reruns getData and then
        // dismisses, and close dismisses and goes back through the activity.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                .onPositive((dialog, which) -> {
                    getData();
                    dialog.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    mainActivity.onBackPressed();
                })
                .cancelable(false)
                .autoDismiss(false)
                .build();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // get binding
        FragmentPeygiri3Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_peygiri3, container, false);
        binding.setLoader(loader);
        // The parsed contract is bound once here; the detail object is bound while still empty and
        // is filled later by getData.
        binding.setItem(searchModel);
        binding.setItemDetail(contractDetail);

        // init butterknife
        ButterKnife.bind(this, binding.getRoot());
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
            recyclerViews.get(i).setLayoutManager(new LinearLayoutManager(context));
        }
        // The load starts only after every list has a layout manager, so onNext can attach
        // adapters directly.
        getData();
        // moreClick calls toString on the tag, so this initial value must be set before the button
        // can be pressed.
        info.setTag("collapse");
    }

    @OnClick({R.id.textView16, R.id.textView18})
    public void printFile(View view) {
        // Each button opens its own page for the same contract id, chosen by the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.textView16:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://records.example/contract/showdoc/" + searchModel.getId())));
                break;
            case R.id.textView18:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://records.example/contract/printdoc/" + searchModel.getId())));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the parent's stored search, then cancels any running request so its callbacks no
        // longer run.
        parentFragment.clearSearchModel();
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after creation goToPay is still false, which leaves the initial load
        // to onViewCreated.
        if (goToPay) {
            getData();
        }
    }

    @OnClick(R.id.moreBtn)
    public void moreClick(View view) {
        // Toggles the height: collapse becomes wrap content, and expand returns to the fixed h195
        // dimension in pixels.
        if (info.getTag().toString().equals("collapse")) {
            info.setTag("expand");
            info.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            int pixels = getResources().getDimensionPixelSize(R.dimen.h195);
            info.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pixels));
            info.setTag("collapse");
        }
    }

    private void getData() {
        // Returns early while a request is in flight, for example when the retry button or
        // onResume fires during a load.
        if (loader.get()) {
            return;
        }
        // The request uses the id of the parsed contract; the network call runs on a new thread,
        // and results come back on the main thread, where views may be touched.
        labInterface.getContract(searchModel.getId()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel an unfinished load.
                        apiD = d;
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // Cleared before parsing, so a parse failure still allows a retry through
                        // the dialog.
                        loader.set(false);
                        try {
                            ContractDetail loadedDetail = gson.fromJson(resultModel.getJsonElement(), ContractDetail.class);
                            contractDetail.init(loadedDetail);
                            // New adapters are built on every load and replace any from an earlier
                            // one; only the unpaid and report lists get click handlers.
                            NotPaidAdapter notPaidAdapter = new NotPaidAdapter(contractDetail.getNotPaid());
                            notPaidAdapter.setGeneralAdapterTools(generalAdapterTools);
                            recyclerViews.get(0).setAdapter(notPaidAdapter);
                            PaidAdapter paidAdapter = new PaidAdapter(contractDetail.getUserPaid());
                            recyclerViews.get(1).setAdapter(paidAdapter);
                            AzmayeshBAAdapter azmayeshAdapter = new AzmayeshBAAdapter(contractDetail.getReports());
                            azmayeshAdapter.setGeneralAdapterTools(reportTools);
                            recyclerViews.get(2).setAdapter(azmayeshAdapter);
                        } catch (JsonSyntaxException jex) {
                            // Malformed detail JSON shows the retry dialog without a toast.
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A detached fragment has no context for toasts or getString, so the error
                        // is dropped.
                        if (getContext() == null) {
                            return;
                        }
                        loader.set(false);
                        // For HTTP errors the server's message is read from the error body. An
                        // empty body makes Gson return null, and an unreadable or malformed body
                        // is caught; both fall back to the connection-error text. Other failures,
                        // such as no network, get the no-internet text.
                        if (e instanceof HttpException) {
                            try {
                                String errorJsonString = ((HttpException) e).response().errorBody()
                                        .string();
                                MsgModel msgModel = gson.fromJson(errorJsonString, MsgModel.class);
                                Toasty.error(context, msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT,
                                        false).show();
                            } catch (IOException | JsonSyntaxException ex) {
                                Toasty.error(context, getString(R.string.connectionError),
                                        Toast.LENGTH_SHORT, false).show();
                            }
                        } else {
                            Toasty.error(context, getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        // Every error path that gets this far ends with the retry dialog.
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
