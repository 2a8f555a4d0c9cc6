/*
 * Loads a title and description for calculation 3 from the lab API and shows them through data
 * binding. It also checks a set of compressive strength entries against a required value entered
 * by the user. onAttach stores the host activity, onCreate builds a retry dialog, onCreateView
 * binds the layout and views, and onViewCreated starts the first load. getInfo reports progress
 * through the shared loader flag and fills calcModel; isLoaded makes the fragment retry when it is
 * shown again if no response was ever parsed. calculate reads four fixed fields plus any fields
 * the user added, then picks one of several result dialogs from the minimum and the mean of the
 * samples.
 */
package ir.braderix.sivanmag.children;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import ir.braderix.sivanmag.databinding.FragmentMohasebe3Binding;
import ir.braderix.sivanmag.models.CalcModel;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Calculation3Fragment extends Fragment {
    public static Calculation3Fragment newInstance() {
        return new Calculation3Fragment();
    }

    private MainActivity mainActivity;
    /**
     * Built once in onCreate and reused for every load failure, whether the body failed to parse
     * or the request itself errored.
     */
    private MaterialDialog refresh;

    @BindViews({R.id.et1, R.id.et2, R.id.et3, R.id.et4})
    List<TextInputEditText> editTexts;
    @BindView(R.id.linear4)
    LinearLayout dynamicFields;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the input of each field added by addFieldClick, in the order added, so that calculate
     * can read the extra samples.
     */
    private List<TextInputEditText> dynamicEditText = new ArrayList<>();
    /**
     * Mirrors the size of dynamicEditText and is handed to the layout binding, so the layout can
     * react to how many extra fields exist.
     */
    private ObservableInt tedadM = new ObservableInt(0);

    private Context context;
    private LabInterface labInterface = MyApp.getLabInterface();
    private CalcModel calcModel = new CalcModel();
    private Gson gson = new Gson();
    private ObservableBoolean loader = new ObservableBoolean(false);
    /**
     * Set only after a successful response, even one that parses to null; onHiddenChanged uses it
     * to decide whether to load again.
     */
    private boolean isLoaded = false;
    private Disposable apiD;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be MainActivity or this cast throws; onCreate and onViewCreated depend on
        // mainActivity being set here.
        mainActivity = ((MainActivity) context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity.azmayeshgaTheme();

        // With cancelable(false) and autoDismiss(false), this dialog closes only through its own
        // buttons, each of which dismisses it explicitly.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    // getInfo runs before the dismiss, so the next failure can call show() on this
                    // same dialog again.
                    getInfo();
                    dialog.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    // Closing without a retry leaves the screen, because it has no content to
                    // show.
                    mainActivity.onBackPressed();
                })
                .cancelable(false)
                .autoDismiss(false)
                .build();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentMohasebe3Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mohasebe3, container, false);
        binding.setLoader(loader);
        binding.setItem(calcModel);
        binding.setTedadM(tedadM);
        // ButterKnife binds to the root of the data-bound layout, so the toolbar, the fixed fields
        // and the click handlers all come from the same view tree.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);
        // toolbar was assigned by the bind call in onCreateView, which runs before this method.
        getInfo();
    }

    @OnClick(R.id.textView6)
    public void addFieldClick(View v) {
        View field = LayoutInflater.from(context).inflate(R.layout.template_moghavemat, dynamicFields, false);
        dynamicFields.addView(field);
        TextInputLayout textInputLayout = field.findViewById(R.id.tl16);
        // The count is read after addView, so the first added field is numbered 4, following the
        // fixed fields.
        textInputLayout.setHint("مقاومت فشاری " + (3 + dynamicFields.getChildCount()));
        TextInputEditText textInputEditText = field.findViewById(R.id.et16);
        dynamicEditText.add(textInputEditText);

        tedadM.set(dynamicEditText.size());
    }

    @OnClick(R.id.textView7)
    public void deleteFields(View v) {
        dynamicFields.removeAllViews();
        dynamicEditText.clear();
        // Resetting to the cleared list's size keeps tedadM at 0 and in step with the removed
        // views.
        tedadM.set(dynamicEditText.size());
    }

    private void getInfo() {
        // While a request is in flight, loader is true, so a second call from the retry button or
        // onHiddenChanged is ignored rather than overlapping.
        if (loader.get())
            return;

        labInterface.calculation(3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        // Raised on subscription; every path in onNext and onError that gets past
                        // the context check clears it again.
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        loader.set(false);
                        try {
                            // Fields of the parsed result are copied into the existing calcModel
                            // instead of replacing it, because that instance is the one the
                            // binding holds.
                            CalcModel result = gson.fromJson(resultModel.getJsonElement(), CalcModel.class);
                            if (result != null) {
                                calcModel.setTitle(result.getTitle()).setDesc(result.getDesc());
                            }
                            isLoaded = true;
                        } catch (JsonSyntaxException e) {
                            Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            // A body that is not valid JSON for CalcModel counts as a failure:
                            // isLoaded stays false and the retry dialog opens.
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the fragment is detached when the error arrives, it shows no toast
                        // and no dialog.
                        if (getContext() == null)
                            return;
                        loader.set(false);
                        if (e instanceof HttpException) {
                            try {
                                // The error body is expected to be JSON shaped like MsgModel. A
                                // read or parse failure, or an empty body, falls back to the
                                // generic connection error message.
                                String error = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(error, MsgModel.class);
                                Toasty.error(getContext(), msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        // For every error type, including those that get no toast, the user is
                        // offered a retry.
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
        // Only a fragment that becomes visible and never loaded sends a new request; the theme is
        // reapplied on every show or hide.
        if (!hidden && !isLoaded) {
            getInfo();
        }
        mainActivity.azmayeshgaTheme();
    }

    @OnClick(R.id.textView5)
    public void calculate(View v) {

        // The four fixed fields are checked in order, and only the first empty one is reported.
        // Text that is present but not numeric, such as a lone decimal point, is reported below
        // when Float.valueOf rejects it.
        if (editTexts.get(0).getText() == null || editTexts.get(0).getText().toString().isEmpty()) {
            Toasty.error(context, "مقاومت فشاری را وارد کنید.", Toast.LENGTH_SHORT, false).show();
        } else if (editTexts.get(1).getText() == null || editTexts.get(1).getText().toString().isEmpty()) {
            Toasty.error(context, "مقاومت فشاری 1 را وارد کنید.", Toast.LENGTH_SHORT, false).show();
        } else if (editTexts.get(2).getText() == null || editTexts.get(2).getText().toString().isEmpty()) {
            Toasty.error(context, "مقاومت فشاری 2 را وارد کنید.", Toast.LENGTH_SHORT, false).show();
        } else if (editTexts.get(3).getText() == null || editTexts.get(3).getText().toString().isEmpty()) {
            Toasty.error(context, "مقاومت فشاری 3 را وارد کنید.", Toast.LENGTH_SHORT, false).show();
        } else {
            List<Float> results = new ArrayList<>();

            float userInput;
            try {
                // The first field is the required strength that every sample is compared against;
                // the other three fixed fields are always the first samples.
                userInput = Float.valueOf(editTexts.get(0).getText().toString().trim());
                results.add(Float.valueOf(editTexts.get(1).getText().toString().trim()));
                results.add(Float.valueOf(editTexts.get(2).getText().toString().trim()));
                results.add(Float.valueOf(editTexts.get(3).getText().toString().trim()));

                for (int i = 0; i < dynamicEditText.size(); i++) {
                    String value = dynamicEditText.get(i).getText().toString().trim();
                    // A blank added field is skipped, but non-numeric text in any field lands in
                    // the catch below.
                    if (!value.isEmpty())
                        results.add(Float.valueOf(value));
                }
            } catch (NumberFormatException e) {
                // On any parse failure, everything read so far is discarded and no dialog is
                // shown.
                Toasty.error(context, "مقاومت فشاری را وارد کنید.", Toast.LENGTH_SHORT, false).show();
                return;
            }

            float total = 0f;
            for (int i = 0; i < results.size(); i++) {
                total += results.get(i);
            }

            // results always has at least the three fixed samples, so Collections.min cannot see
            // an empty list and the division below is never by zero.
            float minValue = Collections.min(results);
            float avg = total / results.size();

            // Example: required 250 and samples 300, 260 and 280 give a minimum of 260, which is
            // at least 250, so this first message is shown.
            if (minValue >= userInput) {
                new MaterialDialog.Builder(context)
                        .content("بتن قابل قبول است.")
                        .contentColor(ContextCompat.getColor(context, R.color.colorBBC))
                        .positiveText(R.string.close)
                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                        .show();
            } else if (avg >= userInput + 15 && minValue >= userInput - 40) {
                // Example: required 250 and samples 300, 220 and 320 give a mean of 280, which is
                // at least 265, and a minimum of 220, which is at least 210, so the same message
                // is shown as in the first branch.
                new MaterialDialog.Builder(context)
                        .content("بتن قابل قبول است.")
                        .contentColor(ContextCompat.getColor(context, R.color.colorBBC))
                        .positiveText(R.string.close)
                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                        .show();
            } else if (minValue < userInput - 40 && avg < userInput) {
                // Both conditions hold here: the minimum is below 40 under the required value and
                // the mean is below it.
                new MaterialDialog.Builder(context)
                        .content("بتن غیر قابل قبول است.")
                        .contentColor(ContextCompat.getColor(context, R.color.colorD90))
                        .positiveText(R.string.close)
                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                        .show();
            } else if (!(minValue < userInput - 40) && !(avg < userInput)) {
                // Neither condition holds here. Example: required 250 and samples 260, 240 and 270
                // give a minimum of 240, which is not below 210, and a mean of about 256.7, which
                // is not below 250, so this longer message is shown.
                new MaterialDialog.Builder(context)
                        .content("بتن عدم پذیرش قطعی است. تشخیص قبولی و غیر قابل قبولی بتن نیاز به بررسی و تشخیص توسط مشاور و یا ناظر پروژه می باشد!")
                        .contentColor(ContextCompat.getColor(context, R.color.color4A9))
                        .positiveText(R.string.close)
                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                        .show();
            } else {
                // Reached when exactly one of the two conditions holds. Example: required 250 and
                // samples 200, 300 and 310 give a minimum of 200, which is below 210, but a mean
                // of 270; this shows the same message as the third branch.
                new MaterialDialog.Builder(context)
                        .content("بتن غیر قابل قبول است.")
                        .contentColor(ContextCompat.getColor(context, R.color.colorD90))
                        .positiveText(R.string.close)
                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                        .show();
            }
        }
    }
}
