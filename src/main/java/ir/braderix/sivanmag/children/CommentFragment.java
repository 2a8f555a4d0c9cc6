/*
 * Checks the name, email and comment typed into a form and posts them for one item through
 * MagInterface, choosing between two endpoints by the type argument. The factory methods store
 * blogId and type in the arguments Bundle, and onCreate reads them back along with the parent
 * fragment. onClick is wired by the generated view binder; it validates the fields, then
 * subscribes to the request. The request's observer drives the loader flag and the toasts, and on
 * success it closes the form through the parent, as the back control does. The kept Disposable
 * ties the request to the view's lifetime.
 */
package ir.braderix.sivanmag.children;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.sivanmag.MainActivity;
import ir.braderix.sivanmag.MainBlogFragment;
import ir.braderix.sivanmag.MainHomeFragment;
import ir.braderix.sivanmag.MainNashriyeFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.FragmentCommentBinding;
import ir.braderix.sivanmag.retrofit.MagInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;
import ir.braderix.sivanmag.utilities.Constants;

import java.io.IOException;
import java.net.ConnectException;

/**
 * Form screen for posting a comment on the item given by blogId; it is shown as a child of
 * MainHomeFragment, MainBlogFragment or MainNashriyeFragment and closes itself through whichever
 * parent it has.
 */
public class CommentFragment extends Fragment {

    private MainActivity mainActivity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etComment)
    EditText etComment;
    /**
     * Id of the item the comment belongs to. It stays 0 when no arguments are set and is passed
     * unchanged to whichever send method is chosen.
     */
    private int blogId = 0;
    private MagInterface magInterface;
    private Gson gson;
    private ObservableBoolean loader = new ObservableBoolean(false);
    /**
     * onCreate sets only the field that matches the actual parent, and the other two stay null.
     * The back and success paths rely on this to pick the parent to close.
     */
    private MainHomeFragment mainHomeFragment;
    private MainBlogFragment mainBlogFragment;
    private MainNashriyeFragment mainNashriyeFragment;
    /**
     * Selects the endpoint: 1 sends through sendCommentMag, and any other value goes through
     * sendComment. That includes the default 0 left by the one-argument newInstance.
     */
    private int type = 0;
    /**
     * Subscription of the latest send, kept so onDestroyView can cancel it. Each new send
     * overwrites it, so only the last one can be cancelled.
     */
    private Disposable apiD;

    /**
     * Builds the form for the default endpoint. The Bundle has no type key, so onCreate reads type
     * as 0 and the request goes to sendComment.
     */
    public static CommentFragment newInstance(int blogId) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("blogId", blogId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both values go into the arguments so they survive the framework re-creating the fragment.
     * For example, type 1 later makes onClick call sendCommentMag.
     */
    public static CommentFragment newInstance(int blogId, int type) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("blogId", blogId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The framework re-creates fragments through this public no-argument constructor. Setting up
     * Gson and the service interface here, not in the factories, means every instance has them.
     */
    public CommentFragment() {
        gson = new Gson();
        magInterface = MyApp.getMagInterface();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        mainActivity = (MainActivity) getActivity();
        // The checks run independently; at most one matches.
        if (getParentFragment() instanceof MainHomeFragment) {
            mainHomeFragment = (MainHomeFragment) getParentFragment();
        }
        if (getParentFragment() instanceof MainBlogFragment) {
            mainBlogFragment = (MainBlogFragment) getParentFragment();
        }
        if (getParentFragment() instanceof MainNashriyeFragment) {
            mainNashriyeFragment = (MainNashriyeFragment) getParentFragment();
        }
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so a Bundle without blogId targets item 0.
            blogId = getArguments().getInt("blogId");
            type = getArguments().getInt("type", 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentCommentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);
        // Binding the same root lets the generated binder fill the annotated fields and hook both
        // click targets to onClick.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @OnClick({R.id.tvBack, R.id.btnSend})
    public void onClick(View view) {
        // A click that arrives after the fragment has lost its context is ignored, since the
        // toasts, string lookups and keyboard helpers all need one.
        if (getContext() == null) return;

        switch (view.getId()) {
            case R.id.tvBack:
                // At most one parent field is non-null, so this closes the form once. If the
                // parent was none of the three types, back does nothing.
                if (mainHomeFragment != null) {
                    mainHomeFragment.removeChild();
                }
                if (mainBlogFragment != null) {
                    mainBlogFragment.removeChild();
                }
                if (mainNashriyeFragment != null) {
                    mainNashriyeFragment.removeChild();
                }
                break;

            case R.id.btnSend:
                // Trimming makes whitespace-only input count as empty: a name of three spaces
                // becomes "" and fails the first check.
                String name = etName.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                String comment = etComment.getText().toString().trim();


                // Checks run in a fixed order: name, email present, email format, comment. They
                // stop at the first failure, which focuses that field and opens the keyboard for
                // it.
                if (name.isEmpty()) {
                    Toasty.error(getContext(), getString(R.string.enterName), Toast.LENGTH_SHORT, false).show();
                    etName.requestFocus();
                    Constants.openSoftKeyboard(getContext(), etName);
                    return;
                }
                if (email.isEmpty()) {
                    Toasty.error(getContext(), getString(R.string.enterEmail), Toast.LENGTH_SHORT, false).show();
                    etEmail.requestFocus();
                    Constants.openSoftKeyboard(getContext(), etEmail);
                    return;
                }
                if (!Constants.isValidEmail(email)) {
                    Toasty.error(getContext(), getString(R.string.enterValidEmail), Toast.LENGTH_SHORT, false).show();
                    etEmail.requestFocus();
                    Constants.openSoftKeyboard(getContext(), etEmail);
                    // Puts the cursor at the trimmed length, which is the end of the text when the
                    // field has no surrounding spaces.
                    etEmail.setSelection(email.length());
                    return;
                }
                if (comment.isEmpty()) {
                    Toasty.error(getContext(), getString(R.string.enterComment), Toast.LENGTH_SHORT, false).show();
                    etComment.requestFocus();
                    Constants.openSoftKeyboard(getContext(), etComment);
                    return;
                }

                // The keyboard is hidden only after every field has passed.
                Constants.hideSoftKeyboard(getActivity());

                Observable<ResultModel> call;
                if (type == 1) {
                    call = magInterface.sendCommentMag(blogId, name, email, comment);
                } else {
                    call = magInterface.sendComment(blogId, name, email, comment);
                }

                // The request runs on a new thread, and the callbacks come back on the main thread
                // so they can show toasts and act on the parent fragments.
                call.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // loader is raised here and lowered in both onError and
                                // onComplete, so it falls whichever way the request ends. The
                                // disposable is kept so that onDestroyView can cancel an
                                // unfinished send.
                                apiD = d;
                                loader.set(true);
                            }

                            // The response body is never read; success is signalled only by
                            // onComplete.
                            @Override
                            public void onNext(ResultModel model) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                loader.set(false);
                                // HttpException means the server answered with an error status.
                                // Other failures are split into ConnectException, shown as no
                                // internet, and everything else, shown as a generic error.
                                if (e instanceof HttpException) {
                                    try {
                                        // An HTTP error is expected to carry a JSON body holding a
                                        // message; if reading or parsing it fails, or it is empty, a
                                        // generic connection error is shown.
                                        String error = ((HttpException) e).response().errorBody().string();
                                        MsgModel msgModel = gson.fromJson(error, MsgModel.class);

                                        Toasty.error(getContext(), msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                                    } catch (IOException | JsonSyntaxException e1) {
                                        Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();

                                    }
                                } else if (e instanceof ConnectException) {
                                    Toasty.error(getContext(), getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
                                } else {
                                    Toasty.error(getContext(), getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                                }

                            }

                            @Override
                            public void onComplete() {
                                // Completion counts as success, so the toast is shown and the form
                                // is closed through the same parent fields the back button uses.
                                loader.set(false);
                                Toasty.success(getContext(), getString(R.string.successSendComment), Toast.LENGTH_SHORT, false).show();
                                if (mainHomeFragment != null) {
                                    mainHomeFragment.removeChild();
                                }
                                if (mainBlogFragment != null) {
                                    mainBlogFragment.removeChild();
                                }
                                if (mainNashriyeFragment != null) {
                                    mainNashriyeFragment.removeChild();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * The view is destroyed as soon as the form is removed, while onDestroy waits for the closing
     * animation, so an unfinished send is cancelled here and cannot close the screen below.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // apiD is null until the first send subscribes, so the check covers a view destroyed
        // before any send started.
        if (apiD != null && !apiD.isDisposed())
            apiD.dispose();
    }
}
