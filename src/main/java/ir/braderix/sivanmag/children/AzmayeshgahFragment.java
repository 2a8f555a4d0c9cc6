/*
 * Shows the lab's home screen: a header with logo, title and text above a horizontal list of blog
 * entries. Two buttons open the BetonGharardadFragment and AzmayeshListFragment children through
 * the parent fragment. getData fetches the home data when the view is created, from the retry
 * dialog, and when the fragment is shown again after a failed load. Its onComplete calls initData,
 * which fills homeLabItem (bound to the layout) and mainList (held by the adapter). While a load
 * runs, the loader flag is up and the activity's drawer is locked closed. Tapping a blog entry
 * opens a detail fragment that receives the entry as JSON.
 */
package ir.braderix.sivanmag.children;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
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
import ir.braderix.sivanmag.adapter.BlogHorizontalLabAdapter;
import ir.braderix.sivanmag.databinding.FragmentAzmayeshgaBinding;
import ir.braderix.sivanmag.models.HomeLabItem;
import ir.braderix.sivanmag.models.HomeLabModel;
import ir.braderix.sivanmag.models.NewsLabModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own adapter callback, so taps on blog entries come back to onItemClick.
 */
public class AzmayeshgahFragment extends Fragment implements GeneralAdapterTools {
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.simpleDrawee2)
    SimpleDraweeView logo;
    private MainActivity mainActivity;
    private BlogHorizontalLabAdapter adapter;
    private ObservableBoolean loader = new ObservableBoolean(false);
    /**
     * Bound into the layout; initData sets it to true when the response has no blog entries.
     */
    private ObservableBoolean emptyBlog = new ObservableBoolean(false);
    private Gson gson = new Gson();
    private LabInterface labInterface = MyApp.getLabInterface();
    /**
     * Null until the first successful parse; onComplete only fills the screen once it is set.
     */
    private HomeLabModel homeModel;
    /**
     * Created up front and bound in onCreateView, so initData changes the header by updating this
     * object instead of replacing it.
     */
    private HomeLabItem homeLabItem = new HomeLabItem();
    /**
     * Shared by reference with the adapter, so initData refills it in place.
     */
    private List<NewsLabModel> mainList = new ArrayList<>();
    private Context context;
    private MaterialDialog refresh;
    /**
     * True only after a response has parsed; onHiddenChanged reads it to decide whether to reload.
     */
    private boolean isLoaded = false;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private MainAzmayeshgaFragment parentFragment;
    private Disposable apiD;

    public static AzmayeshgahFragment newInstance() {

        AzmayeshgahFragment fragment = new AzmayeshgahFragment();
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
        // These casts require MainActivity as host and MainAzmayeshgaFragment as parent; any other
        // host throws ClassCastException.
        mainActivity = (MainActivity) getActivity();
        parentFragment = (MainAzmayeshgaFragment) getParentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loader, header item and empty flag are all set on the binding before ButterKnife binds
        // the annotated fields to the root view.
        FragmentAzmayeshgaBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_azmayeshga, container, false);
        binding.setLoader(loader);
        binding.setItem(homeLabItem);
        binding.setEmptyBlog(emptyBlog);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context the method returns before the adapter, dialog and first load are set
        // up.
        if (getContext() == null)
            return;
        mainActivity.showToggle(toolbar);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is turned off, so an enclosing scrolling parent handles scrolling
        // instead of this list.
        rvData.setNestedScrollingEnabled(false);

        // The adapter gets mainList itself, so entries added later in initData appear after
        // notifyDataSetChanged.
        adapter = new BlogHorizontalLabAdapter(mainList, getString(R.string.labUpload));
        rvData.setAdapter(adapter);
        adapter.setGeneralAdapterTools(this);

        // Like the experiment list's dialog, it is neither cancelable nor auto-dismissed, so only
        // its buttons close it: retry loads again, close also goes back through the activity.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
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

        getData();
    }

    @OnClick({R.id.textView14, R.id.textView15})
    public void buttonClicks(View view) {
        switch (view.getId()) {
            case R.id.textView14:
                parentFragment.goToChild(BetonGharardadFragment.newInstance());
                break;
            case R.id.textView15:
                parentFragment.goToChild(AzmayeshListFragment.newInstance());
                break;
        }
    }

    @Override
    public void onLoadMore() {

    }

    private void getData() {
        // onSubscribe always raises the loader, so calling this while a load is running does
        // nothing.
        if (loader.get()) {
            return;
        }
        labInterface.getHome()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept so that onDestroy can cancel an unfinished load.
                        apiD = d;
                        loader.set(true);
                        // The drawer stays locked closed during the load; it is unlocked again
                        // in onError, after a failed parse, or in onComplete after a successful
                        // parse.
                        mainActivity.getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // The loader drops as soon as a response arrives, but the drawer stays
                        // locked until onComplete or a parse failure.
                        loader.set(false);
                        isLoaded = true;
                        // If parsing fails, homeModel keeps whatever it held before, and the drawer
                        // is unlocked behind the retry dialog.
                        try {
                            homeModel = gson.fromJson(resultModel.getJsonElement(), HomeLabModel.class);
                        } catch (JsonSyntaxException e) {
                            mainActivity.getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                            refresh.show();
                            isLoaded = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null) {
                            return;
                        }
                        // The drawer is unlocked first, so it is usable again behind the retry
                        // dialog.
                        mainActivity.getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        loader.set(false);
                        isLoaded = false;
                        // Only HTTP errors with a body that parses to a MsgModel produce a toast
                        // with the server's message. A null model, a body that can't be read, and
                        // any other error type show no toast.
                        if (e instanceof HttpException) {
                            try {
                                String errorBody = ((HttpException) e).response().errorBody().string();

                                MsgModel msgModel = gson.fromJson(errorBody, MsgModel.class);
                                if (msgModel != null)
                                    Toasty.error(context, msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException ex) {
                                // unreadable or empty body: only the retry dialog below is shown
                            }
                        }

                        // Every error on an attached fragment ends in the retry dialog.
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {
                        // Header and list are filled only once a model has parsed; the drawer
                        // unlocks here only in that case.
                        if (homeModel != null) {
                            initData();
                            mainActivity.getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        }
                    }
                });

    }

    private void initData() {
        // The setters return the item, so logo, title and the second text field are copied in one
        // chain into the bound header object.
        homeLabItem.setLogo(homeModel.getHomeLabItem().getLogo())
                .setTitle(homeModel.getHomeLabItem().getTitle())
                .setText(homeModel.getHomeLabItem().getText2());
        // The image URL is the labUpload string followed by "setting/" and the logo file name; a
        // logo "a.png" yields the labUpload value plus "setting/a.png".
        logo.setImageURI(Uri.parse(getString(R.string.labUpload) + "setting/" + homeModel.getHomeLabItem().getLogo()));
        // With, for example, three blog entries, mainList is replaced by those three and the
        // adapter redraws. With zero, the list keeps its old contents and the empty flag is raised
        // instead.
        if (homeModel.getBlog().size() > 0) {
            mainList.clear();
            mainList.addAll(homeModel.getBlog());
            adapter.notifyDataSetChanged();
        } else {
            emptyBlog.set(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible and the last load did not parse.
        if (!hidden && !isLoaded) {
            getData();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped entry is serialized to JSON for the detail fragment. The position indexes
        // mainList, so it must match the adapter's order.
        parentFragment.goToChild(BlogLabDetailFragment.newInstance(gson.toJson(mainList.get(position))));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels an unfinished load so its callbacks don't reach destroyed views or the drawer.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }
}
