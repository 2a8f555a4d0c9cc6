/*
 * Binds the fragment_latest_news layout to two ObservableBoolean variables, loader and empty,
 * which set the visibility of a loader layout and an empty-state layout, and exposes the layout's
 * other views as fields. Setters and observable change callbacks record which input changed as a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the layouts whose inputs changed. Instances come from the static inflate and bind
 * methods, which check the root view's layout tag before the constructor maps views into fields.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.braderix.sivanmag.R;

public class FragmentLatestNewsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views looked up by id take slots 3 to 8 of the bindings array; slots 0 to 2 hold the
        // tagged views that the constructor reads as the root, empty and loader layouts.
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.tvTitle2, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.rvData, 8);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout heading;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout emptyLayout;
    @NonNull
    private final RelativeLayout loaderLayout;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle2;
    // variables
    @Nullable
    private ObservableBoolean mLoader;
    @Nullable
    private ObservableBoolean mEmpty;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value; bit 0x1 marks a loader change, 0x2 an empty-flag change and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentLatestNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: setLoader registers slot 0 and setEmpty slot 1,
        // and onFieldChange dispatches on the same numbers.
        super(bindingComponent, root, 2);
        // Collects 9 views from the root into an array indexed as in sViewsWithIds; each cast
        // below must match the view type at that slot or construction fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.heading = (ConstraintLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag left on the view now that it is held in a field.
        this.rootLayout.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.loaderLayout = (RelativeLayout) bindings[2];
        this.loaderLayout.setTag(null);
        this.rvData = (RecyclerView) bindings[8];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[4];
        this.tvTitle2 = (TextView) bindings[6];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first pass that applies both visibilities even if no variable is ever set, so
        // with both variables null both layouts end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x5 and 0x6 masks in
                // executeBindings, so both visibilities are redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is set and not yet consumed by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the two ids handled here are accepted; any other id leaves both variables
            // untouched and returns false.
            if (30 == variableId) {
                setLoader((ObservableBoolean) variable);
            }
            else if (12 == variableId) {
                setEmpty((ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setLoader(@Nullable ObservableBoolean Loader) {
        // Re-points observable slot 0 at the new object so its later set() calls arrive through
        // onFieldChange; a null argument leaves the slot with nothing to observe.
        updateRegistration(0, Loader);
        this.mLoader = Loader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding using the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getLoader() {
        return mLoader;
    }
    public void setEmpty(@Nullable ObservableBoolean Empty) {
        updateRegistration(1, Empty);
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getEmpty() {
        return mEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for the loader, 1 for
        // the empty flag; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        // ObservableBoolean reports a change of its value with fieldId 0; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(ObservableBoolean Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving while
        // views are being updated sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loader = mLoader;
        ObservableBoolean empty = mEmpty;
        boolean loaderGet = false;
        int emptyLayoutVisibility = 0;
        int loaderLayoutVisibility = 0;
        boolean emptyGet = false;

        // Runs when the loader changed or on a full refresh (0x1 or 0x4); a null loader is read as
        // false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (loader != null) {
                    // read loader.get()
                    loaderGet = loader.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(loaderGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !loader.get()
                loaderGet = !loaderGet;
                // read !loader.get() ? View.GONE : View.VISIBLE
                loaderLayoutVisibility = ((loaderGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same pattern for the empty flag, gated by 0x2 or 0x4, but without negation: true shows
        // the empty layout, false or null hides it.
        if ((dirtyFlags & 0x6L) != 0) {

                if (empty != null) {
                    // read empty.get()
                    emptyGet = empty.get();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(emptyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read empty.get() ? View.VISIBLE : View.GONE
                emptyLayoutVisibility = ((emptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only for inputs whose bits were set, so a loader change alone (0x1)
        // leaves the empty layout's visibility as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.loaderLayout.setVisibility(loaderLayoutVisibility);
        }
    }
    @NonNull
    public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_latest_news into root, attaching it only when attachToRoot is true;
        // the cast narrows DataBindingUtil's generic result.
        return (FragmentLatestNewsBinding)DataBindingUtil.<FragmentLatestNewsBinding>inflate(inflater, R.layout.fragment_latest_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_latest_news, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLatestNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLatestNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or one with
        // no tag, fails here with a RuntimeException showing the tag found.
        if (!"layout/fragment_latest_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLatestNewsBinding(bindingComponent, view);
    }
}
