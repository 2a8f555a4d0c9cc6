/*
 * Shows a form for one AzmayeshModel item, received as JSON, checks six text fields, and passes
 * the filled form to a detail screen inside the parent fragment. Text watchers show or clear each
 * field's error as the user types, delay a record lookup on the file number field, and cap the
 * count field. sendForm runs every check in field order and puts focus on the earliest problem.
 * Only when no error was counted does it build an AzmayeshForm and open AzmayeshFormDetailFragment
 * through parentFragment.goToChild. getInfo fills name, code, address and mobile from the server
 * reply, and onDestroy cancels any queued or running lookup.
 */
package ir.braderix.sivanmag.children;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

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
import ir.braderix.sivanmag.databinding.FragmentAzmayeshFormBinding;
import ir.braderix.sivanmag.models.AzmayeshForm;
import ir.braderix.sivanmag.models.AzmayeshInfoModel;
import ir.braderix.sivanmag.models.AzmayeshModel;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;
import ir.braderix.sivanmag.utilities.Constants;
import ir.braderix.sivanmag.utilities.PriceFormat;
import ir.braderix.sivanmag.utilities.WrapInCustomfont;

import java.io.IOException;
import java.net.ConnectException;
import java.util.List;

public class AzmayeshFormFragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et7)
    TextInputEditText totalPrice;
    @BindViews({R.id.tl1, R.id.tl2, R.id.tl3, R.id.tl4, R.id.tl5, R.id.tl6})
    List<TextInputLayout> inputLayouts;
    /**
     * editTexts, inputLayouts and errors share field positions: index 2 is the file number sent to
     * loadContract, 1 is checked by isValidCodeMelli, 4 by validateMobile and 5 is the count; the
     * other fields only need to be non-empty.
     */
    @BindViews({R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6})
    List<TextInputEditText> editTexts;
    private String[] errors;
    private Context context;
    private MainActivity mainActivity;
    private MainAzmayeshgaFragment parentFragment;
    private WrapInCustomfont wrapInCustomfont;
    private AzmayeshForm azmayeshForm = new AzmayeshForm();
    private PriceFormat priceFormat = new PriceFormat();
    private LabInterface labInterface = MyApp.getLabInterface();
    private Gson gson = new Gson();
    /**
     * True while a lookup is in flight; the layout observes it, and getInfo reads it to refuse a
     * second request.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    private Handler handler = new Handler();
    /**
     * A single runnable instance is needed because removeCallbacks cancels only the same object
     * that postDelayed queued.
     */
    private Runnable runnable = this::getInfo;
    /**
     * Parsed from the "item" argument; the count watcher writes the count into it, and sendForm
     * reads its id and minimum price.
     */
    private AzmayeshModel azmayeshModel;
    private Disposable apiD;

    /**
     * item must be the JSON of an AzmayeshModel; it is kept in the arguments bundle and parsed
     * again in each onCreate.
     */
    public static AzmayeshFormFragment newInstance(String item) {
        AzmayeshFormFragment fragment = new AzmayeshFormFragment();
        Bundle args = new Bundle();
        args.putString("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a MainActivity; any other host makes this cast throw
        // ClassCastException.
        mainActivity = (MainActivity) context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String item = getArguments().getString("item");
            azmayeshModel = gson.fromJson(item, AzmayeshModel.class);
        }

        // This fragment must be a child of MainAzmayeshgaFragment, whose goToChild and
        // setAzmayeshId are called later.
        parentFragment = (MainAzmayeshgaFragment) getParentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAzmayeshFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_azmayesh_form, container, false);
        // The same loader instance is bound, so each loader.set in getInfo reaches the layout with
        // no further calls.
        binding.setLoader(loader);
        binding.setItem(azmayeshModel);
        binding.setPriceFormat(new PriceFormat());
        // Views are bound right after inflation so that the bound fields are set before
        // onViewCreated uses them.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);
        // The array needs at least six entries, because the watchers and sendForm read errors[i]
        // for every field index.
        errors = getResources().getStringArray(R.array.azmayeshErrors);
        wrapInCustomfont = new WrapInCustomfont(context);

        for (int i = 0; i < editTexts.size(); i++) {
            // A copy of the loop index is captured so each watcher keeps its own field position.
            int finalI = i;
            editTexts.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    // Every edit of the file number cancels the queued lookup here, before
                    // afterTextChanged queues a new one.
                    if (finalI == 2 && handler != null && runnable != null)
                        handler.removeCallbacks(runnable);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any text clears this field's error; emptying the field shows the message for
                    // its position.
                    if (s.toString().length() > 0) {
                        inputLayouts.get(finalI).setErrorEnabled(false);
                        inputLayouts.get(finalI).setError(null);
                    } else {
                        inputLayouts.get(finalI).setErrorEnabled(true);
                        inputLayouts.get(finalI).setError(wrapInCustomfont.wrapInCustomfontMethod(errors[finalI]));
                    }

                    // Look up the record after the user pauses typing the file number
                    if (finalI == 2) {

                        // Typing 1, 2 and 3 quickly leaves only the last post queued, so getInfo
                        // runs once, 300 ms after the final key. Emptying the field queues
                        // nothing.
                        if (s.toString().trim().isEmpty()) {
                            return;
                        } else
                            handler.postDelayed(runnable, 300);
                    }

                    if (finalI == 5) {

                        if (!s.toString().trim().isEmpty()) {
                            // Digits are converted by enNumber before parsing; text that is still
                            // not a whole number counts as zero, which sendForm reports.
                            long count;
                            try {
                                count = Long.valueOf(Constants.enNumber(s.toString().trim()));
                            } catch (NumberFormatException e) {
                                count = 0;
                            }
                            // Example: 1234567890 parses above the cap, so the text is replaced by
                            // 999999999. That setText runs this watcher again, which now stores
                            // 999999999 without touching the text.
                            if (count > 999999999) {
                                editTexts.get(finalI).setText(String.valueOf(999999999));
                                azmayeshModel.setCount(999999999);
                            } else
                                azmayeshModel.setCount(count);
                        } else
                            azmayeshModel.setCount(0);


                    }
                }
            });
        }
    }


    /**
     * A press on the background hides the keyboard and consumes the gesture; every other action
     * returns false and is passed on.
     */
    @OnTouch(R.id.constraint1)
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Constants.hideSoftKeyboard(getActivity());
            return true;
        }
        return false;
    }

    @OnClick(R.id.textView5)
    public void sendForm(View view) {

        // Every failed check adds to errorCounter; any value above zero stops submission after all
        // the errors are shown.
        int errorCounter = 0;

        for (int i = 0; i < editTexts.size(); i++) {
            if (editTexts.get(i).getText().toString().isEmpty()) {
                errorCounter++;
                inputLayouts.get(i).setError(wrapInCustomfont.wrapInCustomfontMethod(errors[i]));
                inputLayouts.get(i).setErrorEnabled(true);
            }

        }

        // firstFocus holds the index that took focus, or -1. Each later check moves focus only
        // when nothing has it yet or the holder comes later in the form, so focus stays on the
        // earliest problem.
        int firstFocus = -1;
        for (int i = 0; i < editTexts.size(); i++) {
            if (editTexts.get(i).getText().toString().isEmpty()) {
                editTexts.get(i).requestFocus();
                Constants.openSoftKeyboard(context, editTexts.get(i));
                firstFocus = i;
                break;
            }
        }



        // The format check applies only to non-empty text; an empty field was already counted
        // above.
        if (!Constants.isValidCodeMelli(editTexts.get(1).getText().toString().trim()) && !editTexts.get(1).getText().toString().trim().isEmpty()) {
            errorCounter++;
            inputLayouts.get(1).setErrorEnabled(true);
            inputLayouts.get(1).setError(wrapInCustomfont.wrapInCustomfontMethod(getString(R.string.invalidCodeMelli)));
            if (firstFocus > 0 || firstFocus == -1) {
                editTexts.get(1).requestFocus();
                Constants.openSoftKeyboard(context, editTexts.get(1));
                editTexts.get(1).setSelection(editTexts.get(1).getText().length());
                firstFocus = 1;
            }
        }


        if (!Constants.validateMobile(editTexts.get(4).getText().toString().trim()) && !editTexts.get(4).getText().toString().trim().isEmpty()) {
            errorCounter++;
            inputLayouts.get(4).setErrorEnabled(true);
            inputLayouts.get(4).setError(wrapInCustomfont.wrapInCustomfontMethod(getString(R.string.invalidMobile)));
            if (firstFocus > 3 || firstFocus == -1) {
                editTexts.get(4).requestFocus();
                Constants.openSoftKeyboard(context, editTexts.get(4));
                editTexts.get(4).setSelection(editTexts.get(4).getText().length());
                firstFocus = 4;
            }

        }

        // A count of zero or less, or one that is not a whole number, is rejected; parsed as int,
        // so it relies on the 999999999 cap set in the watcher.
        int tedad;
        try {
            tedad = Integer.valueOf(Constants.enNumber(editTexts.get(5).getText().toString().trim()));
        } catch (NumberFormatException e) {
            tedad = 0;
        }
        if(!editTexts.get(5).getText().toString().trim().isEmpty() && tedad <= 0){
            errorCounter++;
            inputLayouts.get(5).setErrorEnabled(true);
            inputLayouts.get(5).setError(wrapInCustomfont.wrapInCustomfontMethod(getString(R.string.invalidTedad)));
            // The count is the last field, so it takes focus only when no earlier check set one.
            if (firstFocus == -1) {
                editTexts.get(5).requestFocus();
                Constants.openSoftKeyboard(context, editTexts.get(5));
                editTexts.get(5).setSelection(editTexts.get(5).getText().length());
            }
        }

        if (errorCounter > 0)
            return;

        // Each field's text goes through enNumber before it reaches the form, the same way the
        // count and file number were parsed.
        String[] mData = new String[editTexts.size()];
        for (int j = 0; j < editTexts.size(); j++)
            mData[j] = Constants.enNumber(editTexts.get(j).getText().toString());

        Constants.hideSoftKeyboard(getActivity());

        // The total is the count times the item's minimum price, with the count widened to long
        // before the multiply; for example, a count of 3 and a minimum price of 150000 give
        // 450000.
        azmayeshForm
                .setId(azmayeshModel.getId())
                .setName(mData[0])
                .setCodeMelli(mData[1])
                .setShomareP(mData[2])
                .setAddressP(mData[3])
                .setMobileO(mData[4])
                .setTedad(Integer.valueOf(mData[5]))
                .setMinPrice(azmayeshModel.getMinPrice())
                .setTotalPrice((long) Integer.valueOf(mData[5]) * azmayeshModel.getMinPrice());


        // The form is passed on as JSON, the same way this fragment received its item.
        parentFragment.goToChild(AzmayeshFormDetailFragment.newInstance(gson.toJson(azmayeshForm)));
    }

    private void getInfo() {

        // A pause that ends while a request is in flight starts no second request.
        if (loader.get())
            return;

        // Digits only; a file number of 0, or one too long for an int, sends no request.
        int shomareP;
        try {
            shomareP = Integer.valueOf(Constants.enNumber(editTexts.get(2).getText().toString().trim()));
        } catch (NumberFormatException e) {
            return;
        }

        if (shomareP == 0)
            return;

        Observer<ResultModel> observer = new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The file number field is locked during the request so its text cannot change
                // under the reply. The disposable is kept so that onDestroy can cancel it.
                apiD = d;
                loader.set(true);
                editTexts.get(2).setEnabled(false);
            }

            @Override
            public void onNext(ResultModel resultModel) {
                // The loader and the field lock are released before parsing, so a bad reply still
                // leaves the form usable. A reply that does not match AzmayeshInfoModel is
                // ignored, and the fields keep their text.
                loader.set(false);
                editTexts.get(2).setEnabled(true);
                try {
                    AzmayeshInfoModel azmayeshInfoModel = gson.fromJson(resultModel.getJsonElement(), AzmayeshInfoModel.class);

                    if (azmayeshInfoModel != null) {
                        // Setting these texts runs their watchers, which clear the missing-value
                        // error of each field that gets a non-empty value.
                        editTexts.get(0).setText(azmayeshInfoModel.getName());
                        editTexts.get(1).setText(azmayeshInfoModel.getCodeMelli());
                        editTexts.get(3).setText(azmayeshInfoModel.getAddress());
                        editTexts.get(4).setText(azmayeshInfoModel.getTelephone());

                    }

                } catch (JsonSyntaxException ignored) {
                    // ignored
                }
            }

            @Override
            public void onError(Throwable e) {
                // Once the fragment is detached, getContext is null, so the handler stops before
                // touching views or showing a toast.
                if (getContext() == null)
                    return;
                loader.set(false);
                editTexts.get(2).setEnabled(true);
                // An HTTP error shows the server's message when the error body parses as MsgModel,
                // and the generic connection error otherwise. A refused connection shows the
                // no-internet message; any other error only unlocks the field.
                if (e instanceof HttpException) {

                    try {
                        String errorBody = ((HttpException) e).response().errorBody().string();
                        MsgModel msgModel = gson.fromJson(errorBody, MsgModel.class);
                        Toasty.error(getContext(), msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();

                    } catch (IOException | JsonSyntaxException ex2) {
                        Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                    }

                } else if (e instanceof ConnectException)
                    Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
            }

            @Override
            public void onComplete() {

            }
        };
        // The request runs on a new thread, and its results come back on the main thread, where
        // the views are changed.
        labInterface.loadContract(shomareP)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the selected id in the parent when this form is destroyed, and drops a pending or
        // running lookup.
        parentFragment.setAzmayeshId(-1);
        handler.removeCallbacks(runnable);
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }

    /**
     * Returning true marks every long press on the total price field as handled, so the view's own
     * long-press handling does not run.
     */
    @OnLongClick(R.id.et7)
    public boolean onLongTotalPrice(View view) {
        return true;
    }
}
