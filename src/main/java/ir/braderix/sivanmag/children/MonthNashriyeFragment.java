/*
 * Displays one magazine's cover image and a scrolling list of its posts, fetched page by page from
 * the magazine API, plus a button that opens the magazine's download address in another app.
 * onViewCreated sets up the list, a scroll listener and a retry dialog, then calls getData for the
 * page at the current offset unless the magazine has no posts. Scrolling down to the last row
 * calls onLoadMore for the next page. Both requests share mainList, offset, isLoading, isFinished
 * and apiD. The loader and empty flags drive the bound layout, and item clicks go to whichever of
 * the two parent fragment types hosts this one.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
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
import ir.braderix.sivanmag.MainHomeFragment;
import ir.braderix.sivanmag.MainNashriyeFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.MonthNashriyeAdapter;
import ir.braderix.sivanmag.databinding.FragmentMonthNashriyeBinding;
import ir.braderix.sivanmag.models.Magazine;
import ir.braderix.sivanmag.models.MonthNashriyeModel;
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
 * Shows one magazine's cover and a paged list of its posts. setMagazine must be called before the
 * view is created, because onCreateView and onViewCreated read magazine without a null check; a
 * restored screen takes it from its saved state.
 */
public class MonthNashriyeFragment extends Fragment implements GeneralAdapterTools {
    @BindView(R.id.simpleDrawee1)
    SimpleDraweeView image;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvData)
    RecyclerView rvData;

    /**
     * Both flags are bound into the layout in onCreateView; loader also keeps getData from
     * starting a second request while one is in flight.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    private ObservableBoolean empty = new ObservableBoolean(false);

    private Gson gson = new Gson();
    private Context context;
    private MainActivity mainActivity;
    private MainHomeFragment mainHomeFragment;
    private MainNashriyeFragment mainNashriyeFragment;
    private Magazine magazine;
    /**
     * The adapter receives this same list object, so changes here appear once the adapter is
     * notified; onLoadMore briefly appends a null entry, so code that indexes this list can meet
     * it.
     */
    private List<MonthNashriyeModel> mainList=new ArrayList<>();
    private MonthNashriyeAdapter mainAdapter;

    private MagInterface magInterface = MyApp.getMagInterface();
    private MaterialDialog refresh;
    /**
     * Holds the subscription of the latest request from either getData or onLoadMore so onDestroy
     * can dispose it; a newer request overwrites the older one.
     */
    private Disposable apiD;

    private LinearLayoutManager linearLayoutManager;
    /**
     * limit is the page size and offset the index of the first post requested, so after two
     * successful onLoadMore calls offset is 40.
     */
    private int limit = 20;
    private int offset = 0;
    private boolean isFinished = false;
    /**
     * isLoading starts true, so the scroll listener cannot page before getData's first response
     * clears it; isFinished stops paging once a response looks like the last page.
     */
    private boolean isLoading = true;

    public static MonthNashriyeFragment newInstance() {
        MonthNashriyeFragment fragment = new MonthNashriyeFragment();
        return fragment;
    }

    public MonthNashriyeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is MainActivity; any other host makes this cast throw
        // ClassCastException.
        mainActivity = (MainActivity) getActivity();
        // The parent type decides where onItemClick navigates; if the parent is neither type, both
        // fields stay null and item clicks do nothing.
        if (getParentFragment() instanceof MainHomeFragment) {
            mainHomeFragment = (MainHomeFragment) getParentFragment();
        }
        if (getParentFragment() instanceof MainNashriyeFragment) {
            mainNashriyeFragment = (MainNashriyeFragment) getParentFragment();
        }
        // A screen that the fragment manager brings back after a configuration change gets its
        // magazine from the saved state, since nobody calls setMagazine on it.
        if (savedInstanceState != null)
            magazine = gson.fromJson(savedInstanceState.getString("magazine"), Magazine.class);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("magazine", gson.toJson(magazine));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentMonthNashriyeBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_month_nashriye, viewGroup, false);
        dataBinding.setItem(magazine);
        dataBinding.setEmpty(empty);
        dataBinding.setLoader(loader);
        // Fills the @BindView fields and the tvPDF click handler through
        // MonthNashriyeFragment_ViewBinding, so they are usable from onViewCreated on.
        ButterKnife.bind(this, dataBinding.getRoot());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hands this screen's toolbar to the activity.
        mainActivity.showToggle(toolbar);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(linearLayoutManager);
        mainAdapter = new MonthNashriyeAdapter(mainList,getString(R.string.magUpload));
        rvData.setAdapter(mainAdapter);
        mainAdapter.setGeneralAdapterTools(this);

        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pages only on downward scrolls when the last row is fully visible, for example
                // row 19 of 20 posts; the isLoading check keeps a second onLoadMore from starting
                // while one runs.
                if (dy > 0) {
                    if (linearLayoutManager != null &&
                            linearLayoutManager.findLastCompletelyVisibleItemPosition() == mainList.size() - 1 && mainAdapter != null && !isFinished && !isLoading) {
                        onLoadMore();
                    }
                }
            }
        });

        // autoDismiss is off, so each button dismisses the dialog itself; cancelable(false) forces
        // a choice, and "try again" reruns getData at the current offset.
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
                .onNegative((dialog, which) -> dialog.dismiss())
                .cancelable(false)
                .autoDismiss(false)
                .build();

        // The cover URL is the magUpload base string, then "cmagazine/", then the magazine's image
        // name.
        image.setImageURI(Uri.parse(getString(R.string.magUpload) + "cmagazine/" + magazine.getImage()));
        // With no posts the request is skipped and the empty state shown; isLoading then stays
        // true, so scrolling never triggers onLoadMore.
        if (magazine.getMagCount()>0) {
            getData();
        }else{empty.set(true);}
    }

    @OnClick(R.id.tvPDF)
    public void downloadPdf(View view){
        Intent intent=new Intent(Intent.ACTION_VIEW);
        // The download address is opened with ACTION_VIEW for whatever app handles it; if no app
        // does, startActivity throws ActivityNotFoundException.
        intent.setData(Uri.parse(getString(R.string.magSiteUrl) + "magazine/download/" + magazine.getId()));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        if (refresh != null && refresh.isShowing()) {
            refresh.dismiss();
        }
        // Disposing stops callbacks from touching views after the fragment is gone; only the
        // latest request is held, so only that one is cancelled.
        if (apiD != null && !apiD.isDisposed()) {
            apiD.dispose();
        }

        super.onDestroy();
    }

    private void getData() {
        if (loader.get()){return;}
        // The request runs on a new thread, and its result is delayed 250 ms and delivered on the
        // main thread, where views and the shared list are touched.
        magInterface.getPosts(magazine.getId(), limit, offset)
                .subscribeOn(Schedulers.newThread())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Setting loader as soon as the request starts makes the guard at the top
                        // of getData take effect at once.
                        loader.set(true);
                        apiD = d;
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loader.set(false);
                        isLoading=false;
                        try {
                            Type type = new TypeToken<List<MonthNashriyeModel>>() {
                            }.getType();
                            // Appends rather than replaces, so a retry adds the fetched page after
                            // whatever is already in the list.
                            mainList.addAll(gson.fromJson(resultModel.getJsonElement(), type));
                            // Judged on the whole list's size: a first page of 20 leaves paging
                            // on, while 7 posts mark the list finished.
                            isFinished = !(mainList.size() >= limit);
                        } catch (JsonSyntaxException jsonSyntaxException) {
                            // A body that does not parse as a post list shows the retry dialog;
                            // onComplete still runs afterwards.
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A detached fragment has no context, so nothing is shown.
                        if (getContext() == null) {return;}
                        loader.set(false);
                        isLoading=false;
                        // An HTTP error shows the server's message parsed from the error body,
                        // falling back to a generic text when the body parses to null or cannot be
                        // read or parsed; a ConnectException gets the no-internet text, and any
                        // other error gets no toast.
                        if (e instanceof HttpException) {
                            try {
                                HttpException httpException = (HttpException) e;
                                String errorString = httpException.response().errorBody().string();
                                MsgModel errorModel = gson.fromJson(errorString, MsgModel.class);
                                Toasty.error(getContext(), errorModel == null ? getString(R.string.connectionError) : errorModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException ioException) {
                                Toasty.error(getContext(),getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        // Every error that gets past the detach check ends with the retry dialog,
                        // whatever toast was shown.
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after a successful response; the adapter is refreshed only here,
                        // not in onNext, and an empty list switches to the empty state.
                        if (mainList == null) {
                            empty.set(true);
                        } else if (mainList.size() == 0) {
                            empty.set(true);
                        } else {
                            empty.set(false);
                            mainAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(View view, int pos) {
        if(mainNashriyeFragment!=null){
            // Passes the clicked post to the detail screen as a JSON string, preferring the
            // MainNashriyeFragment parent when both checks matched.
            mainNashriyeFragment.goToChild(NashriyeDetailFragment.newInstance(gson.toJson(mainList.get(pos))));
        }else if(mainHomeFragment!=null){
            mainHomeFragment.goToChild(NashriyeDetailFragment.newInstance(gson.toJson(mainList.get(pos))));
        }
    }

    @Override
    public void onLoadMore() {
        // The offset moves forward before the request is sent and is moved back if the request
        // fails.
        offset+=limit;
        // Same request as getData but at the advanced offset, with a shorter 100 ms delay.
        magInterface.getPosts(magazine.getId(), limit, offset)
                .subscribeOn(Schedulers.newThread())
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Setting isLoading here blocks the scroll listener until onNext or
                        // onError clears it.
                        isLoading=true;
                        apiD = d;
                        // null entry shows the loading row at the end of the list
                        mainList.add(null);
                        mainAdapter.notifyItemInserted(mainList.size() - 1);
                        // Scrolls so the loading row just added is visible.
                        rvData.smoothScrollToPosition(mainList.size() - 1);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // Removes the loading row; its old index equals the new size, so with 20
                        // posts plus the row the size goes 21 to 20 and index 20 is reported
                        // removed.
                        mainList.remove(mainList.size() - 1);
                        mainAdapter.notifyItemRemoved(mainList.size());
                        isLoading=false;
                        try {
                            Type type = new TypeToken<List<MonthNashriyeModel>>() {
                            }.getType();
                            List<MonthNashriyeModel> list = gson.fromJson(resultModel.getJsonElement(), type);
                            // An empty page adds nothing, and the adapter is notified only when
                            // posts were added.
                            if (list.size() > 0) {
                                mainList.addAll(list);
                                mainAdapter.notifyDataSetChanged();
                            }
                            // Unlike getData, this is judged on the fetched page alone: 20 posts
                            // keep paging on, 13 mark the list finished.
                            isFinished = !(list.size() >= limit);
                        } catch (JsonSyntaxException jsonSyntaxException) {
                            // A malformed body shows the retry dialog, which reruns getData rather
                            // than this page request.
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null) {return;}
                        // Drops the loading placeholder before reporting the error, and lets the
                        // next scroll to the end try the same page again.
                        offset -= limit;
                        mainList.remove(mainList.size() - 1);
                        mainAdapter.notifyItemRemoved(mainList.size());
                        isLoading=false;

                        // Same error messages as getData, but no retry dialog here; after the
                        // offset is moved back, scrolling to the end again retries the page.
                        if (e instanceof HttpException) {
                            try {
                                HttpException httpException = (HttpException) e;
                                String errorString = httpException.response().errorBody().string();
                                MsgModel errorModel = gson.fromJson(errorString, MsgModel.class);
                                Toasty.error(getContext(), errorModel == null ? getString(R.string.connectionError) : errorModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException ioException) {
                                Toasty.error(getContext(),getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(getContext(),getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    // Nothing to do here: onNext has already updated the list and the adapter.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setMagazine(Magazine magazine) {
        this.magazine=magazine;
    }
}
