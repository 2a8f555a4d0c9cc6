/*
 * Shows a form where the user picks a thread pitch, a bolt size and a grade, types a force, and is
 * told whether that force reaches the minimum stored for that combination. When the fragment is
 * created it fills two lookup tables, indexed by grade row and size column, and the two size lists
 * shown in the picker dialogs. The size picked in a dialog is kept as an index into the list for
 * the current pitch and reused as the column in the matching table. Separately, it fetches a title
 * and description from the server into calcModel, which the layout binds to, and shows a retry
 * dialog when that fetch fails.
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
import android.widget.RadioGroup;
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
import ir.braderix.sivanmag.databinding.FragmentMohasebe4Binding;
import ir.braderix.sivanmag.models.CalcModel;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

public class Calculation4Fragment extends Fragment {
    private MainActivity mainActivity;
    private Context context;
    @BindViews({R.id.et1, R.id.et2})
    List<TextInputEditText> editTexts;
    @BindViews({R.id.radioGroup1, R.id.radioGroup2})
    List<RadioGroup> radioGroups;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Index of the chosen size in the list for the current pitch, or -1 when none is chosen; it is
     * reset to -1 whenever the pitch changes, because the two lists differ in length and order.
     */
    private int selectedEskelet = -1;
    // minimum acceptable values, row 0 for grade 8.8, row 1 for grade 10.9
    private float[][] smallGear = new float[2][13];
    /**
     * Same row layout as smallGear but with 12 columns, one per entry of eskeletha, read when the
     * dandeDorosht pitch is checked; smallGear's 13 columns pair with eskeletha2 and the dandeRiz
     * pitch.
     */
    private float[][] bigGear = new float[2][12];

    /**
     * Sizes offered for the dandeDorosht pitch; position i here is column i of bigGear.
     */
    private List<CharSequence> eskeletha = new ArrayList<>();
    /**
     * Sizes offered for the dandeRiz pitch; position i here is column i of smallGear, so M12
     * appears twice, with two different pitches.
     */
    private List<CharSequence> eskeletha2 = new ArrayList<>();

    public static Calculation4Fragment newInstance() {
        return new Calculation4Fragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both references are kept from attach because onCreate, which runs after onAttach,
        // already needs them to build dialogs and set the theme; the cast throws
        // ClassCastException if the host is any other activity.
        this.context = context;
        mainActivity = (MainActivity) context;
    }

    /**
     * Retry dialog built once in onCreate and reused for every failed load.
     */
    private MaterialDialog refresh;
    private LabInterface labInterface;
    private CalcModel calcModel;
    private Gson gson;
    /**
     * True while a request is in flight; it is bound into the layout and also lets getInfo skip
     * overlapping requests.
     */
    private ObservableBoolean loader;
    /**
     * Set once a response has been parsed, so onHiddenChanged stops refetching.
     */
    private boolean isLoaded;
    /**
     * Subscription of the latest request, disposed in onDestroy.
     */
    private Disposable apiD;

    /**
     * Android recreates fragments through this no-argument constructor, so the shared helpers are
     * set up here rather than in newInstance.
     */
    public Calculation4Fragment() {
        labInterface = MyApp.getLabInterface();
        calcModel = new CalcModel();
        gson = new Gson();
        loader = new ObservableBoolean(false);
        isLoaded = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity.azmayeshgaTheme();
        // Because autoDismiss is off, each button dismisses the dialog itself, and
        // cancelable(false) means the user must choose retry or close.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((materialDialog, dialogAction) -> {
                    // The failing callback has already cleared loader, so this retry is not
                    // skipped by the in-flight guard.
                    getInfo();
                    materialDialog.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    // Closing leaves the screen through the activity's back handling instead of
                    // staying on a page with no loaded info.
                    mainActivity.onBackPressed();
                }).cancelable(false)
                .autoDismiss(false)
                .build();

        // Columns follow eskeletha2 order; for example, smallGear[1][5] = 283 is M20 x 1.5 in
        // grade 10.9.
        smallGear[0][0] = 70.5f;
        smallGear[0][1] = 73.7f;
        smallGear[0][2] = 100f;
        smallGear[0][3] = 134f;
        smallGear[0][4] = 179f;
        smallGear[0][5] = 226f;
        smallGear[0][6] = 276f;
        smallGear[0][7] = 319f;
        smallGear[0][8] = 412f;
        smallGear[0][9] = 512f;
        smallGear[0][10] = 632f;
        smallGear[0][11] = 718f;
        smallGear[0][12] = 855f;
        smallGear[1][0] = 91f;
        smallGear[1][1] = 95f;
        smallGear[1][2] = 130f;
        smallGear[1][3] = 174f;
        smallGear[1][4] = 225f;
        smallGear[1][5] = 283f;
        smallGear[1][6] = 346f;
        smallGear[1][7] = 399f;
        smallGear[1][8] = 516f;
        smallGear[1][9] = 646f;
        smallGear[1][10] = 791f;
        smallGear[1][11] = 900f;
        smallGear[1][12] = 1070f;

        // Columns follow eskeletha order; for example, bigGear[0][8] = 466 is M30 in grade 8.8.
        bigGear[0][0] = 67.4f;
        bigGear[0][1] = 92f;
        bigGear[0][2] = 125f;
        bigGear[0][3] = 159f;
        bigGear[0][4] = 203f;
        bigGear[0][5] = 252f;
        bigGear[0][6] = 293f;
        bigGear[0][7] = 381f;
        bigGear[0][8] = 466f;
        bigGear[0][9] = 576f;
        bigGear[0][10] = 678f;
        bigGear[0][11] = 810f;
        bigGear[1][0] = 87.7f;
        bigGear[1][1] = 120f;
        bigGear[1][2] = 163f;
        bigGear[1][3] = 200f;
        bigGear[1][4] = 255f;
        bigGear[1][5] = 315f;
        bigGear[1][6] = 367f;
        bigGear[1][7] = 477f;
        bigGear[1][8] = 583f;
        bigGear[1][9] = 722f;
        bigGear[1][10] = 850f;
        bigGear[1][11] = 1020f;

        // Lists are filled in the same order as the table columns, so adding a size means adding a
        // value at the same position in both rows of the matching table.
        eskeletha.add("M12");
        eskeletha.add("M14");
        eskeletha.add("M16");
        eskeletha.add("M18");
        eskeletha.add("M20");
        eskeletha.add("M22");
        eskeletha.add("M24");
        eskeletha.add("M27");
        eskeletha.add("M30");
        eskeletha.add("M33");
        eskeletha.add("M36");
        eskeletha.add("M39");
        eskeletha2.add("M12 x 1.5");
        eskeletha2.add("M12 x 1.25");
        eskeletha2.add("M14 x 1.5");
        eskeletha2.add("M16 x 1.5");
        eskeletha2.add("M18 x 1.5");
        eskeletha2.add("M20 x 1.5");
        eskeletha2.add("M22 x 1.5");
        eskeletha2.add("M24 x 1.5");
        eskeletha2.add("M27 x 2");
        eskeletha2.add("M30 x 2");
        eskeletha2.add("M33 x 2");
        eskeletha2.add("M36 x 2");
        eskeletha2.add("M39 x 3");
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding gets loader and calcModel so their later changes show in the layout, and
        // ButterKnife then binds the annotated fields and click handlers against the same root
        // view.
        FragmentMohasebe4Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mohasebe4, container, false);
        binding.setLoader(loader);
        binding.setItem(calcModel);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);
        // Changing the pitch clears the size field and index, since an index from one list may
        // mean another size in the other list or run past its end; index 12, for example, exists
        // only in the 13-entry list.
        radioGroups.get(0).setOnCheckedChangeListener((radioGroup, i) -> {
            editTexts.get(0).setText(null);
            selectedEskelet = -1;
        });
        // The fetch starts each time the view is created, with loader guarding against overlap.
        getInfo();
    }

    @OnClick(R.id.et1)
    public void eskeletClick(View view) {
        // Each dialog passes the current index as the preselected item and writes the picked text
        // into et1.
        switch (radioGroups.get(0).getCheckedRadioButtonId()) {
            case R.id.dandeDorosht:
                new MaterialDialog.Builder(context)
                        .title(R.string.eskelet)
                        .items(eskeletha)
                        .widgetColor(ContextCompat.getColor(context, R.color.colorGreenPrimary))
                        .itemsCallbackSingleChoice(selectedEskelet, (dialog, v, which, text) -> {
                                    // Re-picking the same item changes nothing, and a negative
                                    // which is ignored, so the stored index always points into the
                                    // list just shown.
                                    if (which == selectedEskelet) return true;
                                    if (which >= 0) {
                                        editTexts.get(0).setText(eskeletha.get(which));
                                        selectedEskelet = which;
                                    }
                                    return true;
                                }
                        ).cancelable(true)
                        .show();
                break;

            case R.id.dandeRiz:
                new MaterialDialog.Builder(context)
                        .title(R.string.eskelet)
                        .items(eskeletha2)
                        .widgetColor(ContextCompat.getColor(context, R.color.colorGreenPrimary))
                        .itemsCallbackSingleChoice(selectedEskelet, (dialog, v, which, text) -> {
                                    // Same handling as the dandeDorosht branch, but indexing
                                    // eskeletha2.
                                    if (which == selectedEskelet) return true;
                                    if (which >= 0) {
                                        editTexts.get(0).setText(eskeletha2.get(which));
                                        selectedEskelet = which;
                                    }
                                    return true;
                                }
                        ).cancelable(true)
                        .show();
                break;
            default:
                // With no pitch checked there is no list to show, so an error toast appears
                // instead.
                Toasty.error(context, "گام پیچ را انتخاب کنید.", Toast.LENGTH_SHORT, false).show();
        }
    }


    @OnClick(R.id.textView5)
    public void clickCalc(View view) {
        // The checks run in order (pitch, size, force text, then grade), and the first one that is
        // missing gets a toast and stops the check.
        if (radioGroups.get(0).getCheckedRadioButtonId() == -1) {
            Toasty.error(context, "گام پیچ را انتخاب کنید.", Toast.LENGTH_SHORT, false).show();
        } else if (selectedEskelet == -1) {
            Toasty.error(context, "سایز پیچ و مهره را انتخاب کنید.", Toast.LENGTH_SHORT, false).show();
        } else if (editTexts.get(1).getText() == null || editTexts.get(1).getText().toString().isEmpty()) {
            Toasty.error(context, "نیرو را وارد کنید.", Toast.LENGTH_SHORT, false).show();
        } else {
            if (radioGroups.get(1).getCheckedRadioButtonId() == -1)
                Toasty.error(context, "نوع پیچ را انتخاب کنید.", Toast.LENGTH_SHORT, false).show();
            else {
                int state;
                // Maps the grade button to a table row: eight gives 0 and ten gives 1; any other
                // id is reported like a missing grade.
                switch (radioGroups.get(1).getCheckedRadioButtonId()) {
                    case R.id.eight:
                        state = 0;
                        break;
                    case R.id.ten:
                        state = 1;
                        break;
                    default:
                        Toasty.error(context, "نوع پیچ را انتخاب کنید.", Toast.LENGTH_SHORT, false).show();
                        return;
                }
                float number;
                // The pitch picks the table and selectedEskelet picks the column; dandeRiz in
                // grade 8.8 with M16 x 1.5 (index 3) gives smallGear[0][3] = 134.
                switch (radioGroups.get(0).getCheckedRadioButtonId()) {
                    case R.id.dandeDorosht:
                        number = bigGear[state][selectedEskelet];
                        break;
                    case R.id.dandeRiz:
                        number = smallGear[state][selectedEskelet];
                        break;
                    default:
                        Toasty.error(context, "گام پیچ را انتخاب کنید.", Toast.LENGTH_SHORT, false).show();
                        return;
                }
                // Reaching this point guarantees the text is non-empty; text that is not a number
                // is reported like a missing force. A value equal to the minimum counts as
                // acceptable, for example 255 against 255 for M20 coarse in grade 10.9.
                float result;
                try {
                    // Trimming lets leading or trailing spaces around the number through.
                    result = Float.valueOf(editTexts.get(1).getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toasty.error(context, "نیرو را وارد کنید.", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // A force below the minimum, for example 250 against 255, gets the not-acceptable
                // dialog in a different content color.
                if (result >= number)
                    new MaterialDialog.Builder(context)
                            .content("قابل قبول است.")
                            .contentColor(ContextCompat.getColor(context, R.color.colorBBC))
                            .positiveText(R.string.close)
                            .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                            .show();
                else
                    new MaterialDialog.Builder(context)
                            .content("غیر قابل قبول است.")
                            .contentColor(ContextCompat.getColor(context, R.color.colorD90))
                            .positiveText(R.string.close)
                            .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                            .show();
            }
        }
    }

    /**
     * Loads title and description for calculation 4 into calcModel. The loader flag acts as an
     * in-flight guard, so overlapping calls are ignored.
     */
    private void getInfo() {
        if (loader.get()) return;
        // The request runs on a new thread and its results arrive on the main thread, where loader
        // and calcModel, which are bound to views, are updated.
        labInterface.calculation(4)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets onDestroy cancel this request.
                        apiD = d;
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        // loader is cleared before parsing, so after a parse failure the retry
                        // dialog can start a new request.
                        loader.set(false);
                        try {
                            CalcModel result = gson.fromJson(resultModel.getJsonElement(), CalcModel.class);
                            // A null result, as Gson returns for a JSON null, leaves the previous
                            // title and description in place but still marks the info as loaded.
                            if (result != null) {
                                calcModel
                                        .setTitle(result.getTitle())
                                        .setDesc(result.getDesc());
                            }
                            isLoaded = true;
                        } catch (JsonSyntaxException ignore) {
                            // A body that does not parse as CalcModel is treated like a connection
                            // failure and offers a retry.
                            Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the fragment is no longer attached there is nowhere to show
                        // messages, so the error is dropped and loader stays set.
                        if (getContext() == null) return;
                        loader.set(false);
                        if (e instanceof HttpException) {
                            // Tries to show the server's own message from the error body. If
                            // reading or parsing it fails, or it is empty, a generic connection
                            // message is shown instead.
                            try {
                                String errorJsonString = ((HttpException) e).response()
                                        .errorBody()
                                        .string();
                                MsgModel error = gson.fromJson(errorJsonString, MsgModel.class);
                                Toasty.error(getContext(), error == null ? getString(R.string.connectionError) : error.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException ignore) {
                                Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException)
                            Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        // Every error that reaches this point shows the retry dialog, including
                        // error types that got no toast above.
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
        // When the fragment is shown again, the fetch repeats only if no response has parsed yet,
        // while the theme is reapplied on every hide or show.
        if (!hidden)
            if (!isLoaded)
                getInfo();
        mainActivity.azmayeshgaTheme();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a request that is still running, so its callbacks do not reach this fragment
        // after destruction.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }
}
