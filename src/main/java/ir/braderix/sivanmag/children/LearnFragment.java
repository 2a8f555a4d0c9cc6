/*
 * Shows blog entries from the lab service in a two-column staggered grid, with pull-to-refresh,
 * endless scrolling and a retry dialog. getData loads the first page and replaces mainList.
 * onLoadMore is started by the scroll listener when the last item is fully visible; it moves
 * offset on by limit and appends the next page. Both notify the LearnAdapter, which was given this
 * same mainList. The flags isLoading, isFinished and isLoaded, the observable loader and the swipe
 * spinner are checked before requests so that loads do not overlap and paging stops after a short
 * page, while apiD holds the latest subscription for refresh and destroy to drop.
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.sivanmag.MainActivity;
import ir.braderix.sivanmag.MainLearnFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.LearnAdapter;
import ir.braderix.sivanmag.databinding.FragmentLearnBinding;
import ir.braderix.sivanmag.models.NewsLabModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's GeneralAdapterTools callback for item clicks and load-more, and as the
 * swipe layout's refresh listener.
 */
public class LearnFragment extends Fragment implements GeneralAdapterTools, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rvData)
    RecyclerView rvData;

    private LabInterface labInterface = MyApp.getLabInterface();
    private List<NewsLabModel> mainList = new ArrayList<>();
    private MainActivity mainActivity;
    private Context context;
    /**
     * Bound into the layout by onCreateView; it is true only while getData loads a page that is
     * not driven by the swipe spinner.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    private StaggeredGridLayoutManager gridLayoutManager;
    private LearnAdapter learnAdapter;
    private Gson gson = new Gson();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so context is already set when onCreate builds the dialog
        // with it.
        this.context = context;
    }

    /**
     * limit is the page size sent to getBlog, and offset is the index of the first item of the
     * last requested page.
     */
    private int limit = 20;
    private int offset = 0;
    private boolean isFinished = false;
    /**
     * Starts true so the scroll listener and onLoadMore cannot page before the first getData reply
     * or error clears it.
     */
    private boolean isLoading = true;
    /**
     * Set once a first page has parsed, and read by onHiddenChanged to decide whether to load
     * again when the fragment is shown.
     */
    private boolean isLoaded = false;

    public static LearnFragment newInstance() {
        return new LearnFragment();
    }

    private MainLearnFragment parentFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both casts require this fragment to be hosted by MainActivity and nested in a
        // MainLearnFragment; otherwise they throw ClassCastException here.
        mainActivity = (MainActivity) getActivity();
        parentFragment = (MainLearnFragment) getParentFragment();

        // The dialog is shared by both getData failure paths. With cancelable and autoDismiss both
        // false, it stays open until a button is pressed, and each handler dismisses it itself.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        FragmentLearnBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn, parent, false);
        binding.setLoader(loader);
        // ButterKnife binds the annotated views from the inflated root, so toolbar, swipeRefresh
        // and rvData are usable from onViewCreated on.
        ButterKnife.bind(this, binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mainActivity.showToggle(toolbar);

        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(gridLayoutManager);
        // The adapter gets mainList itself, so later addAll and clear calls followed by
        // notifyDataSetChanged are what update the grid.
        learnAdapter = new LearnAdapter(context, mainList);
        rvData.setAdapter(learnAdapter);
        learnAdapter.setGeneralAdapterTools(this);

        getResources().getDimensionPixelSize(R.dimen.gridItemMargin);

        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rView, int dx, int dy) {
                super.onScrolled(rView, dx, dy);

                // The array is sized by the span count, but the check below reads indexes 0 and 1,
                // which matches the two spans set when the layout manager was built.
                int[] lastPositions = new int[gridLayoutManager.getSpanCount()];
                // Only downward scrolls count, and only when no page is pending, no refresh is
                // running and the last page was full.
                if (dy > 0 &&
                        gridLayoutManager != null &&
                        learnAdapter != null &&
                        !isFinished &&
                        !swipeRefresh.isRefreshing() &&
                        !isLoading) {

                    lastPositions = gridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
                    // With 20 items loaded, fully visible last positions of [18, 19] give max 19,
                    // which equals 20 - 1, so the next page is requested.
                    if (Math.max(lastPositions[0], lastPositions[1]) == mainList.size() - 1) {
                        onLoadMore();
                    }
                }
            }
        });

        // The first page is requested 250 ms later, after this method has returned and the refresh
        // listener below is set.
        view.postDelayed(this::getData, 250);

        swipeRefresh.setOnRefreshListener(this);

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorRefresh1),
                ContextCompat.getColor(context, R.color.colorRefresh2),
                ContextCompat.getColor(context, R.color.colorRefresh3),
                ContextCompat.getColor(context, R.color.colorRefresh4),
                ContextCompat.getColor(context, R.color.colorRefresh5),
                ContextCompat.getColor(context, R.color.colorRefresh6),
                ContextCompat.getColor(context, R.color.colorRefresh7),
                ContextCompat.getColor(context, R.color.colorRefresh8));
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped item is passed to the detail fragment as a JSON string made by the shared
        // Gson instance.
        parentFragment.goToChild(BlogLabDetailFragment.newInstance(gson.toJson(mainList.get(position))));
    }

    @Override
    public void onLoadMore() {
        // Skips paging while the first page is loading, while another page is pending, or during a
        // pull-to-refresh.
        if (loader.get()) {
            return;
        }

        if (isLoading) {
            return;
        }

        if (swipeRefresh.isRefreshing()) {
            return;
        }

        // offset moves before the call. With limit 20, a second page asks for items 20 to 39, and
        // a failure below moves offset back to 20 so a retry asks again.
        offset += limit;
        labInterface.getBlog(limit, offset)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored in apiD so onRefresh or onDestroy can drop this
                        // page.
                        isLoading = true;
                        apiD = d;
                    }

                    @Override
                    public void onNext(ResultModel result) {
                        // A reply after the fragment has left its host is ignored, so no toast or
                        // adapter update happens without a context.
                        if (getContext() == null) {
                            return;
                        }
                        isLoading = false;
                        try {
                            Type listType = new TypeToken<List<NewsLabModel>>() {
                            }.getType();
                            List<NewsLabModel> list = gson.fromJson(result.getJsonElement(), listType);

                            // A short page ends paging: 13 items give 13 < 20. A full page of 20
                            // keeps paging on, and an empty next page then sets isFinished.
                            isFinished = list.size() < limit;

                            if (list.size() > 0) {
                                mainList.addAll(list);
                                learnAdapter.notifyDataSetChanged();
                            }
                        } catch (JsonSyntaxException e) {
                            // A page that fails to parse is not counted, so the next scroll to the
                            // bottom asks for the same offset again.
                            offset -= limit;
                            Toasty.error(getContext(), getString(R.string.connectionError),
                                    Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null) {
                            return;
                        }
                        offset -= limit;
                        isLoading = false;

                        if (e instanceof HttpException) {
                            try {
                                // The HTTP error body is read as text and parsed into MsgModel. If
                                // it is unreadable or not valid JSON, the generic connection error
                                // is shown instead.
                                String body = ((HttpException) e).response().errorBody().string();

                                MsgModel msgModel = gson.fromJson(body, MsgModel.class);

                                Toasty.error(context, msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();

                            } catch (IOException | JsonSyntaxException e2) {
                                Toasty.error(getContext(), getString(R.string.connectionError),
                                        Toast.LENGTH_SHORT, false).show();
                            }
                        } else {
                            Toasty.error(getContext(), getString(R.string.connectionError),
                                    Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private MaterialDialog refresh;
    private Disposable apiD;

    /**
     * Loads the page at the current offset, which is 0 on first load and after onRefresh, and
     * replaces the whole list. On failure it shows the retry dialog.
     */
    private void getData() {
        if (loader.get()) {
            return;
        }

        labInterface.getBlog(limit, offset)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // During pull-to-refresh the swipe spinner already shows progress, so the
                        // bound loader is raised only for other loads.
                        if (!swipeRefresh.isRefreshing()) {
                            loader.set(true);
                        }
                        apiD = d;
                    }

                    @Override
                    public void onNext(ResultModel result) {
                        if (getContext() == null) {
                            return;
                        }
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        loader.set(false);
                        isLoading = false;
                        try {
                            Type listType = new TypeToken<List<NewsLabModel>>() {
                            }.getType();
                            // Parsing happens before mainList is cleared, so a reply that fails to
                            // parse leaves the old items in place behind the retry dialog.
                            List<NewsLabModel> list = gson.fromJson(result.getJsonElement(), listType);

                            mainList.clear();
                            rvData.removeAllViews();

                            // Same short-page rule as in onLoadMore: fewer than limit items means
                            // there is nothing more to page.
                            isFinished = list.size() < limit;
                            isLoaded = true;

                            if (list.size() > 0) {
                                mainList.addAll(list);
                                learnAdapter.notifyDataSetChanged();
                            }
                        } catch (JsonSyntaxException e) {
                            // isLoaded stays false, so showing the fragment again retries the
                            // first page.
                            isLoaded = false;
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null) {
                            return;
                        }
                        // Every flag and spinner is reset before the dialog is shown, so Try again
                        // can start getData again past its loader check.
                        isLoaded = false;
                        loader.set(false);
                        isLoading = false;
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }

                        if (e instanceof HttpException) {
                            try {
                                String body = ((HttpException) e).response().errorBody().string();

                                MsgModel msgModel = gson.fromJson(body, MsgModel.class);

                                // A server message is shown as a toast only when the error body
                                // parses. The retry dialog below is shown in every case.
                                if (msgModel != null) {
                                    Toasty.error(context, msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                                }

                            } catch (IOException | JsonSyntaxException ignored) {
                            }
                        }

                        refresh.show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment is shown again and no first page has parsed, it tries once more.
        if (!hidden) {
            if (!isLoaded) {
                getData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending request is dropped so its callbacks do not run after the fragment is
        // destroyed.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh starts again from the first page. getData clears mainList when the reply
        // arrives. A page still loading is dropped, so that it neither lands on the new list nor
        // moves the offset back.
        if (apiD != null) {
            apiD.dispose();
        }
        // Resetting offset to 0 makes getData ask for the first page again.
        offset = 0;
        getData();
    }
}
