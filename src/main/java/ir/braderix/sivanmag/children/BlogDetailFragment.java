/*
 * Shows one blog post that arrives as a JSON argument. The post body is wrapped in styled HTML and
 * loaded into a WebView, the comma-separated keys fill a horizontal keyword list, and the header
 * image is loaded from the upload address. When the post reports comments, they are fetched and
 * listed. onCreate decodes the post and builds the retry dialog before onCreateView binds both to
 * the layout. onViewCreated then fills the views and may call getData, whose shared observer
 * stores the parsed comments and hands them to the adapter when the request completes. Back and
 * new-comment taps go to whichever parent fragment holds this one, and share opens a system
 * chooser.
 */
package ir.braderix.sivanmag.children;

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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.clans.fab.FloatingActionButton;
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
import ir.braderix.sivanmag.MainBlogFragment;
import ir.braderix.sivanmag.MainHomeFragment;
import ir.braderix.sivanmag.MyApp;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.adapter.CommentAdapter;
import ir.braderix.sivanmag.adapter.KeywordAdapter;
import ir.braderix.sivanmag.databinding.FragmentBlogDetailBinding;
import ir.braderix.sivanmag.models.CommentModel;
import ir.braderix.sivanmag.models.Keyword;
import ir.braderix.sivanmag.models.NewsModel;
import ir.braderix.sivanmag.retrofit.MagInterface;
import ir.braderix.sivanmag.retrofit.MsgModel;
import ir.braderix.sivanmag.retrofit.ResultModel;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlogDetailFragment extends Fragment implements View.OnClickListener {
    private String TAG = "BlogDetail";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.detail)
    WebView detail;
    @BindView(R.id.rvKeyWords)
    RecyclerView rvKeyWords;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @BindView(R.id.btnComment)
    FloatingActionButton btnNewComment;
    @BindView(R.id.imageBlogDetail)
    SimpleDraweeView imageBlogDetail;
    private LinearLayoutManager layoutManagerKey;
    private LinearLayoutManager layoutManagerComment;
    private CommentAdapter commentAdapter;
    /**
     * Reused across view re-creation; onViewCreated clears it before refilling, so keywords do not
     * pile up.
     */
    private List<Keyword> keywords = new ArrayList<>();
    /**
     * Starts empty and is handed to the CommentAdapter constructor. Each parsed response replaces
     * the reference instead of adding to the list, and the new list reaches the adapter only
     * through initData.
     */
    private List<CommentModel> comments = new ArrayList<>();
    private NewsModel newsModel;
    /**
     * Passed to the layout binding. It turns true when a comment request is subscribed and false
     * when a value or an error arrives.
     */
    private ObservableBoolean loader = new ObservableBoolean(false);
    private Gson gson = new Gson();
    /**
     * Retry dialog built in onCreate. The observer shows it on parse and request errors, and
     * onDestroy closes it.
     */
    private MaterialDialog refresh;
    /**
     * Taken from MyApp when the fragment is constructed, before any lifecycle call.
     */
    private MagInterface magInterface = MyApp.getMagInterface();
    private MainActivity mainActivity;
    /**
     * At most one of these two parents is set, depending on the parent fragment's type. If neither
     * matches, the back and new-comment taps do nothing.
     */
    private MainHomeFragment mainHomeFragment;
    private MainBlogFragment mainBlogFragment;
    /**
     * A single instance serves every getData call, including retries from the dialog, so all
     * requests write to the same comments and loader.
     */
    private Observer<ResultModel> observer = new Observer<ResultModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            loader.set(true);
        }

        @Override
        public void onNext(ResultModel value) {
            loader.set(false);
            try {
                Type type = new TypeToken<List<CommentModel>>() {
                }.getType();
                // The element is read as a list of CommentModel. If it is malformed, the retry
                // dialog opens and the previous list stays in place.
                comments = gson.fromJson(value.getJsonElement(), type);
            } catch (JsonSyntaxException e) {
                refresh.show();
            }


        }

        @Override
        public void onError(Throwable e) {
            // Returns once the fragment has no context, because the toasts and getString below
            // need one.
            if (getContext() == null)
                return;
            loader.set(false);
            if (e instanceof HttpException) {
                // A server error body is expected to be a MsgModel JSON. If it cannot be read or
                // parsed, or is empty, a generic connection message is shown instead.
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
            // Runs after onNext, so the adapter receives the list that was just parsed. If parsing
            // failed, the earlier list is passed again.
            initData();
        }
    };


    /**
     * Takes a NewsModel serialised as JSON and stores it under "item", which onCreate decodes back
     * with Gson.
     */
    public static BlogDetailFragment newInstance(String newsFeed) {
        BlogDetailFragment instance = new BlogDetailFragment();
        Bundle args = new Bundle();
        args.putString("item", newsFeed);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a context nothing below runs, so newsModel and refresh both stay null.
        if (getContext() == null)
            return;
        mainActivity = (MainActivity) getActivity();
        if (getArguments() != null) {
            newsModel = gson.fromJson(getArguments().getString("item"), NewsModel.class);
        }
        // These checks depend only on the parent's runtime type, and they decide where onClick
        // sends navigation requests.
        if (getParentFragment() instanceof MainHomeFragment) {
            mainHomeFragment = (MainHomeFragment) getParentFragment();
        }
        if (getParentFragment() instanceof MainBlogFragment) {
            mainBlogFragment = (MainBlogFragment) getParentFragment();
        }
        refresh = new MaterialDialog.Builder(getContext())
                .title(R.string.error)
                .content(R.string.noInternetError)
                .positiveText(R.string.tryAgain)
                .positiveColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    // Try again re-sends the comment request through the shared observer.
                    // autoDismiss is false, so each button closes the dialog itself.
                    getData();
                    dialog.dismiss();
                })
                .negativeText(R.string.close)
                .negativeColor(ContextCompat.getColor(getContext(), R.color.grey300))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .cancelable(false)
                .autoDismiss(false)
                .build();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBlogDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog_detail, container, false);
        // The post and the loader flag go to the binding before ButterKnife binds its fields to
        // the same root view.
        binding.setItem(newsModel);
        binding.setLoader(loader);
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fill the views after a short delay on the main thread
        Observable.just(view)
                .subscribeOn(Schedulers.newThread())
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<View>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(View value) {
                        try {
                            // The page sets a fixed viewport with scaling off, loads the IRANSans
                            // font from a relative fonts/ path, and lays out right-to-left
                            // justified text with images capped at the page width. If the post has
                            // a video hash, an Aparat embed iframe goes before the body, with the
                            // hash passed through Uri.encode. The body HTML itself is inserted as
                            // it is.
                            String content = "<html><head>" +
                                    "<meta name='viewport' content='width=device-width, initial-scale=1.0,user-scalable =no'/>" +
                                    "<style>@font-face {font-family: IRANSans;font-style: normal;font-weight: normal;src: url('fonts/IranSans.ttf');}" +
                                    "html,body{font-family: IRANSans !important; direction: rtl; text-align: justify;}" +
                                    "body{background-color: #F2F2F2;width: 100%;margin:0px;padding: 15px;box-sizing:border-box;}" +
                                    ".content{width:100%;box-sizing:border-box;line-height:28px;text-align:justify;}" +
                                    "img {max-width: 100% !important; display: block; height: auto !important; object-fit: content;}" +
                                    ".SooTitrContent{font-family: IRANSans !important; width:auto !important; max-width: 100% !important; text-align: center !important; margin: 0 auto !important;}" +
                                    "</style>" +
                                    "<style>.SivanFrame{width:100%;height:auto;display:block;border:none;}" +
                                    ".h_iframe-aparat_embed_frame{position:relative;} " +
                                    ".h_iframe-aparat_embed_frame .ratio {display:block;width:100%;height:auto;} " +
                                    ".h_iframe-aparat_embed_frame iframe {position:absolute;top:0;left:0;width:100%; height:100%;}" +
                                    "</style>" +
                                    "</head>" +
                                    "<body>" +
                                    "<div class='content'>" +
                                    (newsModel.getVideo() != null && !newsModel.getVideo().isEmpty() ? "<iframe src='https://www.aparat.com/video/video/embed/videohash/" + Uri.encode(newsModel.getVideo()) + "/vt/frame' class='SivanFrame' allowFullScreen='true' webkitallowfullscreen='true' mozallowfullscreen='true' ></iframe>" : "") +
                                    newsModel.getContent() +
                                    "</div>" +
                                    "</body></html>";
                            // Zoom and haptic feedback are switched off. The long-click listener
                            // below returns true, which marks every long press as handled.
                            detail.getSettings().setBuiltInZoomControls(false);
                            detail.getSettings().setDisplayZoomControls(false);
                            detail.getSettings().setSupportZoom(false);
                            detail.setHapticFeedbackEnabled(false);
                            detail.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
                            // JavaScript is on, while file access and access from file URLs are
                            // all turned off.
                            detail.getSettings().setJavaScriptEnabled(true);
                            detail.getSettings().setAllowFileAccess(false);
                            detail.getSettings().setAllowFileAccessFromFileURLs(false);
                            detail.getSettings().setAllowUniversalAccessFromFileURLs(false);
                            detail.setWebChromeClient(new WebChromeClient());
                            detail.setWebViewClient(new WebViewClient());
                            detail.setOnLongClickListener(view1 -> true);

                            detail.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null);
                            // The keys come as one comma-separated string, for example "a,b" gives
                            // two keywords. Empty entries are skipped, so an empty string, which
                            // split returns as [""], gives none. The list is refilled from the
                            // start whenever the view is created again.
                            keywords.clear();
                            for (String key : newsModel.getKeys().split(",")) {
                                Keyword keyword = new Keyword(key);
                                if (!key.isEmpty())
                                    keywords.add(keyword);
                            }
                            // The address is the magUpload string, then "blog/", then the image
                            // name. For an image named a.jpg it ends in blog/a.jpg.
                            Uri uri = Uri.parse(getString(R.string.magUpload) + "blog/" + newsModel.getImage());
                            imageBlogDetail.setImageURI(uri);
                            // With no keywords the list is hidden instead of getting an adapter.
                            if (keywords.size() > 0) {
                                rvKeyWords.setHasFixedSize(true);
                                layoutManagerKey = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                                rvKeyWords.setLayoutManager(layoutManagerKey);
                                KeywordAdapter keywordAdapter = new KeywordAdapter(keywords);
                                rvKeyWords.setAdapter(keywordAdapter);
                            } else {
                                rvKeyWords.setVisibility(View.GONE);
                            }

                            // Comments are only set up and fetched when the post's count is above
                            // zero. Otherwise commentAdapter stays null and the observer is never
                            // subscribed from here.
                            if (newsModel.getCommentCount() > 0) {
                                rvComment.setHasFixedSize(false);
                                rvComment.setNestedScrollingEnabled(false);
                                layoutManagerComment = new LinearLayoutManager(getContext());
                                rvComment.setLayoutManager(layoutManagerComment);
                                commentAdapter = new CommentAdapter(comments);
                                rvComment.setAdapter(commentAdapter);
                                getData();
                            }
                        } catch (Exception e) {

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
        // Closes the dialog if it is open, since it was built on this fragment's context.
        if (refresh != null && refresh.isShowing())
            refresh.dismiss();
        super.onDestroy();
    }

    /**
     * Each call starts a new request on a new thread and delivers the result to the shared
     * observer on the main thread.
     */
    private void getData() {
        magInterface.getComments(newsModel.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Needs commentAdapter to exist. That holds because only onViewCreated, after creating the
     * adapter, starts the first request.
     */
    private void initData() {
        commentAdapter.setData(comments);
    }

    @OnClick({R.id.tvBack, R.id.btnComment, R.id.tvShare})
    @Override
    public void onClick(View v) {
        // Back asks the parent to remove this child. New comment asks the parent to show a
        // CommentFragment for this post's id.
        switch (v.getId()) {
            case R.id.tvBack:
                if (mainHomeFragment != null)
                    mainHomeFragment.removeChild();
                if (mainBlogFragment != null)
                    mainBlogFragment.removeChild();
                break;
            case R.id.btnComment:
                if (mainHomeFragment != null)
                    mainHomeFragment.goToChild(CommentFragment.newInstance(newsModel.getId()));
                if (mainBlogFragment != null)
                    mainBlogFragment.goToChild(CommentFragment.newInstance(newsModel.getId()));
                break;
            case R.id.tvShare:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared text is the magSiteUrl string joined directly to the post's link,
                // with no separator added.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.magSiteUrl)
                        +newsModel.getLink());
                // The chooser title is a fixed Persian string rather than a string resource.
                startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری با"));
                break;
        }
    }
}
