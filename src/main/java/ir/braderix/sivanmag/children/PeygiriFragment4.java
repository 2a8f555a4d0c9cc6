/*
 * Shows the detail of one lab test request picked in a search. The search item arrives as JSON in
 * the fragment arguments. Once the view exists, getData fetches the full detail by the item's id,
 * fills the shared azmayeshDetail, and hands its lists to RecyclerView adapters for unpaid orders,
 * paid orders and up to six report groups. The loader flag drives the bound progress state and
 * also stops overlapping requests, while failures end in a non-cancellable retry dialog built in
 * onCreate. Tapping an unpaid order opens a payment page in the browser and sets goToPay, so the
 * next onResume reloads the data.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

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
import ir.braderix.sivanmag.adapter.NotPaidAdapter;
import ir.braderix.sivanmag.adapter.PaidAdapter;
import ir.braderix.sivanmag.adapter.ReportAdapter;
import ir.braderix.sivanmag.databinding.FragmentPeygiri4Binding;
import ir.braderix.sivanmag.models.AzmayeshDetail;
import ir.braderix.sivanmag.models.SearchExperimentModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.util.List;

public class PeygiriFragment4 extends Fragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Index 0 is the unpaid-order list and index 1 the paid list; onNext addresses them by these
     * positions, so the id order here matters.
     */
    @BindViews({R.id.rvData, R.id.rvData2})
    List<RecyclerView> recyclerViews;
    /**
     * Index k holds report group k+1, so rvData3 shows getReport1 and rvData8 shows getReport6;
     * reordering the ids changes which print link each list opens.
     */
    @BindViews({R.id.rvData3, R.id.rvData4, R.id.rvData5, R.id.rvData6, R.id.rvData7, R.id.rvData8})
    List<RecyclerView> reports;
    private int id;
    /**
     * Created once and filled in place by init, so the object handed to the binding in
     * onCreateView is the same one that later holds the fetched data.
     */
    private AzmayeshDetail azmayeshDetail = new AzmayeshDetail();
    private LabInterface labInterface = MyApp.getLabInterface();
    private MainActivity mainActivity;
    private MainPeygiriFragment parentFragment;
    /**
     * Subscription of the latest request, stored in onSubscribe so onDestroy can dispose it and no
     * callback runs against a destroyed fragment.
     */
    private Disposable apiD;
    /**
     * True from onSubscribe until onNext or onError; while it is true, getData returns at once, so
     * a retry tap or a resume during a load starts no second request.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    private ObservableBoolean hasGH = new ObservableBoolean(false);
    private ObservableBoolean hasAZ = new ObservableBoolean(false);
    private Context context;
    private MaterialDialog refresh;
    private SearchExperimentModel searchModel;
    private Gson gson = new Gson();
    /**
     * Set when an unpaid order is clicked; nothing here resets it, so every resume after that
     * first click reloads the detail.
     */
    private boolean goToPay = false;

    /**
     * The caller passes the search item already serialized as JSON; onCreate parses it back with
     * Gson under the same "item" key.
     */
    public static PeygiriFragment4 newInstance(String searchModel, int id) {
        Bundle args = new Bundle();
        args.putString("item", searchModel);
        args.putInt("id", id);
        PeygiriFragment4 fragment = new PeygiriFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used by the dialog builder in onCreate and by the toasts in onError; onAttach runs
        // before onCreate, so it is set by the time the dialog is built.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        // Both casts are unchecked, so this fragment must be hosted in MainActivity and nested
        // inside MainPeygiriFragment; onDestroy calls back into this parent.
        parentFragment = (MainPeygiriFragment) getParentFragment();
        if (getArguments() != null) {
            String itemJson = getArguments().getString("item");
            // getData reads searchModel.getId(), so this parse has to yield a model before the
            // view is created.
            searchModel = gson.fromJson(itemJson, SearchExperimentModel.class);
            id = getArguments().getInt("id");
        }
        // Built once and reused for every failure; with autoDismiss off each button dismisses it
        // explicitly, and cancelable false keeps back presses or outside taps from closing it,
        // leaving only retry or close.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                .onPositive((dialog, which) -> {
                    // The retry goes through getData, so it does nothing if a load is still in
                    // flight.
                    getData();
                    dialog.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    // Closing also leaves this screen through the activity's back handling.
                    mainActivity.onBackPressed();
                })
                .cancelable(false)
                .autoDismiss(false)
                .build();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentPeygiri4Binding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_peygiri4, container, false);

        // loader is an ObservableBoolean, so the layout follows each later set call;
        // azmayeshDetail is the same instance init fills after the request returns.
        binding.setLoader(loader);
        binding.setItem(searchModel);
        binding.setItemDetail(azmayeshDetail);
        // Fills toolbar, recyclerViews and reports from the inflated root; onViewCreated and every
        // adapter call in onNext rely on this having run.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);
        // Size is left unfixed because item counts come from the server, and nested scrolling is
        // turned off for every list, paid, unpaid and report alike.
        for (int i = 0; i < recyclerViews.size(); i++) {
            recyclerViews.get(i).setHasFixedSize(false);
            recyclerViews.get(i).setNestedScrollingEnabled(false);
            recyclerViews.get(i).setLayoutManager(new LinearLayoutManager(context));
        }
        for (int i = 0; i < reports.size(); i++) {
            reports.get(i).setHasFixedSize(false);
            reports.get(i).setNestedScrollingEnabled(false);
            reports.get(i).setLayoutManager(new LinearLayoutManager(context));
        }
        // The first load happens here, after every list has its layout manager; onResume only
        // reloads after a payment click.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        parentFragment.clearSearchModel();
        // Disposing a request still in flight keeps onNext or onError from running after the
        // fragment is destroyed.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume goToPay is still false and the load comes from onViewCreated; after
        // a payment click it is true and the detail is fetched again.
        if (goToPay)
            getData();
    }

    private void getData() {
        // loader is set in onSubscribe, which Rx calls during subscribe, so a call made right
        // after another one already sees it true and returns.
        if (loader.get())
            return;
        // The request runs on a new thread and every callback comes back on the main thread, where
        // views and the ObservableBoolean flags are changed.
        labInterface.getExpriment(searchModel.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel an unfinished load.
                        apiD = d;
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel result) {
                        // Cleared before parsing, so a retry from the dialog shown on a parse
                        // error is not blocked by the guard in getData.
                        loader.set(false);
                        try {
                            // Gson maps the response's JSON element onto a fresh model whose
                            // values init copies into the bound instance; a payload that does not
                            // fit the model type ends in the catch below.
                            AzmayeshDetail model = gson.fromJson(result.getJsonElement(), AzmayeshDetail.class);
                            azmayeshDetail.init(model);
                            // Only the unpaid list gets the click handler that leads to payment;
                            // the paid list below shows rows without one.
                            NotPaidAdapter notPaidAdapter = new NotPaidAdapter(azmayeshDetail.getNotPaid());
                            notPaidAdapter.setGeneralAdapterTools(generalAdapterTools);
                            recyclerViews.get(0).setAdapter(notPaidAdapter);
                            PaidAdapter paidAdapter = new PaidAdapter(azmayeshDetail.getUserPaid());
                            recyclerViews.get(1).setAdapter(paidAdapter);
                            // A report group gets an adapter only when it has rows; an empty group
                            // leaves its RecyclerView without an adapter, or with the one from an
                            // earlier load after a payment reload.
                            if (azmayeshDetail.getReport1().size() > 0) {
                                ReportAdapter reportAdapter = new ReportAdapter(azmayeshDetail.getReport1());
                                reports.get(0).setAdapter(reportAdapter);
                                reportAdapter.setGeneralAdapterTools(new GeneralAdapterTools() {
                                    @Override
                                    public void onItemClick(View view, int pos) {
                                        // The print link is built from the search item's id, not
                                        // from the clicked row, so every row of the group opens
                                        // the same page.
                                        int azId = searchModel.getId();
                                        // ACTION_VIEW with an http URI hands the page to the
                                        // browser or another app that handles web links.
                                        startActivity(new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://lab.example/printfile/print_bolt/" + azId)));
                                    }

                                    @Override
                                    public void onLoadMore() {

                                    }
                                });
                            }
                            // Same pattern as group 1 with another print path; reports index 1,
                            // which is rvData4, pairs with getReport2.
                            if (azmayeshDetail.getReport2().size() > 0) {
                                ReportAdapter reportAdapter = new ReportAdapter(azmayeshDetail.getReport2());
                                reports.get(1).setAdapter(reportAdapter);
                                reportAdapter.setGeneralAdapterTools(new GeneralAdapterTools() {
                                    @Override
                                    public void onItemClick(View view, int pos) {
                                        int azId = searchModel.getId();
                                        startActivity(new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://lab.example/printfile/print_khamesh/" + azId)));
                                    }

                                    @Override
                                    public void onLoadMore() {

                                    }
                                });
                            }
                            if (azmayeshDetail.getReport3().size() > 0) {
                                ReportAdapter reportAdapter = new ReportAdapter(azmayeshDetail.getReport3());
                                reports.get(2).setAdapter(reportAdapter);
                                reportAdapter.setGeneralAdapterTools(new GeneralAdapterTools() {
                                    @Override
                                    public void onItemClick(View view, int pos) {
                                        int azId = searchModel.getId();
                                        startActivity(new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://lab.example/printfile/print_maghze/" + azId)));
                                    }

                                    @Override
                                    public void onLoadMore() {

                                    }
                                });
                            }
                            if (azmayeshDetail.getReport4().size() > 0) {
                                ReportAdapter reportAdapter = new ReportAdapter(azmayeshDetail.getReport4());
                                reports.get(3).setAdapter(reportAdapter);
                                reportAdapter.setGeneralAdapterTools(new GeneralAdapterTools() {
                                    @Override
                                    public void onItemClick(View view, int pos) {
                                        int azId = searchModel.getId();
                                        startActivity(new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://lab.example/printfile/print_pich/" + azId)));
                                    }

                                    @Override
                                    public void onLoadMore() {

                                    }
                                });
                            }
                            if (azmayeshDetail.getReport5().size() > 0) {
                                ReportAdapter reportAdapter = new ReportAdapter(azmayeshDetail.getReport5());
                                reports.get(4).setAdapter(reportAdapter);
                                reportAdapter.setGeneralAdapterTools(new GeneralAdapterTools() {
                                    @Override
                                    public void onItemClick(View view, int pos) {
                                        int azId = searchModel.getId();
                                        startActivity(new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://lab.example/printfile/print_schmidt_hammer/" + azId)));
                                    }

                                    @Override
                                    public void onLoadMore() {

                                    }
                                });
                            }
                            // The last group uses reports index 5, the list bound from rvData8.
                            if (azmayeshDetail.getReport6().size() > 0) {
                                ReportAdapter reportAdapter = new ReportAdapter(azmayeshDetail.getReport6());
                                reports.get(5).setAdapter(reportAdapter);
                                reportAdapter.setGeneralAdapterTools(new GeneralAdapterTools() {
                                    @Override
                                    public void onItemClick(View view, int pos) {
                                        int azId = searchModel.getId();
                                        startActivity(new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://lab.example/printfile/print_tension/" + azId)));
                                    }

                                    @Override
                                    public void onLoadMore() {

                                    }
                                });
                            }
                        } catch (JsonSyntaxException e) {
                            // Only Gson mapping errors are caught here; loader was already cleared
                            // above, so the retry the dialog offers goes through.
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Returns when the fragment is no longer attached, since getString and the
                        // toasts need a context.
                        if (getContext() == null)
                            return;
                        loader.set(false);
                        // An HTTP error body is parsed as MsgModel and its message shown; if the
                        // body parses to null, the generic connectionError text is used instead.
                        if (e instanceof HttpException) {
                            try {
                                String json = ((HttpException) e).response().errorBody().string();
                                MsgModel model = gson.fromJson(json, MsgModel.class);
                                Toasty.error(context, model == null ? getString(R.string.connectionError) : model.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else {
                            // Every failure that is not an HTTP error response is reported as no
                            // internet.
                            Toasty.error(context, getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        // The retry dialog follows the toast for every kind of error.
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Initialized with the field, so it exists before onNext attaches it to the unpaid adapter.
     */
    private GeneralAdapterTools generalAdapterTools = new GeneralAdapterTools() {
        @Override
        public void onItemClick(View view, int position) {
            // Set before leaving for the browser so the resume on return reloads the detail.
            goToPay = true;
            // position indexes the current unpaid list; for example, a tap on a row whose order id
            // is 57 opens the labUrl string followed by "payment/check/57".
            int orderId = azmayeshDetail.getNotPaid().get(position).getId();
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.labUrl) + "payment/check/" + orderId)));
        }

        @Override
        public void onLoadMore() {

        }
    };
}
