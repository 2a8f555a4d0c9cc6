/*
 * Shows a paged list of posts that can be filtered by category, fetched from the server through
 * MagInterface, with pull-to-refresh, more posts added on scroll, and a retry dialog.
 * onViewCreated sets up the list, scroll listener, dialog and swipe layout, then calls getData,
 * which loads the first page together with the categories that the filter dialog later offers.
 * Filter choices and pull-to-refresh go through filterPost, which clears the list and reloads from
 * offset 0. Scrolling to the last row calls onLoadMore, which appends the next page behind a null
 * placeholder row. All three requests share mainList and offset, the isLoading, isFinished and
 * isLoaded flags, and the observable loader and empty flags bound into the layout.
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
import butterknife.OnClick;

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
import ir.braderix.sivanmag.MainBlogFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.BlogAdapter;
import ir.braderix.sivanmag.databinding.FragmentLatestNewsBinding;
import ir.braderix.sivanmag.models.BlogModel;
import ir.braderix.sivanmag.models.NewsModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.retrofit.MagInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements GeneralAdapterTools, registered on the adapter in onViewCreated, for item clicks and
 * load-more, and is the swipe layout's listener for onRefresh.
 */
public class LatestNewsFragment extends Fragment implements GeneralAdapterTools, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onAttach. Used to build dialogs, colours and toasts, including in onLoadMore's
     * callbacks, which use it rather than getContext().
     */
    private Context context;
    private MagInterface magInterface = MyApp.getMagInterface();
    /**
     * Bound into the layout as its loader. It is also the guard that makes getData, filterPost and
     * onLoadMore return at once while a full-list load is showing it.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    /**
     * Bound into the layout as its empty state. Set when a first-page load returns no posts.
     */
    private ObservableBoolean empty = new ObservableBoolean(false);
    private Gson gson = new Gson();
    private List<NewsModel> mainList = new ArrayList<>();
    /**
     * Page size and start index sent with each request. getData and filterPost reset offset to 0,
     * and onLoadMore advances it by limit, e.g. 0, 20, 40.
     */
    private int limit = 20, offset = 0;
    private LinearLayoutManager linearLayoutManager;
    private BlogAdapter blogAdapter;
    /**
     * True once a page came back with fewer than limit posts, which stops the scroll listener from
     * asking for more.
     */
    private boolean isFinished = false;
    /**
     * Starts true, so no next page is requested before the first load has finished or failed.
     */
    private boolean isLoading = true;
    /**
     * True after the last full-list load parsed. onHiddenChanged reloads when it is false.
     */
    private boolean isLoaded = false;
    private MainActivity mainActivity;
    private MaterialDialog refresh;
    /**
     * Category ids chosen in the filter dialog and sent with every request. Cleared and refilled
     * each time the dialog's choice callback runs.
     */
    private List<Integer> categories = new ArrayList<>();
    /**
     * Result of getData, holding the posts and the categories listed by the filter dialog. Null
     * until that call parses.
     */
    private BlogModel blogModel;
    /**
     * The latest filter, refresh or next-page request; a new filter or refresh drops it.
     */
    private Disposable apiD;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private MainBlogFragment parentFragment;

    public static LatestNewsFragment newInstance() {
        return new LatestNewsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts assume the fragment sits in a MainActivity under a MainBlogFragment. Any
        // other host activity or parent fragment type throws ClassCastException here.
        mainActivity = ((MainActivity) getActivity());
        parentFragment = (MainBlogFragment) getParentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding gets the loader and empty observables, so setting them later updates the
        // layout with no further view calls. ButterKnife then fills toolbar, rvData, swipeRefresh
        // and the tvTitle2 click from the same root.
        FragmentLatestNewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_latest_news, container, false);
        binding.setLoader(loader);
        binding.setEmpty(empty);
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
        // mainList is handed to the adapter. The fragment changes mainList itself and pairs each
        // change with a call to one of the adapter's notify methods.
        blogAdapter = new BlogAdapter(mainList, getString(R.string.magUpload));
        rvData.setAdapter(blogAdapter);
        blogAdapter.setGeneralAdapterTools(this);

        // Only downward scrolls (dy > 0) count. A page is requested when the last fully visible
        // row is the last index, e.g. position 19 of 20 rows, the end has not been reached and no
        // page is in flight.
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == mainList.size() - 1
                            && !isFinished && !isLoading) {
                        onLoadMore();
                    }
                }
            }
        });

        // Retry dialog shown after failed loads. It can't be cancelled and does not dismiss
        // itself, so each button dismisses it explicitly.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    // Retry always reloads the first page, whichever request failed.
                    getData();
                    dialog.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    // Closing also leaves the screen through the activity's back handling.
                    mainActivity.onBackPressed();
                })
                .cancelable(false)
                .autoDismiss(false)
                .build();

        // Pull-to-refresh calls onRefresh, which reloads through filterPost.
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorRefresh1),
                ContextCompat.getColor(context, R.color.colorRefresh2),
                ContextCompat.getColor(context, R.color.colorRefresh3),
                ContextCompat.getColor(context, R.color.colorRefresh4),
                ContextCompat.getColor(context, R.color.colorRefresh5),
                ContextCompat.getColor(context, R.color.colorRefresh6),
                ContextCompat.getColor(context, R.color.colorRefresh7),
                ContextCompat.getColor(context, R.color.colorRefresh8));

        // First load. Its result also supplies the categories for the filter dialog.
        getData();
    }

    @OnClick(R.id.tvTitle2)
    public void filterClick(View view) {
        if (blogModel == null)
            return;

        List<String> catTitles = new ArrayList<>();
        List<Integer> selectedItems = new ArrayList<>();
        for (int i = 0; i < blogModel.getCategories().size(); i++) {
            catTitles.add(blogModel.getCategories().get(i).getTitle());
            if (blogModel.getCategories().get(i).isSelected())
                selectedItems.add(i);
        }
        // Passed as null when nothing is selected, so no item starts checked.
        Integer[] preSelectedItems = null;
        if (selectedItems.size() > 0) {
            preSelectedItems = new Integer[selectedItems.size()];
            for (int i = 0; i < selectedItems.size(); i++) {
                preSelectedItems[i] = selectedItems.get(i);
            }
        }
        new MaterialDialog.Builder(context)
                .title(R.string.filter)
                .items(catTitles)
                .itemsCallbackMultiChoice(preSelectedItems, (dialog, selectedIndexes, text) -> {
                    // The callback rebuilds the state from scratch. All flags are cleared, then
                    // each chosen index is flagged and its id added to categories, so the flags
                    // and categories match the dialog. Returning true lets the dialog accept the
                    // choice.
                    categories.clear();
                    for (int i = 0; i < blogModel.getCategories().size(); i++) {
                        blogModel.getCategories().get(i).setSelected(false);
                    }
                    // With nothing chosen, categories stays empty and posts reload with no
                    // category id.
                    if (selectedIndexes == null || selectedIndexes.length == 0) {
                        filterPost();
                        return true;
                    }
                    for (Integer selectedIndex : selectedIndexes) {
                        blogModel.getCategories().get(selectedIndex).setSelected(true);
                        categories.add(blogModel.getCategories().get(selectedIndex).getId());
                    }
                    filterPost();
                    return true;
                })
                .positiveText(R.string.filter)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                })
                .negativeText(R.string.bikhial)
                .negativeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .autoDismiss(false)
                .show();
    }

    /**
     * Loads the first page through blog() and parses the whole result as a BlogModel. It returns
     * at once while the loader is showing. This call is not stored in apiD, so filterPost does not
     * dispose it.
     */
    private void getData() {
        if (loader.get())
            return;
        // getData replaces the whole list, so it always asks for the first page.
        offset = 0;

        // Runs the request on a new thread, delays the result by 250 ms and delivers callbacks on
        // the main thread, where views and mainList are touched.
        magInterface.blog(categories, limit, offset)
                .subscribeOn(Schedulers.newThread())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel value) {
                        // Any response ends the initial loading state, which lets onLoadMore run.
                        loader.set(false);
                        isLoading = false;
                        isLoaded = true;
                        try {
                            blogModel = gson.fromJson(value.getJsonElement(), BlogModel.class);

                        } catch (JsonSyntaxException e) {
                            // A body that is not a BlogModel leaves blogModel as it was, shows the
                            // retry dialog and marks the screen as not loaded.
                            refresh.show();
                            isLoaded = false;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The fragment is already detached, so there is no context for toasts or
                        // strings and nothing is shown.
                        if (getContext() == null)
                            return;
                        loader.set(false);
                        isLoading = false;
                        isLoaded = false;
                        // For an HTTP error the error body's message is shown, or a generic
                        // connection error if the body can't be read or parsed. ConnectException
                        // gets the no-internet text. Any other error shows only the retry dialog.
                        if (e instanceof HttpException) {
                            try {
                                String errorString = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(errorString, MsgModel.class);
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
                        // onComplete reads whatever blogModel holds. Null or zero posts show the
                        // empty state; otherwise the posts replace mainList. With limit 20, 15
                        // posts set isFinished and stop paging, while 20 posts leave it open.
                        if (blogModel == null) {
                            empty.set(true);
                            return;
                        }
                        if (blogModel.getPosts().size() == 0)
                            empty.set(true);
                        else {
                            empty.set(false);
                            mainList.clear();
                            mainList.addAll(blogModel.getPosts());
                            isFinished = mainList.size() >= limit ? false : true;
                            blogAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Reloads the first page for the current categories through blogLoadMore, whose result is a
     * plain list of posts. Used by the filter dialog and by pull-to-refresh.
     */
    private void filterPost() {
        if (loader.get())
            return;
        // A filter change or pull-to-refresh always restarts paging from the first page, and a
        // page or an earlier filter still loading is dropped so that it cannot land in the new list.
        if (apiD != null)
            apiD.dispose();
        offset = 0;
        magInterface.blogLoadMore(categories, limit, offset)
                .subscribeOn(Schedulers.newThread())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // During pull-to-refresh the swipe spinner already shows progress, so the
                        // loader stays off. The list is emptied here, before any response arrives,
                        // and apiD keeps this call so it can be disposed.
                        if (!swipeRefresh.isRefreshing())
                            loader.set(true);
                        apiD = d;
                        mainList.clear();
                        blogAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(ResultModel value) {
                        loader.set(false);
                        // Stops the swipe spinner once the page arrives.
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                        isLoading = false;
                        isLoaded = true;
                        try {
                            Type listType = new TypeToken<List<NewsModel>>() {
                            }.getType();
                            List<NewsModel> posts = gson.fromJson(value.getJsonElement(), listType);
                            // Sets the end-of-data flag, and the empty state for a filter with no
                            // posts.
                            isFinished = posts.size() >= limit ? false : true;
                            empty.set(posts.isEmpty());

                            if (posts.size() > 0) {
                                mainList.addAll(posts);
                                blogAdapter.notifyDataSetChanged();
                            }
                        } catch (JsonSyntaxException e) {
                            // An unparsable list shows the retry dialog, and the list stays as
                            // emptied in onSubscribe.
                            refresh.show();
                            isLoaded = false;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null)
                            return;
                        loader.set(false);
                        isLoading = false;
                        isLoaded = false;
                        // The swipe spinner is stopped on failure too. The error is then reported
                        // as in getData.
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                        if (e instanceof HttpException) {
                            try {
                                String errorString = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(errorString, MsgModel.class);
                                Toasty.error(getContext(), msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException ex) {
                                Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        refresh.show();

                    }

                    // Nothing left to do: onNext has already filled the list.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Passes the tapped post to BlogDetailFragment as JSON and lets the parent fragment show
        // it.
        parentFragment.goToChild(BlogDetailFragment.newInstance(gson.toJson(mainList.get(position))));
    }

    @Override
    public void onLoadMore() {
        if (loader.get())
            return;
        if (isLoading)
            return;
        if (swipeRefresh.isRefreshing())
            return;
        // Advanced before the request, e.g. from 20 to 40. The failure paths subtract limit again,
        // so the same page is asked for next time.
        offset += limit;
        magInterface.blogLoadMore(categories, limit, offset)
                .subscribeOn(Schedulers.newThread())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Marks the append as running and adds null as the last row until the
                        // response comes. apiD lets a filter change or refresh dispose it.
                        isLoading = true;
                        apiD = d;
                        mainList.add(null);
                        blogAdapter.notifyItemInserted(mainList.size() - 1);
                    }

                    @Override
                    public void onNext(ResultModel value) {
                        isLoading = false;
                        // Removes the placeholder first. After removal, size() equals its old
                        // index: with 20 posts and the placeholder at 20, notifyItemRemoved(20) is
                        // called.
                        mainList.remove(mainList.size() - 1);
                        blogAdapter.notifyItemRemoved(mainList.size());
                        try {
                            Type listType = new TypeToken<List<NewsModel>>() {
                            }.getType();
                            List<NewsModel> posts = gson.fromJson(value.getJsonElement(), listType);
                            // A short page, e.g. 7 of 20, marks the end, so the scroll listener
                            // stops asking.
                            isFinished = posts.size() >= limit ? false : true;

                            if (posts.size() > 0) {
                                mainList.addAll(posts);
                                blogAdapter.notifyDataSetChanged();
                            }
                        } catch (JsonSyntaxException e) {
                            // Unparsable page: the offset goes back, so the next scroll requests
                            // the same page.
                            offset = offset - limit;
                            Toasty.error(context, getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null)
                            return;
                        // The offset is rolled back and the placeholder removed, as in onNext,
                        // before the error is reported.
                        offset = offset - limit;
                        mainList.remove(mainList.size() - 1);
                        blogAdapter.notifyItemRemoved(mainList.size());
                        isLoading = false;
                        if (e instanceof HttpException) {
                            try {
                                String errorString = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(errorString, MsgModel.class);
                                Toasty.error(context, msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException ex) {
                                Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(context, getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        // A failed append also shows the retry dialog. Its retry calls getData,
                        // not onLoadMore, and so reloads the first page.
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page with the current filter.
        filterPost();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again and its last full-list load failed or never parsed, the
        // first page is loaded again.
        if (!hidden && !isLoaded) {
            getData();
        }
    }
}
