/*
 * Shows a fifteen-field form in a Fragment nested under MainAzmayeshgaFragment, fills its two
 * picker fields from a server response, and lets the user attach cropped photos. On view creation
 * it requests the contract data; the reply fills the bound ContractModel, the name lists behind
 * the multi-choice and single-choice dialogs, and the parent's rules. Photos go through the crop
 * activity, are uploaded, and each returned id is kept with a removable label. On submit the
 * fields are validated, copied into a BetonGharardad, serialized with Gson and passed to a
 * BetonFormDetailFragment through the parent. The shared ObservableBoolean loader is bound to the
 * layout, and it stops a new contract or delete request from starting while another request is
 * running.
 */
package ir.braderix.sivanmag.children;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.sivanmag.MainActivity;
import ir.braderix.sivanmag.MainAzmayeshgaFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.FragmentBetonGharardadBinding;
import ir.braderix.sivanmag.models.BetonGharardad;
import ir.braderix.sivanmag.models.ContractModel;
import ir.braderix.sivanmag.models.IdNameModel;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;
import ir.braderix.sivanmag.utilities.Constants;
import ir.braderix.sivanmag.utilities.WrapInCustomfont;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form fragment whose state lives in the bound ContractModel, the picker lists and the uploaded
 * image ids, and which relies on its host activity and parent fragment being of specific types.
 */
public class BetonGharardadFragment extends Fragment {

    /**
     * Filled only when the form is submitted, and by the skeleton dialog's choice callback;
     * serialized whole and handed to the detail page.
     */
    private BetonGharardad betonGharardad = new BetonGharardad();

    /**
     * Ordered list of the fifteen inputs. Its positions, not the resource numbers, are used
     * everywhere else, so et8 is position 7 and et9 is position 8.
     */
    @BindViews({R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6, R.id.et7, R.id.et8, R.id.et9, R.id.et10, R.id.et11, R.id.et12, R.id.et13, R.id.et14, R.id.et15})
    List<TextInputEditText> editTexts;

    /**
     * Parallel to editTexts: the layout at position i shows the error for the input at position i.
     */
    @BindViews({R.id.tl1, R.id.tl2, R.id.tl3, R.id.tl4, R.id.tl5, R.id.tl6, R.id.tl7, R.id.tl8, R.id.tl9, R.id.tl10, R.id.tl11, R.id.tl12, R.id.tl13, R.id.tl14, R.id.tl15})
    List<TextInputLayout> inputLayouts;

    /**
     * Loaded from R.array.betonErrors and indexed by the same position as editTexts, so the array
     * needs at least fifteen entries.
     */
    private String[] errors;
    private Context context;
    private WrapInCustomfont wrapInCustomfont;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private MainActivity mainActivity;
    private MaterialDialog refresh;

    private MainAzmayeshgaFragment parentFragment;
    /**
     * Taken once from the application singleton when the fragment is constructed and used for the
     * contract, upload and delete calls.
     */
    private LabInterface labInterface = MyApp.getLabInterface();
    private Gson gson = new Gson();
    @BindViews({R.id.textView2, R.id.textView3})
    List<TextView> titleDesc;
    /**
     * Display names taken from contractModel.getBuilding() in the same order, so position i here
     * matches building i.
     */
    private List<CharSequence> karbariha = new ArrayList<>();
    /**
     * Not read anywhere in this class; the building selection is kept on each building item
     * through isSelected.
     */
    private int selectedKarbari = -1;
    /**
     * Frame names from the contract response, in the same order as contractModel.getFrame().
     */
    private List<CharSequence> eskeletha = new ArrayList<>();
    /**
     * Single-choice dialog for the skeleton field; stays null until a successful response with at
     * least one frame.
     */
    private MaterialDialog eskelet;
    /**
     * Index into eskeletha of the current skeleton choice, or -1 while none has been chosen.
     */
    private int selectedEskelet = -1;
    /**
     * Bound to the layout and set true from subscription until a result or error arrives;
     * apiRequest and deleteImage return early while it is true.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    private MaterialDialog karbariProject;
    private ContractModel contractModel = new ContractModel();
    /**
     * Server ids of the buildings currently ticked, rebuilt each time the multi-choice dialog
     * opens and each time its callback runs.
     */
    private List<Integer> karabariPI = new ArrayList<>();
    @BindView(R.id.linear3)
    LinearLayout images;
    @BindView(R.id.relativeLayout2)
    RelativeLayout uploadImage;
    /**
     * Ids returned by each successful upload, in the same order as the labels added to the images
     * layout.
     */
    private List<Integer> imageIds = new ArrayList<>();

    public static BetonGharardadFragment newInstance() {
        return new BetonGharardadFragment();
    }

    /**
     * Stores the context and casts it to MainActivity, so attaching to any other activity throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mainActivity = (MainActivity) context;
    }

    /**
     * The parent fragment is read here and cast, so this fragment must be added as a child of
     * MainAzmayeshgaFragment; it is used later for rules, navigation and the contract id.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentFragment = (MainAzmayeshgaFragment) getParentFragment();
    }

    /**
     * Inflates through data binding so that loader and contractModel drive the layout, then binds
     * the ButterKnife fields and handlers to the same root view.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentBetonGharardadBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_beton_gharardad, container, false);
        binding.setLoader(loader);
        binding.setItem(contractModel);
        // ButterKnife binding must happen before onViewCreated, which reads editTexts,
        // inputLayouts and toolbar.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Builds the retry dialog, schedules the first contract request, then attaches a text watcher
     * to each input for live error display.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);

        // create dialog to show when internet connection has error
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog1, which) -> {
                    apiRequest();
                    dialog1.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((dialog1, which) -> {
                    mainActivity.onBackPressed();
                    dialog1.dismiss();
                })
                .cancelable(false)
                .autoDismiss(false)
                .build();

        //make api request
        view.postDelayed(this::apiRequest, 50);

        wrapInCustomfont = new WrapInCustomfont(context);
        errors = getResources().getStringArray(R.array.betonErrors);
        // finalI captures the position so that each watcher updates its own layout and error text.
        for (int i = 0; i < editTexts.size(); i++) {
            int finalI = i;
            editTexts.get(finalI).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any non-empty text clears the error at once; clearing the field shows
                    // errors[finalI] again, wrapped by WrapInCustomfont.
                    if (editable.toString().length() > 0) {
                        inputLayouts.get(finalI).setErrorEnabled(false);
                        inputLayouts.get(finalI).setError(null);
                    } else {
                        inputLayouts.get(finalI).setErrorEnabled(true);
                        inputLayouts.get(finalI).setError(wrapInCustomfont.wrapInCustomfontMethod(errors[finalI]));
                    }
                    // Position 5 is capped at 3000. For example, typing 3500 shows a toast and
                    // writes "3000", which triggers this watcher again; 3000 is not above the cap,
                    // so it stops there.
                    if (finalI == 5) {
                        if (editTexts.get(finalI).getText().toString().isEmpty()) {
                            return;
                        }
                        // An empty value returns early above, and one that is not a whole number
                        // (a decimal area) is left as typed.
                        try {
                            if (Integer.valueOf(editTexts.get(finalI).getText().toString()) > 3000) {
                                Toasty.error(context, getString(R.string.moreThan3000), Toast.LENGTH_SHORT, false).show();
                                editTexts.get(finalI).setText(String.valueOf(3000));
                            }
                        } catch (NumberFormatException ignored) {
                            // left as typed
                        }
                    }
                }
            });
        }
    }

    // hide keyboard when touch outside of edittexts
    @OnTouch(R.id.scrollView)
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Constants.hideSoftKeyboard(getActivity());
            return true;
        }
        return false;
    }

    // validate the form and open the detail page
    @OnClick(R.id.button2)
    public void sendForm(View view) {
        int error = 0;
        // handle errors
        for (int i = 0; i < editTexts.size(); i++) {
            if (editTexts.get(i).getText().toString().isEmpty()) {
                error++;
                inputLayouts.get(i).setError(wrapInCustomfont.wrapInCustomfontMethod(errors[i]));
                inputLayouts.get(i).setErrorEnabled(true);
            }
        }
        // firstError holds the position of the focused field, or -1, so that a later phone error
        // can take focus only if it comes before the empty field already chosen.
        int firstError = -1;
        for (int i = 0; i < editTexts.size(); i++) {
            if (editTexts.get(i).getText().toString().isEmpty()) {
                editTexts.get(i).requestFocus();
                Constants.openSoftKeyboard(context, editTexts.get(i));
                firstError = i;
                break;
            }
        }
        // The phone check runs only on non-empty text, because empty fields were counted above.
        // For example, if only position 5 is empty, firstError is 5, which is above 2, so focus
        // moves to the invalid phone at 3; if position 0 is empty, focus stays at 0.
        if (!editTexts.get(3).getText().toString().trim().isEmpty()) {
            if (!Constants.validateMobile(editTexts.get(3).getText().toString().trim())) {
                error++;
                inputLayouts.get(3).setErrorEnabled(true);
                inputLayouts.get(3).setError(getString(R.string.invalidMobile));
                if (firstError > 2 || firstError == -1) {
                    editTexts.get(3).requestFocus();
                    Constants.openSoftKeyboard(context, editTexts.get(3));
                    editTexts.get(3).setSelection(editTexts.get(3).getText().length());
                    firstError = 3;
                }
            }
        }
        // Same check for the second phone at position 11; focus moves here only when the first
        // empty field comes after it, or when nothing was empty.
        if (!editTexts.get(11).getText().toString().trim().isEmpty()) {
            if (!Constants.validateMobile(editTexts.get(11).getText().toString().trim())) {
                error++;
                inputLayouts.get(11).setErrorEnabled(true);
                inputLayouts.get(11).setError(getString(R.string.invalidMobile));
                if (firstError > 10 || firstError == -1) {
                    editTexts.get(11).requestFocus();
                    Constants.openSoftKeyboard(context, editTexts.get(11));
                    editTexts.get(11).setSelection(editTexts.get(11).getText().length());
                }
            }
        }
        if (error > 0) {
            return;
        }
        // Each value is trimmed and passed through Constants.enNumber before storing; allData is
        // indexed like editTexts.
        String[] allData = new String[editTexts.size()];
        for (int i = 0; i < editTexts.size(); i++) {
            allData[i] = Constants.enNumber(editTexts.get(i).getText().toString().trim());
        }
        // The array positions are not in setter order: renew code is position 12, and the extra
        // strength values are 13 and 14.
        betonGharardad.setName(allData[0])
                .setCodeMelli(allData[1])
                .setAddressP(allData[2])
                .setMobileO(allData[3])
                .setPelakSabti(allData[4])
                .setMetrag(allData[5])
                .setCountRoof(allData[6])
                .setRenewCode(allData[12])
                .setKarbariP(allData[7])
                .setKarbariPI(karabariPI)
                .setEskelet(allData[8])
                .setEskeletI(contractModel.getFrame().get(selectedEskelet).getId())
                .setMoghavematFeshariBeton(allData[9])
                .setMoghavematFeshariBeton2(allData[13])
                .setMoghavematFeshariBeton3(allData[14])
                .setNameNazerSaze(allData[10])
                .setMobileNazaerSaze(allData[11])
                .setImagesId(imageIds);
        // The form travels to the detail page as a JSON string from Gson, not as an object
        // reference.
        parentFragment.goToChild(BetonFormDetailFragment.newInstance(gson.toJson(betonGharardad)));
    }

    /**
     * Both picker fields open dialogs on click instead of taking typed text.
     */
    @OnClick({R.id.et8, R.id.et9})
    public void onClickSelector(View view) {
        switch (view.getId()) {
            case R.id.et8:
                // Until the contract response fills karbariha, tapping the field does nothing.
                if (karbariha.size() > 0) {
                    karabariPI.clear();
                    List<Integer> list = new ArrayList<>();
                    // Rebuilds karabariPI and the preselected positions from each building's
                    // isSelected flag. This depends on karbariha and getBuilding() sharing the
                    // same order and length.
                    for (int i = 0; i < karbariha.size(); i++) {
                        if (contractModel.getBuilding().get(i).isSelected()) {
                            karabariPI.add(contractModel.getBuilding().get(i).getId());
                            list.add(i);
                        }
                    }
                    // The dialog receives null rather than an empty array when nothing is
                    // preselected.
                    Integer[] selectedItems = list.size() > 0 ? new Integer[list.size()] : null;
                    if (selectedItems != null) {
                        for (int i = 0; i < list.size(); i++) {
                            selectedItems[i] = list.get(i);
                        }
                    }
                    new MaterialDialog.Builder(context)
                            .title(R.string.karbariProject)
                            .items(karbariha)
                            .widgetColor(ContextCompat.getColor(context, R.color.colorGreenPrimary))
                            .itemsCallbackMultiChoice(selectedItems, (dialog, which, text) -> {
                                karabariPI.clear();
                                for (int i = 0; i < contractModel.getBuilding().size(); i++) {
                                    contractModel.getBuilding().get(i).setSelected(false);
                                }
                                if (which != null) {
                                    if (which.length != 0) {
                                        StringBuilder all;
                                        all = new StringBuilder();
                                        for (int i = 0; i < which.length; i++) {
                                            contractModel.getBuilding().get(which[i]).setSelected(true);
                                            karabariPI.add(contractModel.getBuilding().get(which[i]).getId());
                                            all.append(contractModel.getBuilding().get(which[i]).getName());
                                            if (i < which.length - 1)
                                                all.append(", ");
                                        }
                                        editTexts.get(7).setText(all);
                                        return false;
                                    } else {
                                        editTexts.get(7).setText(null);
                                        return true;
                                    }
                                }
                                editTexts.get(7).setText(null);
                                return true;
                            })
                            .positiveText(R.string.selectItems)
                            .cancelable(true)
                            .show();
                }
                break;
            case R.id.et9:
                // Reopening the dialog restores the previous choice. Nothing happens until the data
                // has loaded, because eskelet is only built after a successful response.
                if (eskelet != null) {
                    eskelet.setSelectedIndex(selectedEskelet);
                    eskelet.show();
                }
                break;
        }
    }

    /**
     * Fetches the contract data unless a request is already running; the same entry point is used
     * for the first load and for retry from the refresh dialog.
     */
    private void apiRequest() {
        if (loader.get()) {
            return;
        }
        Constants.hideSoftKeyboard(getActivity());
        // Runs on a new thread, delays the result by 250 ms, then delivers it on the main thread,
        // where the views and bound fields are updated.
        labInterface
                .getContract()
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
                        // The loader is cleared before parsing, so a parse failure still leaves
                        // the form usable while the retry dialog is shown.
                        loader.set(false);
                        try {
                            final ContractModel contractModelR = gson.fromJson(value.getJsonElement(), ContractModel.class);

                            //pass contract rules to parent
                            parentFragment.setRule(contractModelR.getRules());

                            //update the bound contract model
                            contractModel.setBuilding(contractModelR.getBuilding())
                                    .setContractDetail(contractModelR.getContractDetail())
                                    .setFrame(contractModelR.getFrame());

                            // Names are appended to the existing lists, so they follow the order
                            // of the freshly copied building and frame lists.
                            for (int i = 0; i < contractModel.getBuilding().size(); i++) {
                                karbariha.add(contractModel.getBuilding().get(i).getName());
                            }

                            for (int i = 0; i < contractModel.getFrame().size(); i++) {
                                eskeletha.add(contractModel.getFrame().get(i).getName());
                            }

                            //build skeleton selection dialog
                            if (eskeletha.size() > 0) {
                                eskelet = new MaterialDialog.Builder(context)
                                        .title(R.string.eskelet)
                                        .items(eskeletha)
                                        .widgetColor(ContextCompat.getColor(context, R.color.colorGreenPrimary))
                                        .itemsCallbackSingleChoice(
                                                selectedEskelet,
                                                (dialog, itemView, which1, text1) -> {
                                                    // Choosing the current item again changes nothing. A
                                                    // new choice fills field 8, clears its error, and
                                                    // records the index. Returning true lets the dialog
                                                    // handle the click.
                                                    if (which1 == selectedEskelet)
                                                        return true;
                                                    if (which1 >= 0) {
                                                        editTexts.get(8).setText(eskeletha.get(which1));
                                                        if (inputLayouts.get(8).isErrorEnabled()) {
                                                            inputLayouts.get(8).setErrorEnabled(false);
                                                            inputLayouts.get(8).setError(null);
                                                        }
                                                        selectedEskelet = which1;
                                                        betonGharardad.setEskelet(eskeletha.get(which1).toString());
                                                        // Stores the list position here; sendForm later
                                                        // replaces it with the frame id at that position.
                                                        betonGharardad.setEskeletI(which1);
                                                    }
                                                    return true;
                                                })
                                        .cancelable(true)
                                        .build();
                            }
                        } catch (JsonSyntaxException e) {
                            refresh.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null)
                            return;
                        loader.set(false);
                        // An HTTP error shows the server's MsgModel message when the body parses,
                        // or the generic connection text otherwise. A ConnectException shows the
                        // no-internet text. Every error path that gets past the null-context check
                        // ends with the retry dialog.
                        if (e instanceof HttpException) {
                            try {
                                String errorBody = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(errorBody, MsgModel.class);
                                Toasty.error(getContext(), msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returning true marks the long press on both picker fields as handled.
     */
    @OnLongClick({R.id.et8, R.id.et9})
    public boolean onLongClickSelectors(View view) {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                sendFileToServer(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    @OnClick(R.id.relativeLayout2)
    public void uploadImageClick(View view) {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("برش عکس")
                .setCropMenuCropButtonTitle("برش")
                .setRequestedSize(1024, 1024)
                .start(context, this);
    }

    private void sendFileToServer(Uri fileUri) {
        File file = new File(fileUri.getPath());
        // The File comes from the Uri's path, so this expects a file-scheme Uri such as the one
        // the crop library returns.
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);
        labInterface
                .uploadImage(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel value) {
                        if (getContext() == null)
                            return;
                        loader.set(false);
                        try {
                            // The response element must parse as an integer id; otherwise a
                            // connection error toast is shown and no label is added.
                            int id = gson.fromJson(value.getJsonElement(), Integer.class);
                            imageIds.add(id);
                            TextView textView = (TextView) LayoutInflater
                                    .from(context)
                                    .inflate(R.layout.template_image, images, false);
                            // The label number is the count of ids at the time of adding, so the
                            // third successful upload is numbered 3.
                            textView.setText("عکس شماره " + imageIds.size());
                            // Each label keeps its own id in the lambda and asks for confirmation
                            // before calling deleteImage with that id.
                            textView.setOnClickListener(v -> {
                                new MaterialDialog.Builder(context)
                                        .content("آیا برای حذف عکس اطمینان دارید؟")
                                        .positiveText("بله")
                                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                                        .onPositive((dialog, which) -> {
                                            dialog.dismiss();
                                            deleteImage(id);
                                        })
                                        .negativeText("نه")
                                        .negativeColor(ContextCompat.getColor(context, R.color.grey400))
                                        .onNegative((dialog, which) -> {
                                            dialog.dismiss();
                                        })
                                        .cancelable(false)
                                        .autoDismiss(false)
                                        .show();
                            });
                            images.addView(textView);
                        } catch (JsonSyntaxException e1) {
                            Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    // Unlike the contract request, upload failures show only a toast, with no
                    // retry dialog.
                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null)
                            return;
                        loader.set(false);
                        if (e instanceof HttpException) {
                            try {
                                String errorBody = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(errorBody, MsgModel.class);
                                Toasty.error(context, msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(context, getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server to delete one uploaded image, then removes its id and label; it is skipped
     * while another request holds the loader.
     */
    private void deleteImage(int id) {
        if (loader.get()) {
            return;
        }
        Constants.hideSoftKeyboard(getActivity());
        labInterface
                .deleteImage(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel value) {
                        loader.set(false);
                        // The id's position in imageIds is also the label's position in images,
                        // because both were appended together; removing both at the same index
                        // keeps them aligned.
                        if (imageIds.contains(id)) {
                            int index = imageIds.indexOf(id);
                            imageIds.remove(index);
                            images.removeViewAt(index);
                        }
                        try {
                            // The success toast shows the server's string; a response that does
                            // not parse as a string shows no toast, but the removal above has
                            // already happened.
                            String success = gson.fromJson(value.getJsonElement(), String.class);
                            Toasty.success(context, success, Toast.LENGTH_SHORT, false).show();
                        } catch (JsonSyntaxException e) {
                        }
                    }

                    // Delete failures leave the id and label in place and show only a toast.
                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null)
                            return;
                        loader.set(false);
                        if (e instanceof HttpException) {
                            try {
                                String errorBody = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(errorBody, MsgModel.class);
                                Toasty.error(getContext(), msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        parentFragment.setContractId(-1);
    }
}
