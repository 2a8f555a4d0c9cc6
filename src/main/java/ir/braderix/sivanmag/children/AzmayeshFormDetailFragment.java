/*
 * Shows one AzmayeshForm that arrives as JSON and runs its submission and payment. Once the rules
 * checkbox is ticked, the form goes to the server. It is sent as a new record, or as an update
 * when the parent fragment already holds a record id. The returned payment data is kept here and
 * on the parent, and the payment page opens in a browser. When the fragment resumes after that, it
 * asks the server whether the payment went through. All three requests share the loader flag,
 * which the layout binds and which blocks a second request while one runs, and the apiD handle
 * that onDestroy disposes.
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
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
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
import ir.braderix.sivanmag.MainAzmayeshgaFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.FragmentAzmayeshFormDetailBinding;
import ir.braderix.sivanmag.models.AzmayeshForm;
import ir.braderix.sivanmag.models.InsertPayModel;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;
import ir.braderix.sivanmag.utilities.PriceFormat;

import java.io.IOException;
import java.net.ConnectException;

public class AzmayeshFormDetailFragment extends Fragment {
    private LabInterface labInterface = MyApp.getLabInterface();
    private Gson gson = new Gson();
    private Context context;
    private MainActivity mainActivity;
    /**
     * True while a request is in flight. addItem, updateItem and checkPayment each return early
     * while it is set, and only their onNext or onError clear it, so repeated taps start no second
     * request.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    /**
     * Set only after an add or update has opened the payment page. It is not cleared here, so
     * every later onResume runs the payment check again while insertPayModel is present.
     */
    private boolean goToPay = false;
    private AzmayeshForm azmayeshForm;
    /**
     * Payment record from the last add or update. Its pId builds the payment URL and is the key
     * sent to checkPayment and experimentUpdate.
     */
    private InsertPayModel insertPayModel;
    /**
     * Retry dialog for a failed payment check, built once in onCreate and shown from
     * checkPayment's onError.
     */
    private MaterialDialog refresh;
    /**
     * The running request, kept so that onDestroy can cancel it.
     */
    private Disposable apiD;
    /**
     * Holds the state that outlives this fragment: the record id, the InsertPayModel and the rules
     * text.
     */
    private MainAzmayeshgaFragment parentFragment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.checkBox)
    CheckBox ghavanin;

    public AzmayeshFormDetailFragment() {
        // Required empty public constructor
    }

    /**
     * item must be an AzmayeshForm serialised as JSON; onCreate parses it back with Gson.
     */
    public static AzmayeshFormDetailFragment newInstance(String item) {
        AzmayeshFormDetailFragment fragment = new AzmayeshFormDetailFragment();
        Bundle args = new Bundle();
        args.putString("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment must be nested in a MainAzmayeshgaFragment; the cast throws otherwise.
        parentFragment = (MainAzmayeshgaFragment) getParentFragment();
        if (getArguments() != null) {
            String item = getArguments().getString("item");
            azmayeshForm = gson.fromJson(item, AzmayeshForm.class);
        }
        // With cancelable and autoDismiss both false, only the two buttons close the dialog. Try
        // again re-runs checkPayment, and close dismisses the dialog and navigates back.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    checkPayment();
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentAzmayeshFormDetailBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_azmayesh_form_detail, container, false);
        binding.setLoader(loader);
        binding.setItem(azmayeshForm);
        binding.setPriceFormat(new PriceFormat());
        // Binds the toolbar, the checkbox and the click handler against the inflated binding root,
        // so they must all exist in this layout.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);
    }

    @OnClick({R.id.textView29, R.id.textView30, R.id.textView17})
    public void onButtons(View view) {
        // textView29 goes back, textView30 submits only when the rules checkbox is ticked, and
        // textView17 shows the parent's rules text in a dialog.
        switch (view.getId()) {
            case R.id.textView29:
                mainActivity.onBackPressed();
                break;
            case R.id.textView30:
                if (ghavanin.isChecked())
                    addItem();
                else
                    Toasty.error(context, getString(R.string.acceptRules), Toast.LENGTH_SHORT, false).show();
                break;
            case R.id.textView17:
                new MaterialDialog.Builder(context)
                        .content(parentFragment.getRule())
                        .positiveText(R.string.close)
                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2))
                        .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the payment page: verify the payment
        if (goToPay && insertPayModel != null)
            checkPayment();
    }

    private void addItem() {
        if (loader.get())
            return;
        // A positive id on the parent means an earlier add succeeded, so a resubmit edits that
        // record instead of creating another.
        if (parentFragment.getAzmayeshId() > 0) {
            updateItem();
            return;
        }
        // The request runs on a new thread and its callbacks on the main thread, so they can
        // update the loader, show toasts and start activities.
        labInterface.experimentAdd(azmayeshForm.getShomareP()
                , azmayeshForm.getName()
                , azmayeshForm.getCodeMelli()
                , azmayeshForm.getAddressP()
                , azmayeshForm.getMobileO()
                , azmayeshForm.getId()
                , azmayeshForm.getTedad())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle for onDestroy and raises the loader before any result
                        // can arrive.
                        apiD = d;
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel result) {
                        loader.set(false);
                        try {
                            // If the reply does not parse, only an error toast appears and goToPay
                            // stays false. If it parses with a pId of 57, the browser opens labUrl
                            // followed by "payment/check/57".
                            insertPayModel = gson.fromJson(result.getJsonElement(), InsertPayModel.class);
                            goToPay = true;
                            parentFragment.setInsertPayModel(insertPayModel);
                            Toasty.success(context, getString(R.string.goToPayment), Toast.LENGTH_SHORT, false).show();
                            // Storing the new id on the parent is what sends the next submit
                            // through updateItem.
                            parentFragment.setAzmayeshId(insertPayModel.getId());
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.labUrl) + "payment/check/" + insertPayModel.getpId())));
                        } catch (JsonSyntaxException e) {
                            Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.set(false);
                        // HTTP errors show the server's message; any other error, such as no
                        // connection or a timeout, shows the offline text.
                        if (e instanceof HttpException) {
                            try {
                                // Reads the error body as a MsgModel. When Gson yields null, or
                                // reading or parsing fails, the generic connection message is
                                // shown instead.
                                String jsonString = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(jsonString, MsgModel.class);
                                Toasty.error(context, msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else {
                            Toasty.error(context, getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void updateItem() {
        if (loader.get())
            return;
        // Takes the payment model from the parent, since this instance may not be the one that did
        // the add. Its pId is sent as the last argument.
        insertPayModel = parentFragment.getInsertPayModel();
        labInterface.experimentUpdate(parentFragment.getAzmayeshId()
                , azmayeshForm.getName()
                , azmayeshForm.getCodeMelli()
                , azmayeshForm.getAddressP()
                , azmayeshForm.getMobileO()
                , azmayeshForm.getId()
                , azmayeshForm.getTedad()
                , insertPayModel.getpId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel result) {
                        loader.set(false);
                        // Replaces the stored payment model. The record id on the parent is left
                        // as it is because the record already exists.
                        insertPayModel = gson.fromJson(result.getJsonElement(), InsertPayModel.class);
                        parentFragment.setInsertPayModel(insertPayModel);
                        goToPay = true;
                        Toasty.success(context, getString(R.string.goToPayment), Toast.LENGTH_SHORT, false).show();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.labUrl) + "payment/check/" + insertPayModel.getpId())));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.set(false);
                        if (e instanceof HttpException) {
                            try {
                                String jsonString = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(jsonString, MsgModel.class);
                                Toasty.error(context, msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else {
                            Toasty.error(context, getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void checkPayment() {
        if (loader.get())
            return;
        // Checks the pId of the most recent add or update.
        labInterface.checkPayment(insertPayModel.getpId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiD = d;
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel result) {
                        loader.set(false);
                        // The reply body is a single integer. For example, 0 shows the
                        // failed-payment toast, while 1 or any other value shows success and calls
                        // the parent's removeAllChild.
                        int resultData = gson.fromJson(result.getJsonElement(), Integer.class);
                        if (resultData == 0)
                            Toasty.error(context, getString(R.string.failedPaid), Toast.LENGTH_SHORT, false).show();
                        else {
                            Toasty.success(context, getString(R.string.successfulPay), Toast.LENGTH_SHORT, false).show();
                            parentFragment.removeAllChild();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.set(false);
                        if (e instanceof HttpException) {
                            try {
                                String jsonString = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(jsonString, MsgModel.class);
                                Toasty.error(context, msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                            } catch (IOException | JsonSyntaxException e1) {
                                Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                            }
                        } else if (e instanceof ConnectException) {
                            Toasty.error(context, getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                        }
                        // The retry dialog opens after every error, whatever toast came before it.
                        refresh.show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // apiD is overwritten by each subscribe, so only the most recent request is cancelled
        // here.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }
}
