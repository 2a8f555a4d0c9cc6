/*
 * Collects land area, floor count and skeleton type, then computes a concrete sampling count
 * locally and shows it in a dialog. In parallel it fetches a title and description for calcModel
 * from a remote call. onAttach stores the context and activity, which onCreate then needs to build
 * the retry dialog. onCreateView inflates a data-binding layout tied to the loader flag and
 * calcModel, and ButterKnife then fills the view fields. onViewCreated builds the skeleton chooser
 * and starts getInfo. Fetch failures show a toast and the retry dialog, whose retry button calls
 * getInfo again. selectedEskelet is shared between the chooser and clickCalc. isLoaded lets
 * onHiddenChanged fetch again when the screen is shown.
 */
package ir.braderix.sivanmag.children;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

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
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.FragmentMohasebe2Binding;
import ir.braderix.sivanmag.models.CalcModel;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

public class Calculation2Fragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Index 0 holds the land area, 1 the floor count and 2 the skeleton field, which shows the
     * name picked in the chooser.
     */
    @BindViews({R.id.et1,R.id.et2,R.id.et3})
    List<TextInputEditText> editTexts;

    private Context context;
    private MainActivity mainActivity;
    private LabInterface labInterface = MyApp.getLabInterface();
    private MaterialDialog refresh;
    private CalcModel calcModel = new CalcModel();
    private Gson gson = new Gson();
    private MaterialDialog eskelet;
    /**
     * -1 means nothing is chosen; 0 and 1 are positions in the chooser list, and clickCalc maps
     * them to types 1 and 2.
     */
    private int selectedEskelet = -1;

    /**
     * Bound to the layout and also used by getInfo to know a request is already in flight.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    /**
     * Set only after a response has been parsed without error.
     */
    private boolean isLoaded = false;
    /**
     * Held so onDestroy can cancel a request that is still running.
     */
    private Disposable apiD;

    public static Calculation2Fragment newInstance() {
        Calculation2Fragment fragment = new Calculation2Fragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mainActivity = (MainActivity) context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity.azmayeshgaTheme();
        // With autoDismiss off, each button dismisses the dialog itself; because it is not
        // cancelable, the user must pick retry or close. Retry calls getInfo and then dismisses;
        // close dismisses and goes back.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    getInfo();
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        FragmentMohasebe2Binding fragmentMohasebe2Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mohasebe2, container, false);
        // The binding holds the same loader and calcModel instances that getInfo later updates.
        fragmentMohasebe2Binding.setLoader(loader);
        fragmentMohasebe2Binding.setItem(calcModel);

        ButterKnife.bind(this, fragmentMohasebe2Binding.getRoot());
        return fragmentMohasebe2Binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mainActivity.showToggle(toolbar);

        // List order fixes the positions: 0 is metal and 1 is concrete.
        List<String> eskeletList = new ArrayList<>();
        eskeletList.add("فلزی");
        eskeletList.add("بتنی");

        eskelet = new MaterialDialog.Builder(context)
                .title(R.string.eskelet)
                .items(eskeletList)
                .widgetColor(ContextCompat.getColor(context, R.color.colorGreenPrimary))
                .itemsCallbackSingleChoice(selectedEskelet, (dialog, itemView, position, text) -> {
                    // Picking the item that is already chosen changes nothing; either way the
                    // callback returns true to accept the choice.
                    if (position == selectedEskelet)
                        return true;

                    // The guard ensures only a real list position is written to field 2 and
                    // stored.
                    if (position >= 0) {
                        editTexts.get(2).setText(eskeletList.get(position));
                        selectedEskelet = position;
                    }
                    return true;

                })
                .cancelable(true)
                .build();

        // First fetch for this view.
        getInfo();
    }

    @OnClick(R.id.et3)
    public void eskeletClick(View view) {
        // The dialog is built once and reused, so its highlight is re-synced with the last
        // accepted choice before each show.
        eskelet.setSelectedIndex(selectedEskelet);
        eskelet.show();
    }

    private void getInfo() {
        // Skips a second request while one is running, for example a retry or the screen being
        // shown again during loading.
        if (loader.get()) {
            return;
        }

        // The request runs on a new thread, and results are delivered on the main thread, so the
        // toasts, dialogs and loader updates happen there.
        labInterface.calculation(2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before the request starts, so loader is already true by
                        // the time another getInfo call could arrive.
                        apiD = d;
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // loader is cleared before parsing, so a parse failure still leaves
                        // getInfo free to retry.
                        loader.set(false);
                        try {
                            // A null result leaves calcModel untouched but still counts as loaded.
                            CalcModel result = gson.fromJson(resultModel.getJsonElement(), CalcModel.class);
                            if (result != null)
                                calcModel.setTitle(result.getTitle()).setDesc(result.getDesc());
                            isLoaded = true;
                        } catch (JsonSyntaxException e) {
                            // A malformed response keeps isLoaded false and offers the retry
                            // dialog.
                            Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            refresh.show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null context means the fragment is detached, so no toast or dialog is
                        // shown.
                        if (getContext() == null)
                            return;

                        loader.set(false);
                        if (e instanceof HttpException) {
                            try {
                                // An HTTP error body is read as a MsgModel. If reading or parsing
                                // fails, or the body is empty, a generic connection error is shown
                                // instead.
                                String errorString = ((HttpException) e).response().errorBody().string();
                                MsgModel errorObj = gson.fromJson(errorString, MsgModel.class);
                                Toasty.error(getContext(), errorObj == null ? getString(R.string.connectionError) : errorObj.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            // Errors that are neither HTTP nor connection errors show no toast,
                            // but still reach the retry dialog below.
                            Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @OnClick(R.id.textView5)
    public void clickCalc(View view) {
        // The checks run in order: area, then floors, then skeleton. The first failure shows its
        // message ("enter the land area", "enter the number of floors", "choose the skeleton
        // type") and returns.
        if (editTexts.get(0).getText() == null || editTexts.get(0).getText().toString().isEmpty()) {
            Toasty.error(context, "مساحت زمین را وارد کنید.", Toast.LENGTH_SHORT, false).show();
            return;
        }
        if (editTexts.get(1).getText() == null || editTexts.get(1).getText().toString().isEmpty()) {
            Toasty.error(context, "تعداد طبقات را وارد کنید.", Toast.LENGTH_SHORT, false).show();
            return;
        }
        if (selectedEskelet == -1) {
            Toasty.error(context, "نوع اسکلت را انتخاب کنید.", Toast.LENGTH_SHORT, false).show();
            return;
        }

        // Both fields take whole numbers only (their input type is number), as Integer.valueOf
        // needs; a number too long for an int is reported like a missing one.
        float mosahat;
        int tabaghat;
        try {
            // The text is parsed as an int and widened to float; "12.5" or a value beyond the int
            // range lands in the catch.
            mosahat = Integer.valueOf(editTexts.get(0).getText().toString());
        } catch (NumberFormatException e) {
            Toasty.error(context, "مساحت زمین را وارد کنید.", Toast.LENGTH_SHORT, false).show();
            return;
        }
        try {
            tabaghat = Integer.valueOf(editTexts.get(1).getText().toString());
        } catch (NumberFormatException e) {
            Toasty.error(context, "تعداد طبقات را وارد کنید.", Toast.LENGTH_SHORT, false).show();
            return;
        }
        // Maps chooser position 0 (metal) to 1 and position 1 (concrete) to 2; any other value
        // would leave 0, which calc treats like metal.
        int eskeletType = 0;
        if (selectedEskelet == 0)
            eskeletType = 1;
        else if (selectedEskelet == 1)
            eskeletType = 2;

        double result = calc(mosahat, tabaghat, eskeletType);

        // Every term in calc is either rounded up or an integer multiple, so the int cast drops no
        // fraction for ordinary inputs.
        new MaterialDialog.Builder(context)
                .content("تعداد کل نمونه برداری بتن در یک پروژه برابر است با " + (int) result)
                .positiveText(R.string.close)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                .show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fetches again only when the fragment becomes visible and no response has been parsed
        // yet.
        if (!hidden && !isLoaded) {
            getInfo();
        }

        mainActivity.azmayeshgaTheme();
    }

    // Sample count from land area, floor count and skeleton type (1 = metal, 2 = concrete)
    private double calc(float area, int tabaghat, int eskeletType) {
        // Example: area 400, 4 floors, concrete. e3 = ceil(0.8·400/30·0.8) = ceil(8.53) = 9. e2 =
        // ceil(400/150)·4 = 3·4 = 12. e1 = 4·4 = 16, because 300 < 400 < 800. The total is 37.
        double e3 = 0;
        double e2 = 0;
        // The three tiers (up to 5, 6 to 8, and 9 or more) cover every int, so 0 or a negative
        // count falls into the first.
        if (tabaghat <= 5)
            e3 = Math.ceil((0.8 * area) / 30 * 0.8);
        else if (tabaghat >= 6 && tabaghat <= 8)
            e3 = Math.ceil((0.9 * area) / 30 * 1);
        else if (tabaghat >= 9)
            e3 = Math.ceil((1.0 * area) / 30 * 1.2);

        // area is a float, so the division keeps its fraction before rounding up: 301/150 becomes
        // 3.
        e2 = Math.ceil(area / 150) * tabaghat;

        double e1 = 0;
        // Only concrete adds this term; for metal e1 stays 0.
        if (eskeletType == 2) {
            if (area <= 300)
                e1 = 2 * tabaghat;
            else if (area > 300 && area < 800)
                e1 = 4 * tabaghat;
            else if (area >= 800)
                e1 = 6 * tabaghat;
        }

        double result = e3 + e2 + e1;
        return result;
    }

    @OnLongClick(R.id.et3)
    public boolean onLongClickSelectors(View view) {
        // Returning true consumes the long press, so the field's own long-press handling does not
        // run.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the observer from touching views or dialogs after the fragment is gone.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }

}
