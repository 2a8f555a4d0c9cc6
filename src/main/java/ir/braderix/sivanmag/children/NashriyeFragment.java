/*
 * Shows a two-column grid of items loaded page by page from MagInterface.getMagazine, with a
 * full-width header row inserted before the first item of each year. getData loads the page at the
 * current offset and replaces every row, either on first show or after pull-to-refresh. onLoadMore
 * appends the next page behind a temporary null placeholder row. Both methods share mainList,
 * dates, offset and the isLoading and isFinished flags, and both keep their subscription in apiD
 * so onRefresh and onDestroy can dispose it. Tapping a row wraps it in a Magazine and asks the
 * parent fragment to open a MonthNashriyeFragment for it.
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
import android.support.v7.widget.GridLayoutManager;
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
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.sivanmag.MainActivity;
import ir.braderix.sivanmag.MainNashriyeFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.NashriyeAdapter;
import ir.braderix.sivanmag.databinding.FragmentNashriyeBinding;
import ir.braderix.sivanmag.models.Magazine;
import ir.braderix.sivanmag.models.Nashriye;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.recyclerViewTools.GridItemDecoration;
import ir.braderix.sivanmag.retrofit.MagInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NashriyeFragment extends Fragment implements GeneralAdapterTools, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private Context context;
    private GridLayoutManager gridLayoutManager;
    /**
     * Non-cancelable error dialog, built once in onCreate and shown when a first-page load fails.
     * Because autoDismiss is off, each button closes it by hand.
     */
    private MaterialDialog refresh;
    private NashriyeAdapter nashriyeAdapter;
    private MainActivity mainActivity;
    private MainNashriyeFragment parentFragment;
    private MagInterface magInterface = MyApp.getMagInterface();
    /**
     * Holds every row: items, synthetic header rows (isHead true) and, while onLoadMore runs, a
     * trailing null placeholder. The adapter, the item decoration and the span lookup all receive
     * this same instance, and it is never reassigned, so it is cleared and refilled in place.
     */
    private List<Nashriye> mainList = new ArrayList<>();
    /**
     * Years that already have a header row, so each year gets only one header across all appended
     * pages. It is cleared together with mainList on a full reload.
     */
    private List<String> dates = new ArrayList<>();
    /**
     * Bound to the layout in onCreateView, so setting it updates the view directly. It is true
     * while a first-page load runs without the swipe indicator, and both loaders return early
     * while it is set.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    /**
     * Latest subscription from either getData or onLoadMore; each new request overwrites it.
     */
    private Disposable apiD;
    private Gson gson = new Gson();
    /**
     * limit is the page size. offset is the start of the last requested page: onLoadMore moves it
     * 0 → 20 → 40 before each request and steps back by 20 when that request fails.
     */
    private int limit = 20, offset = 0;
    /**
     * Set once a page returns fewer than limit items; the scroll listener then stops calling
     * onLoadMore.
     */
    private boolean isFinished = false;
    /**
     * Starts true so that scrolling cannot start onLoadMore before the first getData response has
     * arrived.
     */
    private boolean isLoading = true;
    /**
     * True only after a first page has been parsed and shown; onHiddenChanged retries getData
     * while it is false.
     */
    private boolean isLoaded = false;

    public NashriyeFragment() {
    }

    public static NashriyeFragment newInstance() {
        return new NashriyeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts assume this host activity and parent fragment; any other host throws
        // ClassCastException here.
        mainActivity = (MainActivity) getActivity();
        parentFragment = (MainNashriyeFragment) getParentFragment();
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    // Retry runs getData again with the current offset.
                    getData();
                    dialog.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    // Closing the dialog also leaves the screen through the activity's back
                    // handling.
                    mainActivity.onBackPressed();
                })
                .cancelable(false)
                .autoDismiss(false)
                .build();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNashriyeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nashriye, container, false);
        binding.setLoader(loader);
        // Binds the ButterKnife fields to the inflated root; onViewCreated relies on toolbar,
        // rvData and swipeRefresh being set here.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(gridLayoutManager);
        // The loading placeholder (null) and year headers take the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Checked first because the placeholder row has no object to call isHead on.
                if (mainList.get(position) == null) {
                    return 2;
                }
                if (mainList.get(position).isHead()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // Gets the same mainList instance, so notify calls after editing the list are all the
        // adapter needs.
        nashriyeAdapter = new NashriyeAdapter(context, mainList);
        rvData.setAdapter(nashriyeAdapter);
        // Registers this fragment as the adapter's GeneralAdapterTools, the interface that
        // declares onItemClick and onLoadMore.
        nashriyeAdapter.setGeneralAdapterTools(this);
        int margin = getResources().getDimensionPixelSize(R.dimen.gridItemMargin);
        rvData.addItemDecoration(new GridItemDecoration(margin, mainList));
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count. A load starts when the last row is fully visible
                // (index 24 of a 25-row list), more pages may exist, no pull-to-refresh is running
                // and no page is in flight.
                if (dy > 0) {
                    if (gridLayoutManager != null) {
                        if (gridLayoutManager.findLastCompletelyVisibleItemPosition() == mainList.size() - 1) {
                            if (nashriyeAdapter != null) {
                                if (!isFinished) {
                                    if (!swipeRefresh.isRefreshing() && !isLoading) {
                                        onLoadMore();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // The first page is requested 250 ms after the view is created, not right away.
        view.postDelayed(() -> {
            getData();
        }, 250);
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
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is used directly as an index into mainList, and the row there is copied into a
        // new Magazine for the child screen.
        MonthNashriyeFragment child = new MonthNashriyeFragment();
        Magazine magazine = new Magazine();
        magazine.init(mainList.get(position));
        child.setMagazine(magazine);
        parentFragment.goToChild(child);
    }

    @Override
    public void onLoadMore() {
        // Returns early while the first-page loader is shown, while another page is loading, or
        // during pull-to-refresh.
        if (loader.get())
            return;
        if (isLoading)
            return;
        if (swipeRefresh.isRefreshing())
            return;
        // The offset is advanced before the request (20 → 40 for the third page). onError and a
        // parse failure undo this, so the same page is asked for again next time.
        offset += limit;
        magInterface.getMagazine(limit, offset)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Appends the null placeholder, which the span lookup stretches to full
                        // width. Setting isLoading keeps further scrolls from starting another
                        // page.
                        mainList.add(null);
                        nashriyeAdapter.notifyItemInserted(mainList.size() - 1);
                        isLoading = true;
                        apiD = d;
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // If the fragment is no longer attached, returns without touching the list
                        // or the views.
                        if (getContext() == null) return;
                        isLoading = false;
                        // Removes the placeholder from the end. notifyItemRemoved gets its old
                        // index, which equals the new size: with 26 rows, index 25 goes and 25
                        // rows remain.
                        mainList.remove(mainList.size() - 1);
                        nashriyeAdapter.notifyItemRemoved(mainList.size());
                        try {
                            Type type = new TypeToken<List<Nashriye>>() {
                            }.getType();
                            List<Nashriye> list = gson.fromJson(resultModel.getJsonElement(), type);
                            // A short page (7 items for a limit of 20) marks the end. A full last
                            // page leaves the flag false, so one more request is made.
                            isFinished = (list.size() < limit);
                            // A header row goes before the first item of any year not yet in
                            // dates. Items from a year already seen, even on an earlier page, join
                            // without a new header: years A, A, B give header, item, item, header,
                            // item.
                            for (int i = 0; i < list.size(); i++) {
                                if (!dates.contains(list.get(i).getYear())) {
                                    Nashriye nashriye = new Nashriye();
                                    nashriye.setHead(true);
                                    nashriye.setTitle("انتشارات سال "
                                            + list.get(i).getYear()
                                    );
                                    dates.add(list.get(i).getYear());
                                    mainList.add(nashriye);
                                }
                                mainList.add(list.get(i));
                            }
                            nashriyeAdapter.notifyDataSetChanged();
                        } catch (JsonSyntaxException e) {
                            // Undoes the offset step so the next scroll asks for the same page.
                            offset -= limit;
                            Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null) return;
                        // Steps the offset back and removes the placeholder exactly as on a parse
                        // failure.
                        offset -= limit;
                        isLoading = false;
                        mainList.remove(mainList.size() - 1);
                        nashriyeAdapter.notifyItemRemoved(mainList.size());
                        // For an HTTP error, reads a MsgModel from the error body and shows its
                        // message. A null model, an unreadable body or any other failure shows the
                        // generic connection error.
                        if (e instanceof HttpException) {
                            try {
                                String errorString = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(errorString, MsgModel.class);
                                Toasty.error(context, msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else {
                            Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the page at the current offset, which is 0 after onRefresh, and replaces all rows
     * with it. Does nothing while the full-screen loader is already shown.
     */
    private void getData() {
        if (loader.get())
            return;
        magInterface.getMagazine(limit, offset)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // During pull-to-refresh the swipe indicator already shows progress, so
                        // the full-screen loader stays off.
                        if (!swipeRefresh.isRefreshing()) {
                            loader.set(true);
                        }
                        apiD = d;
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        if (getContext() == null) return;
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        loader.set(false);
                        isLoading = false;
                        try {
                            Type type = new TypeToken<List<Nashriye>>() {
                            }.getType();
                            List<Nashriye> list = gson.fromJson(resultModel.getJsonElement(), type);
                            // Parsing happens before this clearing, so a malformed response leaves
                            // the rows already shown in place and only opens the retry dialog. On
                            // success, rows, years and child views are all rebuilt from scratch.
                            mainList.clear();
                            dates.clear();
                            rvData.removeAllViews();
                            isFinished = (list.size() < limit);
                            // Set before the rows are rebuilt, so onHiddenChanged stops retrying.
                            isLoaded = true;
                            for (int i = 0; i < list.size(); i++) {
                                if (!dates.contains(list.get(i).getYear())) {
                                    Nashriye nashriye = new Nashriye();
                                    nashriye.setHead(true);
                                    nashriye.setTitle("انتشارات سال "
                                            + list.get(i).getYear()
                                    );
                                    dates.add(list.get(i).getYear());
                                    mainList.add(nashriye);
                                }
                                mainList.add(list.get(i));
                            }
                            nashriyeAdapter.notifyDataSetChanged();
                        } catch (JsonSyntaxException e) {
                            // Leaves the flag false so that showing the fragment again retries the
                            // load, and offers the retry dialog now.
                            isLoaded = false;
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null) return;
                        // Resets every progress flag and stops the swipe indicator. A message
                        // parsed from an HTTP error body is shown as a toast, and in every case
                        // the retry dialog follows.
                        isLoaded = false;
                        loader.set(false);
                        isLoading = false;
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                        if (e instanceof HttpException) {
                            try {
                                String errorString = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(errorString, MsgModel.class);
                                if (msgModel != null)
                                    Toasty.error(context, msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException ignore) {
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
        // Reloads when the fragment becomes visible without a successful first page, for example
        // after a failed request.
        if (!hidden) {
            if (!isLoaded) {
                getData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the latest subscription is held in apiD, and disposing it stops its callbacks from
        // reaching a destroyed fragment.
        if (apiD != null) {
            if (!apiD.isDisposed()) {
                apiD.dispose();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging so getData fetches the first page again; onLoadMore then continues from 0
        // + limit. A page still loading is dropped, so that it neither lands on the new list nor
        // moves the offset back.
        if (apiD != null)
            apiD.dispose();
        offset = 0;
        getData();
    }
}
