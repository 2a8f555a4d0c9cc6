/*
 * Connects the fragment_blog_lab_detail layout to a NewsLabModel. The constructor finds every view
 * once. setItem stores the model and marks the binding dirty. executeBindings later copies the
 * model's title and date into two private text views. The app bar, web view, image, toolbar,
 * tvBack and tvShare are only exposed as public fields for the caller to fill. One long of dirty
 * bits, guarded by synchronizing on the binding, is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings: bit 1 marks a new item and bit 2 a full rebind.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.NewsLabModel;

public class FragmentBlogLabDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are absent
     * because the root and the two bound text views are found by their layout tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final WebView detail;
    @NonNull
    public final SimpleDraweeView imageBlogDetail;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvShare;
    /**
     * Read only in executeBindings; it may stay null, which blanks both bound texts.
     */
    @Nullable
    private NewsLabModel mItem;
    /**
     * Holds bit 1 after setItem and bit 2 after invalidateAll; zero means the views already match
     * the current item.
     */
    private long mDirtyFlags;

    public FragmentBlogLabDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields, so no field change is tracked and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 9 is one more than the highest slot, 8, in the static id map.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.detail = (WebView) bindings[8];
        this.imageBlogDetail = (SimpleDraweeView) bindings[4];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // These three views were located by their tags, so each tag is cleared once it has been
        // read.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.toolbar = (Toolbar) bindings[5];
        this.tvBack = (TextView) bindings[6];
        this.tvShare = (TextView) bindings[7];
        this.setRootTag(root);
        // Schedules the first pass, so the title and date are written even if setItem is never
        // called; in that case both are set to null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the item variable's id. A value for it that is not a NewsLabModel throws
        // ClassCastException, and any other id returns false without changing anything.
        if (26 == variableId) {
            this.setItem((NewsLabModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable NewsLabModel Item) {
        // The field is written outside the lock, so several calls before the next pass collapse
        // into one pass that reads the latest item.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public NewsLabModel getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared as one step, so a setItem that runs during this pass
        // sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NewsLabModel item = this.mItem;
        String mutateFlagsDate = null;
        String mutateFlagsTitle = null;
        // 3 = 1|2, so a new item or a full rebind refreshes both texts. For example, after setItem
        // alone the flags are 1, and 1 & 3 = 1, so the title and date are re-read.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                mutateFlagsDate = item.getDate();
                mutateFlagsTitle = item.getTitle();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mutateFlagsTitle);
            TextViewBindingAdapter.setText(this.mboundView2, mutateFlagsDate);
        }

    }

    @NonNull
    public static FragmentBlogLabDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogLabDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBlogLabDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_blog_lab_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBlogLabDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogLabDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_blog_lab_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBlogLabDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogLabDetailBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Only the inflated root of fragment_blog_lab_detail carries this tag; a view with another
        // tag or none throws.
        if (!"layout/fragment_blog_lab_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentBlogLabDetailBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.imageBlogDetail, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvBack, 6);
        sViewsWithIds.put(R.id.tvShare, 7);
        sViewsWithIds.put(R.id.detail, 8);
    }
}
