/*
 * Builds the home screen: once its view exists it fetches one home payload through MagInterface,
 * parses it with Gson into a HomeModel, and fills the screen only when the stream completes with a
 * parsed model. That fill covers the magazine grid, the horizontal post and partner lists, the
 * banner, the contact row and a paged slider with dot indicators. While a request is in flight the
 * bound loader flag is true and the activity's drawer is locked closed. Failures show a modal
 * retry dialog whose positive button re-runs the same request. Clicks navigate through
 * MainHomeFragment.goToChild or MainActivity.menuSelect, so the fragment must live inside a
 * MainHomeFragment within MainActivity.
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
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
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
import ir.braderix.sivanmag.MainHomeFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.BlogHorizontalAdapter;
import ir.braderix.sivanmag.adapter.LastMagazinAdapter;
import ir.braderix.sivanmag.adapter.PartnerAdapter;
import ir.braderix.sivanmag.databinding.FragmentHomeBinding;
import ir.braderix.sivanmag.models.HomeModel;
import ir.braderix.sivanmag.models.Magazine;
import ir.braderix.sivanmag.models.MonthNashriyeModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.retrofit.MagInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the slider's page listener so onPageSelected can move the filled dot; the
 * other two page callbacks do nothing.
 */
public class HomeFragment extends Fragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magGrid)
    ConstraintLayout magGrid;
    @BindView(R.id.latestNews)
    RecyclerView latestNews;
    @BindView(R.id.latestNews2)
    RecyclerView latestNews2;
    @BindView(R.id.vpHome)
    ViewPager homeViewPager;
    @BindView(R.id.sdvBanner)
    SimpleDraweeView banner;
    @BindView(R.id.rlTelegram)
    RelativeLayout telegram;
    @BindView(R.id.llPagination)
    LinearLayout pagination;
    /**
     * Two grid cells in layout order; onViewCreated sets both heights to a third of the screen
     * width, and pickMag maps a click on either back to a magazine index.
     */
    @BindViews({R.id.rlMag2, R.id.rlMag3})
    List<RelativeLayout> grids;
    /**
     * images, titles and dates share index i with homeModel.getMagazines() in initData, so
     * magazine 0 fills img2, title2 and date2, and magazine 1 fills img3, title3 and date3.
     */
    @BindViews({R.id.img2, R.id.img3})
    List<ImageView> images;
    @BindViews({R.id.title2, R.id.title3})
    List<TextView> titles;
    @BindViews({R.id.date2, R.id.date3})
    List<TextView> dates;
    /**
     * Saved in onAttach, before onCreateView runs, and used for the dialog, drawables, dot
     * inflation and toasts.
     */
    private Context context;
    /**
     * Both are cast in onCreate, so a host or parent of another type fails there with
     * ClassCastException.
     */
    private MainActivity mainActivity;
    private MainHomeFragment mainHomeFragment;
    /**
     * Slider contents: index 0 is the last magazine when present, followed by its detail entries;
     * sliderTools and onPageSelected index into it with ViewPager positions.
     */
    private List<Object> magazineList = new ArrayList<>();
    /**
     * Page whose dot is currently filled; initData resets it to 0 on each load because it fills
     * the last dot, which belongs to position 0.
     */
    private int lastSlidePosition = 0;
    /**
     * Bound to the layout through binding.setLoader; true from subscription until onNext or
     * onError.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    private Gson gson = new Gson();
    /**
     * Null until the first successful parse; onComplete calls initData only when it is set, and
     * pickMag checks it before use.
     */
    private HomeModel homeModel;
    private MagInterface magInterface = MyApp.getMagInterface();
    private MaterialDialog refresh;
    /**
     * Subscription of the latest request, kept so onDestroy can cancel an unfinished call.
     */
    private Disposable apiD;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        mainHomeFragment = (MainHomeFragment) getParentFragment();
    }

    /**
     * Inflates through data binding so the loader flag drives the layout, then lets ButterKnife
     * bind the annotated fields and click handlers on the same root; those fields are usable only
     * after this call.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setLoader(loader);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Opens the detail screen for the clicked post, passed as a JSON string; pos indexes
     * homeModel.getPosts() directly because initData builds BlogHorizontalAdapter from that same
     * list.
     */
    private GeneralAdapterTools latestNewsTools = new GeneralAdapterTools() {
        @Override
        public void onItemClick(View view, int pos) {
            mainHomeFragment.goToChild(BlogDetailFragment.newInstance(gson.toJson(homeModel.getPosts().get(pos))));
        }

        @Override
        public void onLoadMore() {

        }
    };

    /**
     * Opens the partner link in an external viewer only when it is non-null and non-empty; pos
     * indexes the same list that initData passed to PartnerAdapter.
     */
    private GeneralAdapterTools partnerAdapterTools = new GeneralAdapterTools() {
        @Override
        public void onItemClick(View view, int pos) {
            if (homeModel.getPartners().get(pos).getLink() != null && !homeModel.getPartners().get(pos).getLink().isEmpty())
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(homeModel.getPartners().get(pos).getLink())));
        }

        @Override
        public void onLoadMore() {

        }
    };

    /**
     * A Magazine slide opens MonthNashriyeFragment with the object itself, while a
     * MonthNashriyeModel slide opens NashriyeDetailFragment with its JSON. A slide of any other
     * type does nothing.
     */
    private GeneralAdapterTools sliderTools = new GeneralAdapterTools() {
        @Override
        public void onItemClick(View view, int pos) {
            if (magazineList.get(pos) instanceof Magazine) {
                Magazine magazine = (Magazine) magazineList.get(pos);
                MonthNashriyeFragment monthNashriyeFragment = new MonthNashriyeFragment();
                monthNashriyeFragment.setMagazine(magazine);
                mainHomeFragment.goToChild(monthNashriyeFragment);
            }
            if (magazineList.get(pos) instanceof MonthNashriyeModel) {
                MonthNashriyeModel monthNashriyeModel = (MonthNashriyeModel) magazineList.get(pos);
                mainHomeFragment.goToChild(NashriyeDetailFragment.newInstance(gson.toJson(monthNashriyeModel)));
            }
        }

        @Override
        public void onLoadMore() {

        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns without setting up views when the fragment has no context.
        if (getContext() == null)
            return;
        mainActivity.showToggle(toolbar);
        DisplayMetrics metrics = mainActivity.getDisplayMetrics();
        // For a 1080-pixel-wide display both grid cells get a height of 360 pixels.
        int width = metrics.widthPixels / 3;
        grids.get(0).getLayoutParams().height = width;
        grids.get(1).getLayoutParams().height = width;
        // The dialog cannot be cancelled by back press or an outside touch, and it does not close
        // itself on a button press, so each handler dismisses it explicitly. Close also finishes
        // the activity.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog1, which) -> {
                    getData();
                    dialog1.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((dialog1, which) -> {
                    dialog1.dismiss();
                    mainActivity.finish();
                })
                .cancelable(false)
                .autoDismiss(false)
                .build();
        // First request; later ones come only from the dialog's retry button.
        getData();
    }

    /**
     * Runs the call on a new thread and delivers results on the main thread, so every callback may
     * touch views. onNext only parses; initData runs in onComplete, once, after the stream ends
     * and only when a model exists.
     */
    private void getData() {
        magInterface.getHome()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loader on and drawer locked closed for the duration; the disposable is
                        // kept for onDestroy.
                        loader.set(true);
                        mainActivity.getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        apiD = d;
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loader.set(false);
                        try {
                            // A malformed payload leaves homeModel unchanged (null on the first
                            // load) and shows the retry dialog. onComplete then skips initData
                            // unless an earlier load had already set the model.
                            homeModel = gson.fromJson(resultModel.getJsonElement(), HomeModel.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Returns without touching views when the fragment is detached by the time
                        // the error arrives.
                        if (getContext() == null)
                            return;
                        mainActivity.getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        loader.set(false);
                        // For HTTP errors the response body is read as a MsgModel and its message
                        // toasted before the retry dialog; other errors, such as a network
                        // failure, go straight to the dialog.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                String error = httpException.response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(error, MsgModel.class);
                                if (msgModel != null)
                                    Toasty.error(context, msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException er) {
                                // unreadable error body: only the retry dialog is shown
                            }
                        }
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {
                        // The drawer is unlocked here only when data is shown; this is the sole
                        // caller of initData.
                        if (homeModel != null) {
                            initData();
                            mainActivity.getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        }
                    }
                });
    }

    /**
     * Maps the clicked cell to a magazine index from its position among magGrid's children: a cell
     * at child index 3 gives pos 1, the second magazine. The size and null checks skip a cell with
     * no magazine behind it.
     */
    @OnClick({R.id.rlMag2, R.id.rlMag3})
    public void pickMag(RelativeLayout layout) {
        int pos = magGrid.indexOfChild(layout);
        // the magazine cells start at child index 2 of the grid
        pos = pos - 2;
        if (homeModel != null && pos < homeModel.getMagazines().size() && homeModel.getMagazines().get(pos) != null) {
            MonthNashriyeFragment monthNashriyeFragment = new MonthNashriyeFragment();
            monthNashriyeFragment.setMagazine(homeModel.getMagazines().get(pos));
            mainHomeFragment.goToChild(monthNashriyeFragment);
        }
    }

    /**
     * Delegates to MainActivity.menuSelect with the nashriye menu id.
     */
    @OnClick(R.id.rlArchiveMag)
    public void archive(View view) {
        mainActivity.menuSelect(R.id.nashriye);
    }

    /**
     * Delegates to MainActivity.menuSelect with the azmayeshga menu id.
     */
    @OnClick(R.id.rlAzmayeshga)
    public void azmayeshgah(View view) {
        mainActivity.menuSelect(R.id.azmayeshga);
    }

    /**
     * One handler for four views, told apart by id: the two blog entry points switch to the blog
     * menu, and the banner and Telegram row open their links externally when non-empty.
     */
    @OnClick({R.id.more1, R.id.imageView3, R.id.sdvBanner, R.id.rlTelegram})
    public void publicClick(View view) {
        switch (view.getId()) {
            case R.id.more1:
            case R.id.imageView3:
                mainActivity.menuSelect(R.id.blog);
                break;
            case R.id.sdvBanner:
                if (homeModel.getAds().getLink() != null && !homeModel.getAds().getLink().isEmpty())
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(homeModel.getAds().getLink())));
                break;
            case R.id.rlTelegram:
                if (homeModel.getHomeContact().getTelegram() != null && !homeModel.getHomeContact().getTelegram().isEmpty())
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(homeModel.getHomeContact().getTelegram())));
                break;
        }
    }

    /**
     * Fills every section from homeModel; onComplete calls it only with a non-null model, and each
     * load recreates the adapters and listeners.
     */
    private void initData() {
        if (homeModel.getMagazines().size() > 0) {
            for (int i = 0; i < homeModel.getMagazines().size(); i++) {
                Magazine magazine = homeModel.getMagazines().get(i);
                // The image URL is the magUpload string, then a fixed size folder, then the
                // magazine's image file name.
                images.get(i).setImageURI(Uri.parse(getString(R.string.magUpload) + "cmagazine-500x500/" + magazine.getImage()));
                dates.get(i).setText(magazine.getPersianDate());
                titles.get(i).setText(magazine.getTitle());
            }
        }
        BlogHorizontalAdapter adapter = new BlogHorizontalAdapter(context, homeModel.getPosts());
        latestNews.setHasFixedSize(true);
        latestNews.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        latestNews.setAdapter(adapter);
        adapter.setGeneralAdapterTools(latestNewsTools);

        // The slider holds Magazine and MonthNashriyeModel objects together; sliderTools
        // dispatches on the runtime type, so only these two types should be added. A load refills
        // the slides and dots rather than adding to them.
        magazineList.clear();
        pagination.removeAllViews();
        lastSlidePosition = 0;
        if (homeModel.getLastMagazine() != null)
            magazineList.add(homeModel.getLastMagazine());
        if (homeModel.getLastMagDeatils() != null && homeModel.getLastMagDeatils().size() > 0)
            magazineList.addAll(homeModel.getLastMagDeatils());
        // One dot is inflated per slide, and the last dot starts filled because onPageSelected
        // maps page p to dot size-1-p. With 3 slides, page 0 owns dot 2 and page 2 owns dot 0.
        if (magazineList.size() > 0) {
            for (int i = 0; i < magazineList.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.template_dot, pagination, false);
                if (i == magazineList.size() - 1)
                    view.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_fill_dot));
                pagination.addView(view);
            }
            LastMagazinAdapter lastMagazinAdapter = new LastMagazinAdapter(magazineList, getString(R.string.magUpload));
            // The offscreen limit equals the slide count, so every page stays created.
            homeViewPager.setOffscreenPageLimit(magazineList.size());
            homeViewPager.setAdapter(lastMagazinAdapter);
            homeViewPager.addOnPageChangeListener(this);
            lastMagazinAdapter.setGeneralAdapterTools(sliderTools);
        }

        // The banner is hidden when there is no ad; otherwise its image comes from the ads folder
        // under magUpload.
        if (homeModel.getAds() == null)
            banner.setVisibility(View.GONE);
        else
            banner.setImageURI(Uri.parse(getString(R.string.magUpload) + "ads/" + homeModel.getAds().getBanner()));

        // The contact row is hidden without contact data; its click handler reads the Telegram
        // link from that same object.
        if (homeModel.getHomeContact() == null)
            telegram.setVisibility(View.GONE);

        // The partner list is set up only when partners exist; otherwise latestNews2 gets no
        // adapter.
        if (homeModel.getPartners() != null && homeModel.getPartners().size() > 0) {
            latestNews2.setHasFixedSize(true);
            latestNews2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            PartnerAdapter partnerAdapter = new PartnerAdapter(homeModel.getPartners(), getString(R.string.magUpload));
            latestNews2.setAdapter(partnerAdapter);
            partnerAdapter.setGeneralAdapterTools(partnerAdapterTools);
        }
    }

    /**
     * Empties the previous page's dot and fills the new one with the same reversed mapping
     * initData uses: with 4 slides, moving from page 0 to page 1 empties dot 3 and fills dot 2.
     * Dots and pages are both built from magazineList, so the indexes line up.
     */
    @Override
    public void onPageSelected(int position) {
        if (lastSlidePosition >= 0) {
            pagination.getChildAt(magazineList.size() - 1 - lastSlidePosition).setBackground(ContextCompat.getDrawable(context, R.drawable.ic_empty_dot));
        }
        pagination.getChildAt(magazineList.size() - 1 - position).setBackground(ContextCompat.getDrawable(context, R.drawable.ic_fill_dot));
        lastSlidePosition = position;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Disposing stops any further callbacks of an unfinished request after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }
}
