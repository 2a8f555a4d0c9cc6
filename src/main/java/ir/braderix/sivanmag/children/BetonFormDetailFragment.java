/*
 * Shows one form entry passed in as JSON, sends it to the lab server once the user ticks the rules
 * checkbox, and then opens the payment page for the result. addContract makes a new contract, or
 * hands off to updateContract when the parent fragment already holds a contract id. Both requests
 * store the returned InsertPayModel on the parent and set goToPay, so the next onResume calls
 * checkPayment to ask whether payment went through. The loader flag is shared by all three
 * requests: it drives the progress UI and keeps a second request from starting while one runs.
 * onAttach must run before onCreate, because the dialog built there needs the context.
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
import ir.braderix.sivanmag.databinding.FragmentBetonFormDetailBinding;
import ir.braderix.sivanmag.models.BetonGharardad;
import ir.braderix.sivanmag.models.InsertPayModel;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;
import ir.braderix.sivanmag.utilities.PriceFormat;

import java.io.IOException;
import java.net.ConnectException;

public class BetonFormDetailFragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Service object from MyApp; each of its three calls returns an observable that is subscribed
     * to below.
     */
    private LabInterface labInterface = MyApp.getLabInterface();
    /**
     * Set in onAttach. onCreate, the toasts and the dialogs all depend on it.
     */
    private Context context;
    /**
     * The host activity is cast unconditionally, so this fragment can only be attached to a
     * MainActivity.
     */
    private MainActivity mainActivity;
    private Gson gson = new Gson();
    /**
     * Parsed from the "item" argument in onCreate. It stays null when the fragment was created
     * without arguments.
     */
    private BetonGharardad item;
    /**
     * Holds the contract id and the InsertPayModel. addContract reads these to choose between
     * adding and updating.
     */
    private MainAzmayeshgaFragment parentFragment;
    private ObservableBoolean loader = new ObservableBoolean(false);
    @BindView(R.id.checkBox)
    CheckBox ghavanin;
    /**
     * Response of the last add or update. Its pId builds the payment URL and is the key passed to
     * checkPayment.
     */
    private InsertPayModel insertPayModel;
    /**
     * Set to true only after the payment page is opened. Nothing here sets it back to false, so
     * every later onResume checks the payment again.
     */
    private boolean goToPay = false;
    /**
     * Retry dialog that checkPayment shows after any error.
     */
    private MaterialDialog refresh;
    /**
     * The running request, kept so that onDestroy can cancel it.
     */
    private Disposable apiD;

    /**
     * Stores the JSON under the "item" key, which onCreate reads back with Gson. Arguments survive
     * fragment recreation, so the item is rebuilt each time.
     */
    public static BetonFormDetailFragment newInstance(String json) {
        BetonFormDetailFragment fragment = new BetonFormDetailFragment();
        Bundle args = new Bundle();
        args.putString("item", json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A host that is not a MainActivity fails here with ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes this fragment is nested as a child of MainAzmayeshgaFragment. The cast fails
        // under any other parent.
        parentFragment = (MainAzmayeshgaFragment) getParentFragment();
        if (getArguments() != null) {
            String json = getArguments().getString("item");
            item = gson.fromJson(json, BetonGharardad.class);
        }

        // With cancelable(false) and autoDismiss(false), only the two buttons close the dialog, so
        // each handler dismisses it explicitly. Retry runs checkPayment again, and close leaves
        // the screen.
        refresh = new MaterialDialog.Builder(context).title(R.string.error).content(R.string.noInternetError)
                .positiveText(R.string.tryAgain).positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    checkPayment();
                    dialog.dismiss();
                }).negativeText(R.string.close).negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    mainActivity.onBackPressed();
                }).cancelable(false).autoDismiss(false).build();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout gets the loader flag, the item and a price formatter. ButterKnife binds
        // afterwards to the same root, so the toolbar, the checkbox and the click handlers resolve
        // against this inflated view.
        FragmentBetonFormDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_beton_form_detail, container, false);
        binding.setLoader(loader);
        binding.setItem(item);
        binding.setPriceFormat(new PriceFormat());
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);
    }

    /**
     * textView29 goes back. textView30 submits, but only when the rules checkbox is ticked.
     * textView17 shows the rules text supplied by the parent fragment.
     */
    @OnClick({R.id.textView29, R.id.textView30, R.id.textView17})
    public void onButtons(View view) {
        switch (view.getId()) {
            case R.id.textView29:
                mainActivity.onBackPressed();
                break;
            case R.id.textView30:
                if (ghavanin.isChecked()) {
                    addContract();
                } else {
                    Toasty.error(context, getString(R.string.acceptRules), Toast.LENGTH_SHORT, false).show();
                }
                break;
            case R.id.textView17:
                new MaterialDialog.Builder(context).content(parentFragment.getRule()).positiveText(R.string.close)
                        .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary2)).show();
                break;
        }
    }


    private void addContract() {
        // Ignore the tap while a request is running, so a repeated press does not send a second
        // add.
        if (loader.get()) return;

        // A positive id means the contract was already created, so it is updated. For example, the
        // first submit sees id 0 and calls contractAdd; the server returns id 57, which is stored
        // on the parent, and the next submit calls updateContract with 57.
        if (parentFragment.getContractId() > 0) {
            updateContract();
            return;
        }

        // The argument order must match LabInterface.contractAdd. Work runs on a new thread, and
        // results come back on the main thread so the UI can be changed safely.
        labInterface.contractAdd(item.getName(), item.getCodeMelli(), item.getAddressP(),
                item.getMobileO(), item.getPelakSabti(), item.getMetrag(), item.getCountRoof(),
                item.getRenewCode(), item.getKarbariPI(), item.getEskeletI(), item.getMoghavematFeshariBeton(),
                item.getMoghavematFeshariBeton2(), item.getMoghavematFeshariBeton3(), item.getNameNazerSaze(),
                item.getMobileNazaerSaze(), item.getImagesId())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loader flag drives the progress UI and also serves as the busy guard that
                // addContract, updateContract and checkPayment test.
                apiD = d;
                loader.set(true);
            }

            @Override
            public void onNext(ResultModel model) {
                loader.set(false);
                try {
                    // If parsing fails, the catch below shows a connection error and goToPay stays
                    // false, so onResume will not check payment.
                    insertPayModel = gson.fromJson(model.getJsonElement(), InsertPayModel.class);
                    // Set before leaving for the browser, so that returning here triggers
                    // checkPayment from onResume.
                    goToPay = true;
                    parentFragment.setContractId(insertPayModel.getId());
                    parentFragment.setInsertPayModel(insertPayModel);

                    Toasty.success(context, getString(R.string.goToPayment), Toast.LENGTH_SHORT, false).show();

                    // Opens labUrl + "payment/check/" + pId in an external viewer. With pId 42,
                    // the path ends in "payment/check/42".
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.labUrl) + "payment/check/" + insertPayModel.getpId())));
                } catch (JsonSyntaxException e) {
                    Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                loader.set(false);
                // HTTP errors show the server's message when its body parses. Any other error, such
                // as no connection or a timeout, shows the offline text.
                if (e instanceof HttpException) {
                    try {
                        // Reads the raw error body so that the server's own message can be shown.
                        String errorBody = ((HttpException) e).response().errorBody().string();
                        MsgModel msgModel = gson.fromJson(errorBody, MsgModel.class);
                        // Falls back to the generic text when Gson yields null for the body.
                        Toasty.error(context, msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                    } catch (IOException | JsonSyntaxException e1) {
                        Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                    }
                } else {
                    Toasty.error(context, getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                }
            }

            // The call delivers its result through onNext, so nothing is needed here.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same busy guard as addContract. It resends every field together with the stored contract id
     * and the pId of the previous InsertPayModel. The reply replaces the InsertPayModel on the
     * parent but leaves the contract id unchanged.
     */
    private void updateContract() {
        if (loader.get()) return;

        // Taken from the parent rather than this fragment, so the pId from the earlier add is used
        // even if this instance never made that call.
        insertPayModel = parentFragment.getInsertPayModel();

        labInterface.contractUpdate(parentFragment.getContractId(), item.getName(), item.getCodeMelli(), item.getAddressP(),
                item.getMobileO(), item.getPelakSabti(), item.getMetrag(), item.getCountRoof(),
                item.getRenewCode(), item.getKarbariPI(), item.getEskeletI(), item.getMoghavematFeshariBeton(),
                item.getMoghavematFeshariBeton2(), item.getMoghavematFeshariBeton3(), item.getNameNazerSaze(),
                item.getMobileNazaerSaze(), item.getImagesId(), insertPayModel.getpId())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiD = d;
                loader.set(true);
            }

            @Override
            public void onNext(ResultModel model) {
                loader.set(false);
                goToPay = true;
                insertPayModel = gson.fromJson(model.getJsonElement(), InsertPayModel.class);
                parentFragment.setInsertPayModel(insertPayModel);

                Toasty.success(context, getString(R.string.goToPayment), Toast.LENGTH_SHORT, false).show();

                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.labUrl) + "payment/check/" + insertPayModel.getpId())));
            }

            @Override
            public void onError(Throwable e) {
                loader.set(false);
                // Error handling matches addContract: the server message for HTTP errors, the
                // offline text for everything else.
                if (e instanceof HttpException) {
                    try {
                        String errorBody = ((HttpException) e).response().errorBody().string();
                        MsgModel msgModel = gson.fromJson(errorBody, MsgModel.class);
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

    /**
     * The check runs only after a payment page was opened and a model exists. That covers the
     * return from the browser and every resume after it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (goToPay && insertPayModel != null) {
            checkPayment();
        }
    }

    /**
     * The server replies with an integer status. Zero means the payment failed. Any other value
     * counts as success, and the parent then removes all of its child fragments.
     */
    private void checkPayment() {
        if (loader.get()) return;

        labInterface.checkPayment(insertPayModel.getpId()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiD = d;
                loader.set(true);
            }

            @Override
            public void onNext(ResultModel model) {
                loader.set(false);
                // For example, a status of 1 takes the success branch, and 0 shows failedPaid.
                int status = gson.fromJson(model.getJsonElement(), Integer.class);
                if (status == 0) {
                    Toasty.error(context, getString(R.string.failedPaid), Toast.LENGTH_SHORT, false).show();
                } else {
                    Toasty.success(context, getString(R.string.successfulPay), Toast.LENGTH_SHORT, false).show();
                    parentFragment.removeAllChild();
                }
            }

            @Override
            public void onError(Throwable e) {
                loader.set(false);
                // HTTP errors show the server's message and ConnectException shows the offline
                // text; other errors show no toast. Whatever the error type, the retry dialog
                // below still appears.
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
                // Lets the user retry the check or leave the screen.
                refresh.show();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Only the most recent request is held in apiD. Disposing it stops callbacks that would
     * otherwise use the context and parentFragment after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }
}
