/*
 * Binds the fragment_nashriye layout to an ObservableBoolean named loader and shows or hides the
 * second RelativeLayout by its value. The constructor takes the views out of the inflated tree,
 * then invalidateAll sets the invalidate bit and requests a rebind; setLoader, and every change
 * reported through onFieldChange, set bit 0x1 instead. executeBindings copies and clears
 * mDirtyFlags under the lock, reads loader.get() when bit 0x1 or 0x2 is set, and applies VISIBLE
 * or GONE. The inflate overloads go through DataBindingUtil or through bind, which checks the root
 * view's tag before constructing the binding.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.braderix.sivanmag.R;

public class FragmentNashriyeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 2 to 5 of the bindings array; slots 0 and 1 hold the two
        // RelativeLayouts, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.rvData, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private android.databinding.ObservableBoolean mLoader;

    public FragmentNashriyeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields, matching the single registration slot 0 that
        // setLoader uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on the tag-bound views after mapping stops the binding tags from
        // staying on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvData = (android.support.v7.widget.RecyclerView) bindings[5];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        // Forces a first bind, so the visibility is applied even if setLoader is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the invalidate bit and passes the 0x3 test
                // in executeBindings, so every binding runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id for loader. Any other id leaves the binding unchanged and returns
        // false.
        if (30 == variableId) {
            setLoader((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoader(@Nullable android.databinding.ObservableBoolean Loader) {
        // Moves observation slot 0 to the new ObservableBoolean, so its later set() calls arrive
        // in onFieldChange; with null, nothing is observed.
        updateRegistration(0, Loader);
        this.mLoader = Loader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableBoolean getLoader() {
        return mLoader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(android.databinding.ObservableBoolean Loader, int fieldId) {
        // ObservableBoolean.set reports fieldId 0. Any other id is ignored and returns false, so
        // no rebind follows.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean loaderGet = false;
        android.databinding.ObservableBoolean loader = mLoader;
        int loaderViewVISIBLEViewGONE = 0;

        // 0x3 covers a loader change (0x1) and invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null loader, loaderGet stays false and the view becomes GONE.
                if (loader != null) {
                    // read loader.get()
                    loaderGet = loader.get();
                }
            // 0x8 marks the true branch and 0x4 the false one, as in the flag mapping. Example:
            // loader true with bit 0x1 set gives 0x9 and VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(loaderGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read loader.get() ? View.VISIBLE : View.GONE
                loaderViewVISIBLEViewGONE = ((loaderGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(loaderViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static FragmentNashriyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNashriyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding registered for this layout, and the cast
        // expects it to be this class.
        return (FragmentNashriyeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_nashriye, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNashriyeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNashriyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.fragment_nashriye, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNashriyeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNashriyeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view whose tag equals this layout's binding tag is accepted. Any other view,
        // including one with a null tag, throws a RuntimeException.
        if (!"layout/fragment_nashriye_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNashriyeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loader
        flag 1 (0x2L): null
        flag 2 (0x4L): loader.get() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): loader.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
