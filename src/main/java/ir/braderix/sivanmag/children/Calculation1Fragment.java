/*
 * Runs the first bar calculator. It loads a title and description from the lab API, then grades a
 * bar from yield strength, ultimate strength and one of two elongation values typed by the user.
 * onAttach captures the host activity, onCreate applies its theme and prepares a retry dialog, and
 * onViewCreated starts the first request through getInfo; the dialog and onHiddenChanged can call
 * getInfo again. The ObservableBoolean loader is shared by the layout and getInfo and also blocks
 * overlapping requests, while isLoaded records whether a reply was parsed. clickCalc checks and
 * parses the four fields, then shows one dialog with the grade or a refusal.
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
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
import ir.braderix.sivanmag.databinding.FragmentMohasebe1Binding;
import ir.braderix.sivanmag.models.CalcModel;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.net.ConnectException;
import java.util.List;

public class Calculation1Fragment extends Fragment {

    private Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Order matters: indexes 0 to 3 are yield strength, ultimate strength, ε10 and ε5, and every
     * method here reads the fields by index.
     */
    @BindViews({R.id.et1, R.id.et2, R.id.et3, R.id.et4})
    List<TextInputEditText> editTexts;
    private MaterialDialog refresh;
    private MainActivity mainActivity;
    /**
     * Elongation values from the last calculation; clickCalc sets them on each run, using 0 for an
     * empty field.
     */
    private int e10 = 0;
    private int e5 = 0;
    /**
     * Grade from the last calculation, where 0 means no grade; it is reset at the start of each
     * grading.
     */
    private int rade = 0;
    private LabInterface labInterface = MyApp.getLabInterface();
    private CalcModel calcModel = new CalcModel();
    private Gson gson = new Gson();
    /**
     * True while a request is in flight; it is bound into the layout and checked by getInfo, so a
     * second call during a request does nothing.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    /**
     * Set only after a reply is parsed without a syntax error; onHiddenChanged requests again
     * while it is false.
     */
    private boolean isLoaded = false;
    /**
     * Disposable of the current request, kept so onDestroy can cancel it.
     */
    private Disposable apiD;

    public static Calculation1Fragment newInstance() {
        return new Calculation1Fragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host has to be MainActivity, otherwise this cast throws ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already run, so mainActivity and context are set; azmayeshgaTheme is called
        // here and again on every visibility change.
        mainActivity.azmayeshgaTheme();
        // Retry dialog: the positive button calls getInfo again and the negative one leaves the
        // screen. Because the dialog is neither cancelable nor auto-dismissed, each button
        // dismisses it itself.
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
        FragmentMohasebe1Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mohasebe1, container, false);
        // The layout observes loader, so setting it in getInfo's callbacks updates the view
        // without further calls.
        binding.setLoader(loader);
        binding.setItem(calcModel);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after the bind in onCreateView, because toolbar is set only once ButterKnife
        // has bound the view.
        mainActivity.showToggle(toolbar);
        getInfo();
    }

    // ε10 and ε5 are mutually exclusive: typing in one disables and clears the other
    @OnTextChanged(value = R.id.et3, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void changeE10(Editable editable) {
        // Returns while et3 is disabled. That is also the state when changeE5 clears it, so the
        // clear does not re-enable et4.
        if (!editTexts.get(2).isEnabled()) {
            return;
        }
        if (editable == null) {
            return;
        }
        // Emptying ε10 re-enables ε5 so the user can switch to the other value.
        if (editable.toString().isEmpty()) {
            if (!editTexts.get(3).isEnabled()) {
                editTexts.get(3).setEnabled(true);
            }
            return;
        }
        // For example, typing 12 into ε10 disables ε5 and empties it, and deleting the 12 enables
        // ε5 again.
        editTexts.get(3).setEnabled(false);
        if (!editTexts.get(3).getText().toString().isEmpty()) {
            editTexts.get(3).setText(null);
        }
    }

    @OnTextChanged(value = R.id.et4, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void changeE5(Editable editable) {
        // Same rule as changeE10 with the two fields swapped; this check also stops the callback
        // fired when changeE10 clears et4.
        if (!editTexts.get(3).isEnabled()) {
            return;
        }
        if (editable == null) {
            return;
        }
        if (editable.toString().isEmpty()) {
            if (!editTexts.get(2).isEnabled()) {
                editTexts.get(2).setEnabled(true);
            }
            return;
        }
        editTexts.get(2).setEnabled(false);
        if (!editTexts.get(2).getText().toString().isEmpty()) {
            editTexts.get(2).setText(null);
        }
    }

    private void getInfo() {
        // Skips the call while a request is still running, such as a retry tap or onHiddenChanged
        // during the first load.
        if (loader.get()) {
            return;
        }
        // The request runs on a new thread and its callbacks run on the main thread, where loader,
        // the toasts and the dialog may be touched.
        labInterface.calculation(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Setting loader at subscription time makes the guard in getInfo take
                        // effect before any network work starts.
                        apiD = d;
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loader.set(false);
                        try {
                            // A null item, for example from a JSON null body, leaves the shown
                            // title and description unchanged but still marks the data as loaded.
                            CalcModel item = gson.fromJson(resultModel.getJsonElement(), CalcModel.class);
                            if (item != null) {
                                calcModel.setTitle(item.getTitle())
                                        .setDesc(item.getDesc());
                            }
                            isLoaded = true;
                        } catch (JsonSyntaxException jse) {
                            // A body that does not parse as a CalcModel shows the connection error
                            // and the retry dialog, and isLoaded stays false.
                            Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Returns when the fragment has no context, since the toasts and the
                        // dialog need one.
                        if (getContext() == null) {
                            return;
                        }
                        loader.set(false);
                        // An HTTP error body is read as a MsgModel to show the server message;
                        // unreadable or empty bodies fall back to a generic error.
                        if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(error, MsgModel.class);
                                Toasty.error(getContext(), msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException jse) {
                                Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        // Every error ends in the retry dialog; errors that are neither HTTP nor
                        // connection failures show it without a toast.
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
        // Showing the fragment again without a parsed reply starts another request.
        if (!hidden && !isLoaded) {
            getInfo();
        }
        // The theme call runs on both hiding and showing.
        mainActivity.azmayeshgaTheme();
    }

    @OnClick(R.id.btnCalc)
    public void clickCalc(View view) {
        // Checks run in field order and stop at the first missing value, each with its own toast;
        // ε10 and ε5 fail only when both are empty.
        if (editTexts.get(0).getText() == null || editTexts.get(0).getText().toString().isEmpty()) {
            Toasty.error(context, "تنش تسلیم را وارد کنید.", Toast.LENGTH_SHORT, false).show();
        } else if (editTexts.get(1).getText() == null || editTexts.get(1).getText().toString().isEmpty()) {
            Toasty.error(context, "مقاومت نهایی را وارد کنید.", Toast.LENGTH_SHORT, false).show();
        } else if ((editTexts.get(2).getText() == null || editTexts.get(2).getText().toString().isEmpty()) && (editTexts.get(3).getText() == null || editTexts.get(3).getText().toString().isEmpty())) {
            Toasty.error(context, "یکی از دو مقدار ε10 یا ε5 را وارد کنید .", Toast.LENGTH_SHORT, false).show();
        } else {
            // yield strength and ultimate strength; a value too long for an int is reported like
            // a missing one
            int s_y;
            int s_m;
            try {
                s_y = Integer.valueOf(editTexts.get(0).getText().toString());
            } catch (NumberFormatException nfe) {
                Toasty.error(context, "تنش تسلیم را وارد کنید.", Toast.LENGTH_SHORT, false).show();
                return;
            }
            try {
                s_m = Integer.valueOf(editTexts.get(1).getText().toString());
            } catch (NumberFormatException nfe) {
                Toasty.error(context, "مقاومت نهایی را وارد کنید.", Toast.LENGTH_SHORT, false).show();
                return;
            }
            try {
                if (!editTexts.get(2).getText().toString().isEmpty()) {
                    e10 = Integer.valueOf(editTexts.get(2).getText().toString());
                } else {
                    e10 = 0;
                }
                if (!editTexts.get(3).getText().toString().isEmpty()) {
                    e5 = Integer.valueOf(editTexts.get(3).getText().toString());
                } else {
                    e5 = 0;
                }
            } catch (NumberFormatException nfe) {
                Toasty.error(context, "یکی از دو مقدار ε10 یا ε5 را وارد کنید .", Toast.LENGTH_SHORT, false).show();
                return;
            }
            // Refusal test: yield under 340, or ultimate under 500 together with low elongation.
            // When only one elongation field is filled, the other is 0, so the elongation part
            // holds and any ultimate under 500 is refused. For example, s_y 400, s_m 480, e10 20
            // gives e5 0 < 18, so the bar is refused.
            if (s_y < 340 || (s_m < 500 && (e5 < 18 || e10 < 15))) {
                new MaterialDialog.Builder(context)
                        .content("آرماتور برای استفاده در بتن نامناسب است.")
                        .positiveText(R.string.close)
                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                        .show();
            } else {
                rade = 0;
                // Grades are tested in rising order and each match overwrites rade, so the highest
                // matching grade wins. For s_y 420, s_m 620, e10 12: grade 1 matches (420≥340,
                // 620≥500, 12≥10), grade 2 matches (420≥400, 620≥600, 12≥12), and grade 3 fails on
                // 420<500, so rade is 2.
                if (s_y >= 340 && s_m >= 500 && (e5 >= 18 || e10 >= 10)) {
                    rade = 1;
                }
                if (s_y >= 400 && s_m >= 600 && (e5 >= 16 || e10 >= 12)) {
                    rade = 2;
                }
                if (s_y >= 500 && s_m >= 650 && (e5 >= 10 || e10 >= 8)) {
                    rade = 3;
                }
                // rade stays 0 when the elongation is too low for every grade (e.g. s_y 340,
                // s_m 500, e10 9, e5 empty); such a bar is refused like the ones above.
                switch (rade) {
                    // Each grade's dialog names that grade and every lower grade the bar also
                    // meets.
                    case 1:
                        new MaterialDialog.Builder(context)
                                .content("آرماتور در رده S340 یا AII قراردارد.")
                                .positiveText(R.string.close)
                                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                                .show();
                        break;
                    case 2:
                        new MaterialDialog.Builder(context)
                                .content("آرماتور می تواند بعنوان آرماتور S400 (AIII) و S340 (AII) استفاده گردد")
                                .positiveText(R.string.close)
                                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                                .show();
                        break;
                    case 3:
                        new MaterialDialog.Builder(context)
                                .content("آرماتور می تواند بعنوان آرماتور S500 (AIV) و S400 (AIII) و S340 (AII) استفاده گردد")
                                .positiveText(R.string.close)
                                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                                .show();
                        break;
                    default:
                        new MaterialDialog.Builder(context)
                                .content("آرماتور برای استفاده در بتن نامناسب است.")
                                .positiveText(R.string.close)
                                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                                .show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight so its callbacks do not run against a destroyed
        // fragment.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }
}
