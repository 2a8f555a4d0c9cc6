/*
 * Shows an about page by requesting its data from the service, parsing it into an AboutPage, then
 * filling a header image, an HTML body in a WebView and two horizontal lists of honors and team
 * members. onCreateView binds the views and the three observable flags that drive the loader and
 * empty states. onViewCreated builds the retry dialog, starts the load and attaches the adapters
 * to the shared lists, which onComplete later fills before notifying them. A failed load can be
 * retried from the dialog, or by the fragment being shown again before a page was loaded.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.HonorAdapter;
import ir.braderix.sivanmag.adapter.TeamAdapter;
import ir.braderix.sivanmag.databinding.FragmentAboutUsBinding;
import ir.braderix.sivanmag.models.AboutPage;
import ir.braderix.sivanmag.models.Honor;
import ir.braderix.sivanmag.models.Team;
import ir.braderix.sivanmag.retrofit.MagInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AboutUsFragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvEftekharat)
    RecyclerView rvEftekharat;
    @BindView(R.id.rvTeam)
    RecyclerView rvTeam;
    @BindView(R.id.imageBlogDetail)
    SimpleDraweeView aboutImage;
    @BindView(R.id.webView1)
    WebView detail;

    /**
     * Written in onNext and read in onComplete; null there means no usable page arrived.
     */
    private AboutPage aboutPage;

    private Context context;
    /**
     * Set in onCreate by casting the host activity, so the host must be a MainActivity.
     */
    private MainActivity mainActivity;

    private MagInterface magInterface = MyApp.getMagInterface();
    private Gson gson = new Gson();
    private HonorAdapter honorAdapter;
    private TeamAdapter teamAdapter;
    /**
     * The same list objects are handed to the adapters, so onComplete fills them in place and then
     * only has to notify the adapters.
     */
    private List<Honor> honors = new ArrayList<>();
    private List<Team> teams = new ArrayList<>();
    private MaterialDialog refresh;
    /**
     * These flags are bound into the layout; the empty flags are set true when the matching list
     * is missing or empty, and loader is true while a request is in flight.
     */
    private ObservableBoolean emptyTeam = new ObservableBoolean(false);
    private ObservableBoolean emptyHonor = new ObservableBoolean(false);
    private ObservableBoolean loader = new ObservableBoolean(false);
    /**
     * Becomes true only once a page has been parsed; onHiddenChanged retries the load while it is
     * false.
     */
    private boolean isLoaded = false;
    private Disposable apiD;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the retry dialog in onViewCreated.
        this.context = context;
    }

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The flags are set on the binding before the root is returned, so the layout reflects
        // them from the start; ButterKnife then fills the @BindView fields from the same root.
        FragmentAboutUsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        binding.setEmptyHonor(emptyHonor);
        binding.setEmptyTeam(emptyTeam);
        binding.setLoader(loader);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);
        // Not cancelable and not auto-dismissed, so only its buttons close it: the positive one
        // retries the load, the negative one closes it and navigates back.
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
                .autoDismiss(false).build();

        // The load starts before the adapters exist, but its results are delivered on the main
        // thread, which this method occupies, so onComplete cannot run until both adapters are
        // assigned below.
        getData();

        rvEftekharat.setHasFixedSize(true);
        // Nested scrolling is turned off for each list so it does not take part in nested
        // scrolling with its parent.
        rvEftekharat.setNestedScrollingEnabled(false);
        rvEftekharat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Both adapters get the upload base URL and the lists that onComplete fills.
        honorAdapter = new HonorAdapter(honors, getString(R.string.magUpload));
        rvEftekharat.setAdapter(honorAdapter);

        rvTeam.setHasFixedSize(true);
        rvTeam.setNestedScrollingEnabled(false);
        rvTeam.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        teamAdapter = new TeamAdapter(teams, getString(R.string.magUpload));
        rvTeam.setAdapter(teamAdapter);
    }

    /**
     * Loads the page once unless a load is already running. The request is subscribed on a new
     * thread, its result is delayed by 250 ms and handed to the main thread, where the callbacks
     * update the views.
     */
    public void getData() {
        if (loader.get()) return;
        magInterface.about()
                .subscribeOn(Schedulers.newThread())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Set on subscribe, so the guard above covers the whole request; it is
                        // cleared again in onNext and onError. The disposable is kept so that
                        // onDestroy can cancel an unfinished load.
                        apiD = d;
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel value) {
                        // Parsing failure leaves aboutPage as it was and shows the retry dialog.
                        loader.set(false);
                        try {
                            aboutPage = gson.fromJson(value.getJsonElement(), AboutPage.class);
                        } catch (JsonSyntaxException jse) {
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A detached fragment has no context, and the toasts and getString below
                        // need one.
                        if (getContext() == null) return;
                        loader.set(false);
                        // An HTTP error shows the server's message body; if that body cannot be
                        // read or parsed, or is empty, a generic connection error is shown instead.
                        if (e instanceof HttpException) {
                            try {
                                String json = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(json, MsgModel.class);
                                Toasty.error(getContext(), msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException exception) {
                                Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            // Errors that are neither HTTP nor connection failures show no toast,
                            // only the dialog below.
                            Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        // Every error ends with the retry dialog, and isLoaded stays false.
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {
                        // Reached after onNext; a null page means parsing failed or nothing was
                        // emitted, so the user is offered a retry.
                        if (aboutPage == null) {
                            refresh.show();
                            return;
                        }
                        isLoaded = true;
                        if (aboutPage.getAboutUs() != null) {
                            // Header image path is the upload base followed by "about/" and the
                            // image name.
                            aboutImage.setImageURI(getString(R.string.magUpload) + "about/" + aboutPage.getAboutUs().getImage());
                            // Wraps the content in a page whose viewport blocks user scaling,
                            // which declares a font loaded from a relative path and lays text out
                            // right to left and justified, with images kept within the page width.
                            String html = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0,user-scalable =no'/><style>@font-face {font-family: IRANSans;font-style: normal;font-weight: normal;src: url('fonts/IranSans.ttf');}html,body{font-family: IRANSans !important; direction: rtl; text-align: justify;}body{background-color: #F2F2F2;width: 100%;margin:0px;padding: 15px;box-sizing:border-box;}.content{width:100%;box-sizing:border-box;line-height:28px;text-align:justify;}img {max-width: 100% !important; display: block; height: auto !important; object-fit: content;}.SooTitrContent{font-family: IRANSans !important; width:auto !important; max-width: 100% !important; text-align: center !important; margin: 0 auto !important;}</style></head><body><div class='content'>" + aboutPage.getAboutUs().getContent() + "</div></body></html>";
                            detail.getSettings().setBuiltInZoomControls(false);
                            detail.getSettings().setDisplayZoomControls(false);
                            detail.getSettings().setSupportZoom(false);
                            detail.setWebChromeClient(new WebChromeClient());
                            detail.setHapticFeedbackEnabled(false);
                            // Swallow long presses and touches so the content stays static
                            detail.setOnLongClickListener(v -> true);
                            detail.setOnTouchListener((view, motionEvent) -> true);
                            // The asset base URL lets the relative "fonts/IranSans.ttf" in the
                            // page resolve to the app's assets folder.
                            detail.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
                        }

                        // The empty flag is only ever set true here, never back to false.
                        if (aboutPage.getHonors() == null || aboutPage.getHonors().size() == 0) {
                            emptyHonor.set(true);
                        }
                        if (aboutPage.getHonors() != null) {
                            // Appends to the list the adapter already holds.
                            honors.addAll(aboutPage.getHonors());
                        }
                        honorAdapter.notifyDataSetChanged();

                        // Team list follows the same rule as honors: flag when null or empty,
                        // append when present, then notify.
                        if (aboutPage.getTeams() == null || aboutPage.getTeams().size() == 0) {
                            emptyTeam.set(true);
                        }
                        if (aboutPage.getTeams() != null) {
                            teams.addAll(aboutPage.getTeams());
                        }
                        teamAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again before a successful load retries it; getData's loader check
        // prevents a second request while one is running.
        if (!hidden && !isLoaded) {
            getData();
        }
        if (!hidden) {
            // The magazine theme is applied each time the fragment becomes visible.
            mainActivity.magazineTheme();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the callbacks from touching views after the fragment is destroyed.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }
}
