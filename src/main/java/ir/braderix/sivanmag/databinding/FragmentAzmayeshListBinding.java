/*
 * Binds fragment_azmayesh_list, whose only variable is an ObservableBoolean loader that controls
 * the loader overlay's visibility. setLoader stores the loader, registers it in slot 0 and sets
 * bit 0x1, and a set() on the stored loader reaches onChangeLoader and sets the same bit. When 0x1
 * or the full-rebind bit 0x2 is set, executeBindings reads the loader and makes the overlay
 * VISIBLE for true and GONE otherwise. The other views are only looked up by id for the fragment's
 * own code.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ir.braderix.sivanmag.R;

/**
 * Binds fragment_azmayesh_list: one observable loader flag shows or hides the loader overlay.
 */
public class FragmentAzmayeshListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 hold views kept only by id. Slot 0 is the root and slot 1 the overlay, so
        // the count of 6 passed to mapBindings covers slots 0 to 5.
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.rvData, 5);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout loaderLayout;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private ObservableBoolean mLoader;
    /**
     * Bits: 0x1 is the loader and 0x2 a full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentAzmayeshListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of registration slots; slot 0 holds the loader.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the overlay whose visibility executeBindings sets. Its tag is cleared once
        // mapBindings has used it.
        this.loaderLayout = (RelativeLayout) bindings[1];
        this.loaderLayout.setTag(null);
        this.rvData = (RecyclerView) bindings[5];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the 0x3 mask in executeBindings includes it, so
                // the overlay is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false. A value that is not an ObservableBoolean throws from the
            // cast.
            if (30 == variableId) {
                setLoader((ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setLoader(@Nullable ObservableBoolean Loader) {
        // The listener moves to the new loader, or is dropped for null, before the loader is
        // stored, so only the current loader can set bit 0x1.
        updateRegistration(0, Loader);
        this.mLoader = Loader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getLoader() {
        return mLoader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        // Returning true makes the base class request a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so bits set by a setter during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loader = mLoader;
        boolean loaderGet = false;
        int loaderLayoutVisibility = 0;

        // 0x3 is loader (0x1) plus full rebind (0x2). Below, loaderGet is negated and then GONE is
        // chosen for true, so the net rule is: loader.get() true becomes false, which picks
        // VISIBLE, while false or a null loader picks GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null loader reads as false, which ends with the overlay GONE.
                if (loader != null) {
                    // read loader.get()
                    loaderGet = loader.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(loaderGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !loader.get()
                loaderGet = !loaderGet;
                // read !loader.get() ? View.GONE : View.VISIBLE
                loaderLayoutVisibility = ((loaderGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This is the only view the binding writes; rvData, swipeRefresh and toolbar are left
            // to the fragment.
            this.loaderLayout.setVisibility(loaderLayoutVisibility);
        }
    }
    @NonNull
    public static FragmentAzmayeshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAzmayeshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAzmayeshListBinding)DataBindingUtil.<FragmentAzmayeshListBinding>inflate(inflater, R.layout.fragment_azmayesh_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAzmayeshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAzmayeshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_azmayesh_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAzmayeshListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAzmayeshListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with a null tag, throws before the
        // binding is built.
        if (!"layout/fragment_azmayesh_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAzmayeshListBinding(bindingComponent, view);
    }
}
