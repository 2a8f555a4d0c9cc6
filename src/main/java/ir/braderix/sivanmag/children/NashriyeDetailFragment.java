/*
 * Shows one magazine item that arrives as JSON: onCreate parses it, onCreateView binds it to the
 * layout, and 300 ms after the view is created its HTML content, keywords, cover image and comment
 * list are filled in on the main thread. Comments are fetched only when the item reports a
 * positive comment count. A single shared observer parses each comments response and hands the
 * list to the adapter on completion. On failure it shows a retry dialog, with a toast for HTTP and
 * connection errors. The back, comment and share buttons act through whichever parent fragment
 * onCreate found.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.sivanmag.MainActivity;
import ir.braderix.sivanmag.MainHomeFragment;
import ir.braderix.sivanmag.MainNashriyeFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.CommentAdapter;
import ir.braderix.sivanmag.adapter.KeywordAdapter;
import ir.braderix.sivanmag.databinding.FragmentNashriyeDetailBinding;
import ir.braderix.sivanmag.models.CommentModel;
import ir.braderix.sivanmag.models.Keyword;
import ir.braderix.sivanmag.models.NashriyeDetail;
import ir.braderix.sivanmag.retrofit.MagInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NashriyeDetailFragment extends Fragment {

    @BindView(R.id.imageBlogDetail)
    SimpleDraweeView imageBlogDetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.detail)
    WebView detail;
    @BindView(R.id.rvKeyWords)
    RecyclerView rvKeyWords;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    /**
     * Rebuilt from the item's comma-separated keys each time the views are filled, then given to
     * the keyword adapter.
     */
    private List<Keyword> keywords = new ArrayList<>();
    /**
     * Replaced, not appended to, by each parsed response; initData passes the current list to the
     * adapter, which was created with the earlier empty one.
     */
    private List<CommentModel> comments = new ArrayList<>();
    private LinearLayoutManager layoutManagerKey;
    private LinearLayoutManager layoutManagerComment;
    private CommentAdapter commentAdapter;

    /**
     * Built in onCreate, shown after request or parse errors, and dismissed in onDestroy if still
     * showing.
     */
    private MaterialDialog refresh;
    /**
     * Set in onAttach, which runs before onCreate, so the dialog builder there already has a
     * context.
     */
    private Context context;
    private MainActivity mainActivity;
    private Gson gson = new Gson();
    private MagInterface magInterface = MyApp.getMagInterface();
    /**
     * True from subscription until a result or an error arrives.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    /**
     * Empty default, replaced in onCreate by the parsed argument; its id, content, keys, image,
     * link and comment count feed the views and requests below.
     */
    private NashriyeDetail nashriyeDetail = new NashriyeDetail();
    /**
     * Set in onCreate only when the parent fragment has this type, otherwise left null; the click
     * handler checks before calling through.
     */
    private MainHomeFragment mainHomeFragment;
    private MainNashriyeFragment mainNashriyeFragment;

    /**
     * Reused by every comments request, including retries from the dialog. With a result,
     * onSubscribe, onNext and onComplete run in order; after onError, onComplete is not called, so
     * the adapter is not updated.
     */
    private Observer<ResultModel> observer = new Observer<ResultModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            loader.set(true);
        }

        @Override
        public void onNext(ResultModel resultModel) {
            loader.set(false);
            try {
                // The TypeToken keeps the List element type that erasure would lose, so Gson
                // builds CommentModel objects rather than generic maps.
                Type type = new TypeToken<List<CommentModel>>() {
                }.getType();
                comments = gson.fromJson(resultModel.getJsonElement(), type);
            } catch (JsonSyntaxException e) {
                // The throw happens before the assignment, so comments keeps its previous value
                // and the user is offered a retry.
                refresh.show();
            }
        }

        @Override
        public void onError(Throwable e) {
            // The fragment may already be detached when the request fails; getString would then
            // throw, so the error is dropped.
            if (getContext() == null) {
                return;
            }
            loader.set(false);
            if (e instanceof HttpException) {
                try {
                    // For HTTP errors the server's error body is read as a MsgModel so its message
                    // can be shown; an unreadable or malformed body falls back to the generic
                    // connection error, and so does an empty one.
                    String body = ((HttpException) e).response().errorBody().string();
                    MsgModel msgModel = gson.fromJson(body, MsgModel.class);
                    Toasty.error(context, msgModel == null ? getString(R.string.connectionError) : msgModel.getMessage(), Toast.LENGTH_SHORT, false).show();
                } catch (IOException | JsonSyntaxException e1) {
                    Toasty.error(context, getString(R.string.connectionError), Toast.LENGTH_SHORT, false).show();
                }
            } else if (e instanceof ConnectException) {
                // Other error types get no toast, only the retry dialog below.
                Toasty.error(context, getString(R.string.noInternetError), Toast.LENGTH_SHORT, false).show();
            }
            refresh.show();
        }

        @Override
        public void onComplete() {
            // Pushes the freshly parsed list into the adapter created in onViewCreated.
            initData();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The item travels as a JSON string under the "json" key, so it comes back with the arguments
     * when the fragment is recreated; onCreate parses it back.
     */
    public static NashriyeDetailFragment newInstance(String nashri) {
        NashriyeDetailFragment f = new NashriyeDetailFragment();
        Bundle args = new Bundle();
        args.putString("json", nashri);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host activity is MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = (MainActivity) getActivity();
        if (getParentFragment() instanceof MainHomeFragment) {
            mainHomeFragment = (MainHomeFragment) getParentFragment();
        }
        if (getParentFragment() instanceof MainNashriyeFragment) {
            mainNashriyeFragment = (MainNashriyeFragment) getParentFragment();
        }

        // Without arguments the empty default item stays in place.
        if (getArguments() != null) {
            String json = getArguments().getString("json");
            nashriyeDetail = gson.fromJson(json, NashriyeDetail.class);
        }
        // cancelable(false) keeps the dialog up until a button is pressed, and with
        // autoDismiss(false) each button handler dismisses it itself.
        refresh = new MaterialDialog.Builder(context)
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    // Repeats the comments request through the same shared observer.
                    getData();
                    dialog.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(context, R.color.grey300))
                .onNegative((dialog, which) -> dialog.dismiss())
                .cancelable(false)
                .autoDismiss(false)
                .build();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Butter Knife binds the annotated fields and click handler to the inflated root, and the
        // item is handed to the layout's data binding.
        FragmentNashriyeDetailBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_nashriye_detail, container, false);
        ButterKnife.bind(this, binding.getRoot());

        // The item is already parsed here because onCreate runs before onCreateView.
        binding.setItem(nashriyeDetail);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fill the views after a short delay on the main thread
        Observable.just(view).subscribeOn(Schedulers.newThread())
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<View>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(View view) {
                        // The delay starts on a new thread, but this runs on the main thread,
                        // where views may be changed. Any exception ends the remaining setup
                        // through the empty catch.
                        try {
                            // Wraps the item's content, inserted as is, in a page with a bundled
                            // font from the assets folder, right-to-left justified text and images
                            // scaled to the page width.
                            String text =
                                    "<html><head>"
                                            + "<meta name='viewport' content='width=device-width, initial-scale=1.0,user-scalable =no'/>"
                                            + "<style>" +
                                            "@font-face {" +
                                            "font-family: IRANSans;" +
                                            "font-style: normal;" +
                                            "font-weight: normal;" +
                                            "src: url('fonts/IranSans.ttf');" +
                                            "}" +
                                            "html,body{" +
                                            "font-family: IRANSans !important; " +
                                            "direction: rtl; " +
                                            "text-align: justify;" +
                                            "}" +
                                            "body{" +
                                            "background-color: #F2F2F2;" +
                                            "width: 100%;" +
                                            "margin:0px;" +
                                            "padding: 15px;" +
                                            "box-sizing:border-box;" +
                                            "}" +
                                            ".content{" +
                                            "width:100%;" +
                                            "box-sizing:border-box;" +
                                            "line-height:28px;" +
                                            "text-align:justify;" +
                                            "}" +
                                            "img {max-width: 100% !important; display: block; height: auto !important; object-fit: content;}" +
                                            ".SooTitrContent{" +
                                            "font-family: IRANSans !important; " +
                                            "width:auto !important; " +
                                            "max-width: 100% !important; " +
                                            "text-align: center !important; " +
                                            "margin: 0 auto !important;" +
                                            "}" +
                                            "</style></head><body>"
                                            + "<div class='content'>" + nashriyeDetail.getContent() + "</div>"
                                            + "</body></html>";
                            // Zoom is off, and the long-click and touch listeners return true and
                            // consume those events, so the WebView gets no touches of its own.
                            detail.getSettings().setBuiltInZoomControls(false);
                            detail.getSettings().setDisplayZoomControls(false);
                            detail.getSettings().setSupportZoom(false);
                            detail.setWebChromeClient(new WebChromeClient());
                            detail.setHapticFeedbackEnabled(false);
                            detail.setOnLongClickListener(view1 -> true);
                            detail.setOnTouchListener((view1, motionEvent) -> true);
                            // The asset base URL lets the relative font path in the style resolve
                            // to the app's assets folder.
                            detail.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "UTF-8", null);

                            // split never returns an empty array, so an empty keys string gives
                            // one empty entry; empty entries are skipped, and with no keyword the
                            // list is hidden. A null keys value throws, and the catch skips the
                            // rest of the setup. The list is refilled from the start whenever the
                            // view is created again.
                            keywords.clear();
                            String[] keys = nashriyeDetail.getKeys().split(",");
                            for (String k : keys) {
                                Keyword keyword = new Keyword(k);
                                if (!k.isEmpty())
                                    keywords.add(keyword);
                            }

                            // The cover address joins the upload base string, "magazine/" and the
                            // image name, so an image value of a.jpg gives a path ending in
                            // magazine/a.jpg.
                            imageBlogDetail.setImageURI(Uri.parse(getString(R.string.magUpload) + "magazine/" + nashriyeDetail.getImage()));
                            // A horizontal list is used only when at least one non-empty keyword
                            // was found.
                            if (keywords.size() > 0) {
                                rvKeyWords.setHasFixedSize(true);
                                layoutManagerKey = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                                rvKeyWords.setLayoutManager(layoutManagerKey);

                                KeywordAdapter adapter = new KeywordAdapter(keywords);
                                rvKeyWords.setAdapter(adapter);
                            } else {
                                rvKeyWords.setVisibility(View.GONE);
                            }

                            // With a zero count no adapter is set and no request is made.
                            if (nashriyeDetail.getCommentCount() > 0) {
                                // Nested scrolling is turned off and the size is not fixed, so the
                                // list's height follows its contents.
                                rvComment.setHasFixedSize(false);
                                rvComment.setNestedScrollingEnabled(false);
                                layoutManagerComment = new LinearLayoutManager(context);
                                rvComment.setLayoutManager(layoutManagerComment);

                                // getData must follow the adapter's creation, because initData
                                // calls commentAdapter once the request completes.
                                commentAdapter = new CommentAdapter(comments);
                                rvComment.setAdapter(commentAdapter);
                                getData();
                            }

                        } catch (Exception ignore) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the fragment and its context.
        if (refresh != null && refresh.isShowing()) {
            refresh.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Each call subscribes the shared observer again; the request runs on a new thread and its
     * results are delivered on the main thread.
     */
    private void getData() {
        magInterface.getMagazineComments(nashriyeDetail.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void initData() {
        // Only reached after onViewCreated has created the adapter, since getData is first called
        // right after that.
        commentAdapter.setData(comments);
    }


    /**
     * Back and comment do nothing if neither parent reference was set. The comment screen opens
     * with the item id and the value 1.
     */
    @OnClick({R.id.tvBack, R.id.btnComment, R.id.tvShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                if (mainHomeFragment != null) {
                    mainHomeFragment.removeChild();
                }
                if (mainNashriyeFragment != null) {
                    mainNashriyeFragment.removeChild();
                }
                break;
            case R.id.btnComment:
                if (mainHomeFragment != null) {
                    mainHomeFragment.goToChild(CommentFragment.newInstance(nashriyeDetail.getId(), 1));
                }
                if (mainNashriyeFragment != null) {
                    mainNashriyeFragment.goToChild(CommentFragment.newInstance(nashriyeDetail.getId(), 1));
                }
                break;
            case R.id.tvShare:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the site base string followed by the item's link; the chooser
                // title is a fixed string.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.magSiteUrl) + nashriyeDetail.getLink());
                startActivity(Intent.createChooser(shareIntent, "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627"));
                break;
        }
    }

}
