/*
 * Loads the lab's experiment list from the lab service, shows it in a vertical list and opens a
 * form child fragment for the tapped entry. getData is the one load path. It runs when the view is
 * created, on pull-to-refresh, from the retry dialog, and when the fragment is shown again without
 * a successful load. Each response is parsed with Gson into AZModel: its rules go to the parent
 * fragment, and its experiments replace the contents of mainList, the list the adapter holds. The
 * loader flag, isLoaded and the apiD disposable are the state that blocks, retries and cancels
 * loads.
 */
package ir.braderix.sivanmag.children;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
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
import ir.braderix.sivanmag.MainAzmayeshgaFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.AzmayeshAdapter;
import ir.braderix.sivanmag.databinding.FragmentAzmayeshListBinding;
import ir.braderix.sivanmag.models.AZModel;
import ir.braderix.sivanmag.models.AzmayeshModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as its own adapter callback and swipe listener, so list taps and pull-to-refresh both end
 * up in methods of this class.
 */
public class AzmayeshListFragment extends Fragment implements GeneralAdapterTools, SwipeRefreshLayout.OnRefreshListener {
    /**
     * getData calls getExperiment on this interface, which emits ResultModel values through
     * RxJava.
     */
    private LabInterface labInterface = MyApp.getLabInterface();
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    /**
     * Bound into the layout through data binding, and also read by getData as the flag that a load
     * is already running.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    private LinearLayoutManager linearLayoutManager;
    private AzmayeshAdapter azmayeshAdapter;
    private Gson gson = new Gson();
    /**
     * The adapter receives this same instance in onViewCreated, so it is cleared and refilled in
     * place rather than replaced; onComplete then tells the adapter to redraw.
     */
    private List<AzmayeshModel> mainList = new ArrayList<>();
    /**
     * Holds the last parsed response and stays null until the first successful parse; onComplete
     * checks it before notifying the adapter.
     */
    private AZModel azModel;
    private Context context;
    /**
     * True only after a response has parsed; onHiddenChanged reads it to reload a fragment that is
     * shown again after a failure.
     */
    private boolean isLoaded = false;
    private MaterialDialog refresh;
    private MainActivity mainActivity;
    private MainAzmayeshgaFragment parentFragment;
    /**
     * Subscription of the current or last load, disposed in onDestroy.
     */
    private Disposable apiD;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static AzmayeshListFragment newInstance() {
        AzmayeshListFragment fragment = new AzmayeshListFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the retry dialog and resolving colors in onViewCreated.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These casts require the fragment to be hosted by MainActivity and nested inside
        // MainAzmayeshgaFragment; any other host throws ClassCastException here.
        mainActivity = (MainActivity) getActivity();
        parentFragment = (MainAzmayeshgaFragment) getParentFragment();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The loader observable is set on the binding before ButterKnife binds the annotated
        // fields to the same root view.
        FragmentAzmayeshListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_azmayesh_list, container, false);
        binding.setLoader(loader);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);

        linearLayoutManager = new LinearLayoutManager(getContext());
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(linearLayoutManager);
        // The adapter gets mainList itself, not a copy, so changes to the list appear once
        // notifyDataSetChanged is called.
        azmayeshAdapter = new AzmayeshAdapter(mainList, getString(R.string.labUpload));
        rvData.setAdapter(azmayeshAdapter);
        azmayeshAdapter.setGeneralAdapterTools(this);

        // Because the dialog is neither cancelable nor auto-dismissed, its two buttons are the
        // only way to close it, and each one dismisses it by hand. Retry loads again; close also
        // goes back through the activity.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog, action) -> {
                    getData();
                    dialog.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((dialog, action) -> {
                    dialog.dismiss();
                    mainActivity.onBackPressed();
                })
                .cancelable(false)
                .autoDismiss(false)
                .build();

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorRefresh1),
                ContextCompat.getColor(context, R.color.colorRefresh2),
                ContextCompat.getColor(context, R.color.colorRefresh3),
                ContextCompat.getColor(context, R.color.colorRefresh4),
                ContextCompat.getColor(context, R.color.colorRefresh5),
                ContextCompat.getColor(context, R.color.colorRefresh6),
                ContextCompat.getColor(context, R.color.colorRefresh7),
                ContextCompat.getColor(context, R.color.colorRefresh8)
        );
        // The first load starts only after swipeRefresh and the retry dialog exist, because the
        // callbacks use both.
        getData();
    }

    private void getData() {
        // Prevents a second request while the loader is up. During a pull-to-refresh the loader is
        // not raised, so this check does not apply in that case.
        if (loader.get()) {
            return;
        }
        // The 250 ms delay runs before results move to the main thread; a response still on its
        // way when the fragment is destroyed is cancelled in onDestroy.
        labInterface.getExperiment()
                .subscribeOn(Schedulers.newThread())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel an unfinished load.
                        apiD = d;
                        // A pull-to-refresh already shows its own spinner, so the loader overlay
                        // is raised only for loads started in other ways.
                        if (!swipeRefresh.isRefreshing()) {
                            loader.set(true);
                        }
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // Both progress indicators are cleared before parsing, so they go away
                        // even if the parse fails.
                        loader.set(false);
                        isLoaded = true;
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        try {
                            // The rules go to the parent fragment before mainList is replaced. If
                            // the JSON doesn't match AZModel, mainList and azModel keep their
                            // earlier values, and the retry dialog appears with isLoaded reset.
                            azModel = gson.fromJson(resultModel.getJsonElement(), AZModel.class);
                            parentFragment.setRule(azModel.getRules());
                            mainList.clear();
                            mainList.addAll(azModel.getExperiments());
                        } catch (JsonSyntaxException e) {
                            refresh.show();
                            isLoaded = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A detached fragment has no context for toasts or resources, so the error
                        // is dropped.
                        if (getContext() == null) {
                            return;
                        }
                        loader.set(false);
                        isLoaded = false;
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // Chooses the toast. For an HTTP error, the error body is parsed as
                        // MsgModel and its message is shown. A null model, or a body that can't be
                        // read or parsed, shows the generic connectionError text. A
                        // ConnectException shows noInternetError. Other errors get no toast, only
                        // the dialog below.
                        if (e instanceof HttpException) {
                            try {
                                String errorBody = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(errorBody, MsgModel.class);
                                Toasty.error(getContext(), msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException ex) {
                                Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {
                        // azModel is null only when no response has ever parsed, so the adapter is
                        // refreshed after any successful parse, including an earlier one.
                        if (azModel == null) {
                            return;
                        }
                        azmayeshAdapter.notifyDataSetChanged();

                    }
                });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped entry is serialized back to JSON and passed to the form fragment, which the
        // parent then shows. The position indexes mainList directly, so it must match the
        // adapter's order.
        parentFragment.goToChild(AzmayeshFormFragment.newInstance(gson.toJson(mainList.get(position))));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes through the same load path as the first load.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible and the last load did not parse, so
        // showing it again after a success makes no request.
        if (!hidden && !isLoaded) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels an unfinished load so its callbacks don't touch views or dialogs after the
        // fragment is gone.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }
}
