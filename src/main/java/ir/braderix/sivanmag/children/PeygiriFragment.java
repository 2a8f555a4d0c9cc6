/*
 * Looks up a key typed into the et1 field through LabInterface.getConsistency. search converts the
 * input's digits with Constants.enNumber, rejects empty keys and keys shorter than 10 characters,
 * then calls getData. onNext stores the parsed SearchModel in a field, and onComplete passes it as
 * JSON, together with the key, to a PeygiriFragment2 opened through the parent fragment. A null
 * model shows a fixed error toast instead. The bound loader flag stays set for the whole request
 * and makes getData return early while it is set.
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
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.sivanmag.MainActivity;
import ir.braderix.sivanmag.MainPeygiriFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.FragmentPeygiriBinding;
import ir.braderix.sivanmag.models.SearchModel;
import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;
import ir.braderix.sivanmag.utilities.Constants;

import java.io.IOException;

public class PeygiriFragment extends Fragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et1)
    TextInputEditText searchKey;
    private Context context;
    private MainActivity mainActivity;
    private MainPeygiriFragment parentFragment;
    /**
     * A shared service instance taken from MyApp when the fragment is created.
     */
    private LabInterface labInterface = MyApp.getLabInterface();
    /**
     * Bound to the layout in onCreateView; it is set in onSubscribe and cleared on every exit path
     * of the request.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    private Gson gson = new Gson();
    /**
     * Set in onNext and read in onComplete; clearSearchModel resets it to null.
     */
    private SearchModel searchModel;

    public PeygiriFragment() {
    }

    public static PeygiriFragment newInstance() {
        return new PeygiriFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        // Both casts assume this host activity and parent fragment; any other host throws
        // ClassCastException.
        parentFragment = (MainPeygiriFragment) getParentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPeygiriBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_peygiri, container, false);
        binding.setLoader(loader);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity.showToggle(toolbar);
    }

    @OnClick(R.id.bt1)
    public void search(View view) {
        // The key is trimmed and converted by enNumber before it is checked. An empty key and a
        // short one, such as 9 digits, get different error messages.
        String key = Constants.enNumber(searchKey.getText().toString().trim());
        if (key.isEmpty()) {
            Toasty.error(context, getString(R.string.enterPhoneOrCodeMelli), Toast.LENGTH_SHORT, false).show();
            return;
        }
        if (key.length() < 10) {
            Toasty.error(context, getString(R.string.enterValidPhoneOrCodeMelli), Toast.LENGTH_SHORT, false).show();
            return;
        }
        // Hides the keyboard before the request starts.
        Constants.hideSoftKeyboard(getActivity());
        getData();
    }

    private void getData() {
        if (loader.get())
            return;
        // Reads the field again instead of taking the key from search, so the request uses
        // whatever the field holds now.
        String key = Constants.enNumber(searchKey.getText().toString().trim());
        labInterface.getConsistency(key)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loader.set(true);
                    }

                    @Override
                    public void onNext(ResultModel resultModel) {
                        try {
                            // On a parse failure the loader is cleared and a connection error is
                            // shown, while searchModel keeps whatever value it held before.
                            searchModel = gson.fromJson(resultModel.getJsonElement(), SearchModel.class);
                        } catch (JsonSyntaxException e) {
                            loader.set(false);
                            Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getContext() == null) return;
                        loader.set(false);
                        // HTTP errors show the server's MsgModel message when the body parses into
                        // a model. Other failures are reported as no internet.
                        if (e instanceof HttpException) {
                            try {
                                String errorString = ((HttpException) e).response().errorBody().string();
                                MsgModel msgModel = gson.fromJson(errorString, MsgModel.class);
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
                        if (getContext() == null) return;
                        // A null model means no result is available for this key, so only the
                        // toast is shown and no screen opens.
                        if (searchModel == null) {
                            loader.set(false);
                            Toasty.error(context, "قرار داد یا آزمایشی با این شماره یافت نشد", Toast.LENGTH_SHORT, false).show();
                            return;
                        }
                        // The model is handed over as a JSON string along with the key captured in
                        // getData. The loader is cleared only after the child screen has been
                        // requested.
                        parentFragment.goToChild(PeygiriFragment2.newInstance(gson.toJson(searchModel), key));
                        loader.set(false);
                    }
                });
    }

    /**
     * Lets callers drop the stored result; until they do, onComplete reads whatever searchModel
     * last held.
     */
    public void clearSearchModel() {
        searchModel = null;
    }
}
