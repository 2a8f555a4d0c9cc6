/*
 * Binds a blog post detail screen to a NewsModel and an ObservableBoolean loader. Only the loader
 * is registered for change callbacks. The item is read again only when setItem or invalidateAll
 * marks it dirty, so edits inside an already set NewsModel reach the screen only after setItem is
 * called again. executeBindings writes the title, date, visit count and comment count texts, hides
 * the comment divider and comment title when there are no comments, and shows one RelativeLayout
 * while loading.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.clans.fab.FloatingActionButton;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.NewsModel;

public class FragmentBlogDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills slots 9 to 22 by id; slots 0 to 8 have no entry, and of these, 1 to 8 are the views
     * executeBindings writes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FloatingActionButton btnComment;
    @NonNull
    public final WebView detail;
    @NonNull
    public final SimpleDraweeView imageBlogDetail;
    @NonNull
    public final View line1;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    public final NestedScrollView nstContent;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvKeyWords;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvCalendar;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvComment2;
    @NonNull
    public final TextView tvCommentTitle;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvVisit;
    @NonNull
    public final TextView tvVisit2;
    /**
     * Not registered for callbacks; its getters are read only after setItem or invalidateAll sets
     * a matching bit.
     */
    @Nullable
    private NewsModel mItem;
    /**
     * Registered as local observable slot 0; toggling it sets bit 1 through onChangeLoader.
     */
    @Nullable
    private ObservableBoolean mLoader;
    /**
     * Pending-update bits: 1 loader, 2 item, 4 full invalidation. These meanings differ from
     * FragmentBetonGharardadBinding, so masks cannot be carried over between the two classes.
     */
    private long mDirtyFlags;

    /**
     * The 1 passed to super reserves a single observable slot, the one setLoader uses.
     */
    public FragmentBlogDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // 23 slots: 0 to 8 are the views this class writes or tags, and 9 to 22 come from
        // sViewsWithIds; each cast relies on the layout keeping that type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[9];
        this.btnComment = (FloatingActionButton) bindings[22];
        this.detail = (WebView) bindings[19];
        this.imageBlogDetail = (SimpleDraweeView) bindings[10];
        this.line1 = (View) bindings[6];
        this.line1.setTag((Object) null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.nstContent = (NestedScrollView) bindings[14];
        this.rlTop = (RelativeLayout) bindings[15];
        this.rvComment = (RecyclerView) bindings[21];
        this.rvKeyWords = (RecyclerView) bindings[20];
        this.toolbar = (Toolbar) bindings[11];
        this.tvBack = (TextView) bindings[12];
        this.tvCalendar = (TextView) bindings[16];
        this.tvComment = (TextView) bindings[18];
        this.tvComment2 = (TextView) bindings[4];
        this.tvComment2.setTag((Object) null);
        this.tvCommentTitle = (TextView) bindings[7];
        this.tvCommentTitle.setTag((Object) null);
        this.tvShare = (TextView) bindings[13];
        this.tvVisit = (TextView) bindings[17];
        this.tvVisit2 = (TextView) bindings[3];
        this.tvVisit2.setTag((Object) null);
        this.setRootTag(root);
        // Sets bit 4 so the first pass fills every bound view; with no item yet, both counts show
        // "0" and the title and date are cleared.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * 26 and 30 are the same ids the setters pass to notifyPropertyChanged; unknown ids return
     * false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            this.setItem((NewsModel) variable);
        } else {
            if (30 != variableId) {
                variableSet = false;
                return variableSet;
            }
            this.setLoader((ObservableBoolean) variable);
        }

        return variableSet;
    }

    /**
     * Stores the item and sets bit 2 without registering a listener, so calling it again, even
     * with the same mutated object, is what refreshes the texts.
     */
    public void setItem(@Nullable NewsModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public NewsModel getItem() {
        return this.mItem;
    }

    /**
     * Registers the loader in slot 0 before storing it, then marks bit 1 and schedules a rebind.
     */
    public void setLoader(@Nullable ObservableBoolean Loader) {
        this.updateRegistration(0, (ObservableBoolean) Loader);
        this.mLoader = (ObservableBoolean) Loader;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getLoader() {
        return this.mLoader;
    }

    /**
     * Only slot 0 is ever registered here, so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLoader((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        int lineVisibility = 0;
        int loaderVisibility = 0;
        long dirtyFlags;
        // Flags are taken and zeroed under the lock; changes arriving during the pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NewsModel item = this.mItem;
        ObservableBoolean loader = this.mLoader;
        String mutateFlagsDate = null;
        String mutateFlagsTitle = null;
        int mutateAccessGetVisitCount = 0;
        int mutateAccessGetCommentCount = 0;
        String commentCountText = null;
        String visitCountText = null;
        boolean mutateAccessIsLoading = false;
        boolean mutateAccessGetCommentCountGt0 = false;
        // Mask 6 covers bits 2 and 4. With a null item the counts stay 0, so both count views show
        // "0", the divider and comment title are hidden, and the title and date become null.
        if ((dirtyFlags & 6L) != 0) {
            if (item != null) {
                mutateFlagsDate = item.getDate();
                mutateFlagsTitle = item.getTitle();
                mutateAccessGetVisitCount = item.getVisitCount();
                mutateAccessGetCommentCount = item.getCommentCount();
            }

            visitCountText = String.valueOf(mutateAccessGetVisitCount);
            commentCountText = String.valueOf(mutateAccessGetCommentCount);
            // Worked case: commentCount 3 gives "3" in tvComment2 and visibility 0 (View.VISIBLE)
            // for line1 and tvCommentTitle. commentCount 0 gives 8 (View.GONE), and so does any
            // negative count.
            mutateAccessGetCommentCountGt0 = mutateAccessGetCommentCount > 0;
            if ((dirtyFlags & 6L) != 0) {
                dirtyFlags = mutateAccessGetCommentCountGt0 ? dirtyFlags | 16L : dirtyFlags | 8L;
            }

            if (mutateAccessGetCommentCountGt0) {
                lineVisibility = 0;
            } else {
                lineVisibility = 8;
            }
        }

        // Mask 5 covers bits 1 and 4; a null loader counts as not loading and hides the container.
        if ((dirtyFlags & 5L) != 0) {
            mutateAccessIsLoading = loader != null ? loader.get() : false;
            if ((dirtyFlags & 5L) != 0) {
                dirtyFlags = mutateAccessIsLoading ? dirtyFlags | 64L : dirtyFlags | 32L;
            }

            if (mutateAccessIsLoading) {
                loaderVisibility = 0;
            } else {
                loaderVisibility = 8;
            }
        }

        // The title is written to both mboundView1 and mboundView5, and the divider and comment
        // title share lineVisibility, so they always show or hide together.
        if ((dirtyFlags & 6L) != 0) {
            this.line1.setVisibility(lineVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, mutateFlagsTitle);
            TextViewBindingAdapter.setText(this.mboundView2, mutateFlagsDate);
            TextViewBindingAdapter.setText(this.mboundView5, mutateFlagsTitle);
            TextViewBindingAdapter.setText(this.tvComment2, commentCountText);
            this.tvCommentTitle.setVisibility(lineVisibility);
            TextViewBindingAdapter.setText(this.tvVisit2, visitCountText);
        }

        // Only this write depends on the loader, so toggling it leaves all text untouched.
        if ((dirtyFlags & 5L) != 0) {
            this.mboundView8.setVisibility(loaderVisibility);
        }

    }

    @NonNull
    public static FragmentBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_blog_detail and returns its binding, cast to this
        // class; attachToRoot decides whether the view is added to root.
        return (FragmentBlogDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_blog_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_blog_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBlogDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogDetailBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a mismatch or a missing tag throws
        // RuntimeException naming the tag found.
        if (!"layout/fragment_blog_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentBlogDetailBinding(bindingComponent, view);
        }
    }

    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.imageBlogDetail, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tvBack, 12);
        sViewsWithIds.put(R.id.tvShare, 13);
        sViewsWithIds.put(R.id.nstContent, 14);
        sViewsWithIds.put(R.id.rlTop, 15);
        sViewsWithIds.put(R.id.tvCalendar, 16);
        sViewsWithIds.put(R.id.tvVisit, 17);
        sViewsWithIds.put(R.id.tvComment, 18);
        sViewsWithIds.put(R.id.detail, 19);
        sViewsWithIds.put(R.id.rvKeyWords, 20);
        sViewsWithIds.put(R.id.rvComment, 21);
        sViewsWithIds.put(R.id.btnComment, 22);
    }
}
