/*
 * Binds a fragment layout whose only dynamic part is a loader overlay: an ObservableBoolean held
 * in mLoader decides whether the loader RelativeLayout is VISIBLE or GONE. Changes arrive two
 * ways. setLoader replaces the observable, and onFieldChange hears value changes on the registered
 * one. Both only set a bit in mDirtyFlags and request a rebind, and executeBindings later takes
 * and clears those bits under the object lock and applies the visibility. The static inflate and
 * bind factories check the root view's layout tag before building an instance.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ir.braderix.sivanmag.R;

@SuppressWarnings("unchecked") public class FragmentPeygiriBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 0 and 1 are not listed, yet the
        // constructor still reads the root and loader from them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tl1, 4);
        sViewsWithIds.put(R.id.et1, 5);
        sViewsWithIds.put(R.id.relativeLayout1, 6);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextInputEditText et1;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final TextInputLayout tl1;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private ObservableBoolean mLoader;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout loader;
    // runtime
    private long mDirtyFlags = -1L;
    public FragmentPeygiriBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, 1 the loader overlay, and 2 to 6 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPeygiriBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setLoader fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        this.appBar = (AppBarLayout) bindings[2];
        this.et1 = (TextInputEditText) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root and loader have their tags cleared here; the other views stay as public
        // fields for callers and are never written by this class.
        this.rootLayout.setTag(null);
        this.loader = (RelativeLayout) bindings[1];
        this.loader.setTag(null);
        this.relativeLayout1 = (RelativeLayout) bindings[6];
        this.tl1 = (TextInputLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Queues the first bind, so the overlay visibility is applied even if setLoader is never
        // called; with mLoader still null it resolves to GONE.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops bit 0x1; executeBindings tests 0x1 and
                // 0x2 together, so a full rebind still refreshes the loader.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the generated id of the "loader" variable
        if (30 == variableId) {
            setLoader((ObservableBoolean) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoader(@Nullable ObservableBoolean Loader) {
        // Moves the change listener onto this observable under local field id 0, so later value
        // changes on it reach onFieldChange.
        updateRegistration(0, Loader);
        this.mLoader = Loader;
        synchronized(this) {
            // Only marks the loader dirty; the view itself changes later, when executeBindings
            // runs.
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
                // Local field 0 is the loader observable registered in setLoader; any other id is
                // ignored and returns false.
                return onChangeLoader((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        // Only fieldId 0 dirties the loader; returning true lets the base class know a rebind is
        // needed, while false leaves the views as they are.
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
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loaderAndroidDatabindingviewVisibilityViewGONEViewVISIBLE = false;
        ObservableBoolean loader = mLoader;
        int loaderViewVISIBLEViewGONE = 0;

        // 0x3 covers both the loader bit and the invalidate-all bit, so either one recomputes the
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null loader leaves the flag false, so setLoader(null) hides the overlay.
                if (loader != null) {
                    // read loader.get()
                    loaderAndroidDatabindingviewVisibilityViewGONEViewVISIBLE = loader.get();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(loaderAndroidDatabindingviewVisibilityViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read loader.get() ? View.VISIBLE : View.GONE
                loaderViewVISIBLEViewGONE = ((loaderAndroidDatabindingviewVisibilityViewGONEViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: loader.get() true gives View.VISIBLE, while false or a null loader gives
        // View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.loader.setVisibility(loaderViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static FragmentPeygiriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPeygiriBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice, which yields
        // this binding for R.layout.fragment_peygiri.
        return (FragmentPeygiriBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_peygiri, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPeygiriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPeygiriBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the layout tag check
        // still runs.
        return bind(inflater.inflate(R.layout.fragment_peygiri, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPeygiriBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPeygiriBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_peygiri_0; any other tag, including none,
        // throws, for example when a view from another layout is passed.
        if (!"layout/fragment_peygiri_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPeygiriBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loader
        flag 1 (0x2L): null
        flag 2 (0x4L): loader.get() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): loader.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
