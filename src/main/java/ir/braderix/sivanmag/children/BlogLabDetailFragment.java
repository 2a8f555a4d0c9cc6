/*
 * Shows one lab blog post. A factory packs the post as a JSON string into the fragment arguments,
 * onCreate turns it back into a NewsLabModel, and onCreateView hands that model to the
 * data-binding layout. After the view exists, a short delayed Rx hop returns to the main thread to
 * build an HTML page around the post content, load it into the WebView and load the header image.
 * Back and share taps arrive through onClick, which uses the host activity and model captured in
 * onCreate. The model must be set before the view is created, because both the binding and the
 * page builder read it.
 */
package ir.braderix.sivanmag.children;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.braderix.sivanmag.MainActivity;
import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.FragmentBlogLabDetailBinding;
import ir.braderix.sivanmag.models.NewsLabModel;

import java.util.concurrent.TimeUnit;

/**
 * Clicks are handled both as the View.OnClickListener method and through the binding annotations;
 * the listeners on tvBack and tvShare are attached by the binding class rather than by any
 * setOnClickListener call in this class.
 */
public class BlogLabDetailFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "BlogDetail";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context context;
    private MainActivity mainActivity;
    private NewsLabModel newsModel;
    private Gson gson = new Gson();
    // Views
    @BindView(R.id.detail)
    WebView detail;
    @BindView(R.id.imageBlogDetail)
    SimpleDraweeView imageBlogDetail;

    /**
     * Callers pass the post already serialized as JSON. It is stored under the "item" key that
     * onCreate reads back, so the string is restored along with the arguments when the fragment is
     * re-created.
     */
    public static BlogLabDetailFragment newInstance(String item) {
        BlogLabDetailFragment fragment = new BlogLabDetailFragment();
        Bundle args = new Bundle();
        args.putString("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here skips reading the arguments, which leaves mainActivity and newsModel null
        // for every later step.
        if (getContext() == null) {
            return;
        }
        mainActivity = (MainActivity) getActivity();
        if (getArguments() != null) {
            // Gson rebuilds the model from the JSON given to newInstance; a null or empty string
            // yields a null model.
            newsModel = gson.fromJson(getArguments().getString("item"), NewsLabModel.class);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBlogLabDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog_lab_detail, container, false);
        // The layout reads its bound fields from this model, so it has to be parsed in onCreate
        // first.
        binding.setItem(newsModel);
        // Binding the annotated fields and click handlers to the inflated root is what lets
        // onViewCreated use detail and imageBlogDetail.
        ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is emitted after a 300 ms delay and then observed on the main thread, because
        // the WebView and image calls must run there; the work in onNext therefore starts about
        // 300 ms after the view is created.
        Observable.just(view)
                .subscribeOn(Schedulers.newThread())
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<View>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(View view) {
                        // Any exception while building or loading the page is caught and ignored,
                        // which leaves the views as they were inflated.
                        try {
                            // The page holds only the post: a fixed viewport and styles for
                            // right-to-left justified text and width-capped images, an optional
                            // video iframe, then the raw HTML content inside a content div. The
                            // iframe is added only when the model has a non-empty video value,
                            // which is passed through Uri.encode before going into the embed path.
                            String content = "<html>" +
                                    "<head><meta name='viewport' content='width=device-width, initial-scale=1.0,user-scalable =no'/>" +
                                    "<style>@font-face {font-family: IRANSans;font-style: normal;font-weight: normal;src: url('fonts/IranSans.ttf');}html,body{font-family: IRANSans !important; direction: rtl; text-align: justify;}body{background-color: #F2F2F2;width: 100%;margin:0px;padding: 15px;box-sizing:border-box;}.content{width:100%;box-sizing:border-box;line-height:28px;text-align:justify;}img {max-width: 100% !important; display: block; height: auto !important; object-fit: content;}.SooTitrContent{font-family: IRANSans !important; width:auto !important; max-width: 100% !important; text-align: center !important; margin: 0 auto !important;}</style>" +
                                    "<style>.SivanFrame{width:100%;height:auto;display:block;border:none;}.h_iframe-aparat_embed_frame{position:relative;} .h_iframe-aparat_embed_frame .ratio {display:block;width:100%;height:auto;} .h_iframe-aparat_embed_frame iframe {position:absolute;top:0;left:0;width:100%; height:100%;}</style>" +
                                    "</head><body>" +
                                    "<div class='content'>" +
                                    (newsModel.getVideo() != null && !newsModel.getVideo().isEmpty() ? "<iframe src='https://www.aparat.com/video/video/embed/videohash/" + Uri.encode(newsModel.getVideo()) + "/vt/frame' class='SivanFrame' allowFullScreen='true' webkitallowfullscreen='true' mozallowfullscreen='true' ></iframe>" : "") +
                                    newsModel.getContent() +
                                    "</div>" +
                                    "</body>" +
                                    "</html>";
                            // Zoom controls, zoom support and haptic feedback are switched off so
                            // the post stays at the fixed scale set by the page's viewport meta
                            // tag.
                            detail.getSettings().setBuiltInZoomControls(false);
                            detail.getSettings().setDisplayZoomControls(false);
                            detail.getSettings().setSupportZoom(false);
                            detail.setHapticFeedbackEnabled(false);
                            detail.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
                            // JavaScript is enabled for the loaded page, including the embedded
                            // frame.
                            detail.getSettings().setJavaScriptEnabled(true);
                            detail.getSettings().setAllowFileAccess(false);
                            detail.setWebChromeClient(new WebChromeClient());
                            // With a plain WebViewClient set, links tapped in the post open inside
                            // this WebView instead of being handed to another app.
                            detail.setWebViewClient(new WebViewClient());
                            // Consuming every long press stops the WebView's text-selection and
                            // context actions.
                            detail.setOnLongClickListener(v -> true);
                            // The asset base URL makes relative references in the page, such as
                            // fonts/IranSans.ttf, resolve into the app's assets.
                            detail.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null);
                            // The image URL is the labUpload string resource, then the
                            // blog-450x300/ folder, then the model's image name; for an image
                            // named a.jpg this gives labUpload followed by blog-450x300/a.jpg.
                            imageBlogDetail.setImageURI(Uri.parse(getString(R.string.labUpload) + "blog-450x300/" + newsModel.getImage()));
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
    @OnClick({R.id.tvBack, R.id.tvShare})
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; only tvBack and tvShare are wired to this
        // method.
        switch (view.getId()) {
            case R.id.tvBack:
                // Back is delegated to the host activity captured in onCreate.
                mainActivity.onBackPressed();
                break;
            case R.id.tvShare:
                // Shares plain text made of the labSiteUrl string resource followed by the post's
                // link, through a system chooser so the user picks the target app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.labSiteUrl) + newsModel.getLink());
                startActivity(Intent.createChooser(share, "اشتراک گذاری با"));
                break;
        }

    }
}
