/*
 * Binds the fragment_about_us layout to three ObservableBoolean variables that control visibility:
 * emptyTeam for rvTeam and tvTeamTitle, emptyHonor for rvEftekharat and tvCommentTitle, and loader
 * for the RelativeLayout mboundView5. Each setter re-registers a listener on the new observable,
 * sets its own dirty bit and queues a rebind, and onFieldChange sets the same bit when an
 * observable flips. executeBindings then takes the bits collected so far and updates only the
 * views tied to them. The bits are 0x1 for emptyTeam, 0x2 for loader, 0x4 for emptyHonor and 0x8
 * for a full invalidate, so each update block is guarded by its own bit OR 0x8. Instances come
 * from the inflate and bind factories, which check the root tag.
 */
package ir.braderix.sivanmag.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentAboutUsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only views that no expression touches, in slots 6 to 10. Slots 0 to 5 hold the
        // views found by binding tags: the root plus the five views whose visibility
        // executeBindings sets.
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.appBar, 6);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.imageBlogDetail, 7);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.toolbar, 8);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.nstContent, 9);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.webView1, 10);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageBlogDetail;
    /**
     * The root CoordinatorLayout from slot 0. It is private; callers reach it through getRoot.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Its visibility follows the loader flag. It is private, so callers change it only through
     * setLoader.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nstContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvEftekharat;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTeam;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCommentTitle;
    @NonNull
    public final android.widget.TextView tvTeamTitle;
    @NonNull
    public final android.webkit.WebView webView1;
    // variables
    @Nullable
    private android.databinding.ObservableBoolean mEmptyTeam;
    @Nullable
    private android.databinding.ObservableBoolean mLoader;
    @Nullable
    private android.databinding.ObservableBoolean mEmptyHonor;

    public FragmentAboutUsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Requests 11 slots: tagged views in 0 to 5 and views with ids in 6 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[6];
        this.imageBlogDetail = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Binding tags are cleared after lookup. The root losing its tag means a later bind on the
        // same view fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nstContent = (android.support.v4.widget.NestedScrollView) bindings[9];
        this.rvEftekharat = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvEftekharat.setTag(null);
        this.rvTeam = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rvTeam.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        this.tvCommentTitle = (android.widget.TextView) bindings[1];
        this.tvCommentTitle.setTag(null);
        this.tvTeamTitle = (android.widget.TextView) bindings[3];
        this.tvTeamTitle.setTag(null);
        this.webView1 = (android.webkit.WebView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three variable bits but is part of every guard mask (0x9,
                // 0xa, 0xc), so the next pass recomputes all three visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains set, from a setter, a field change or invalidateAll,
        // until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 18, 30 and 16 are the same ids the matching setters pass to notifyPropertyChanged.
        // Any other id returns false, and a value of another type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setEmptyTeam((android.databinding.ObservableBoolean) variable);
        }
        else if (30 == variableId) {
            setLoader((android.databinding.ObservableBoolean) variable);
        }
        else if (16 == variableId) {
            setEmptyHonor((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot-0 listener from the previous observable to this
     * one, or to none when given null. After that, set calls on the old object no longer reach
     * this binding.
     */
    public void setEmptyTeam(@Nullable android.databinding.ObservableBoolean EmptyTeam) {
        updateRegistration(0, EmptyTeam);
        this.mEmptyTeam = EmptyTeam;
        synchronized(this) {
            // Marks the team visibility for recomputation.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own property listeners before queuing the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableBoolean getEmptyTeam() {
        return mEmptyTeam;
    }
    /**
     * Follows the same pattern as setEmptyTeam with listener slot 1 and dirty bit 0x2.
     */
    public void setLoader(@Nullable android.databinding.ObservableBoolean Loader) {
        updateRegistration(1, Loader);
        this.mLoader = Loader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableBoolean getLoader() {
        return mLoader;
    }
    /**
     * Follows the same pattern with listener slot 2 and dirty bit 0x4.
     */
    public void setEmptyHonor(@Nullable android.databinding.ObservableBoolean EmptyHonor) {
        updateRegistration(2, EmptyHonor);
        this.mEmptyHonor = EmptyHonor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableBoolean getEmptyHonor() {
        return mEmptyHonor;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration. Returning true asks the base class to rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyTeam((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoader((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmptyHonor((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyTeam(android.databinding.ObservableBoolean EmptyTeam, int fieldId) {
        // ObservableBoolean.set reports a change with field id 0 through notifyChange. Any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(android.databinding.ObservableBoolean Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyHonor(android.databinding.ObservableBoolean EmptyHonor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock. A change that arrives during the pass
            // sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean emptyTeam = mEmptyTeam;
        android.databinding.ObservableBoolean loader = mLoader;
        android.databinding.ObservableBoolean emptyHonor = mEmptyHonor;
        // Starts at 0, which equals View.VISIBLE. The value is applied only when the same mask is
        // set below, and in that case the block below has overwritten it.
        int emptyTeamVisibility = 0;

        // Worked example: emptyTeam.set(true) sets bit 0x1, and 0x1 & 0x9 is nonzero, so this
        // block computes GONE for rvTeam and tvTeamTitle. Since 0x1 & 0xa and 0x1 & 0xc are both
        // 0, the loader and emptyHonor views are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read emptyTeam.get()
                    boolean emptyTeamGet = false;
                // A null emptyTeam leaves emptyTeamGet false, so the team views become VISIBLE.
                if (emptyTeam != null) {
                    // read emptyTeam.get()
                    emptyTeamGet = emptyTeam.get();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(emptyTeamGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // team list is hidden when empty
                emptyTeamVisibility = ((emptyTeamGet) ? (View.GONE) : (View.VISIBLE));
        }
        int loaderVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                    // read loader.get()
                    boolean loaderGet = false;
                // A null loader leaves loaderGet false, so mboundView5 becomes GONE.
                if (loader != null) {
                    // read loader.get()
                    loaderGet = loader.get();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(loaderGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // loader view is shown only while loading
                loaderVisibility = ((loaderGet) ? (View.VISIBLE) : (View.GONE));
        }
        int emptyHonorVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {

                    // read emptyHonor.get()
                    boolean emptyHonorGet = false;
                // A null emptyHonor leaves emptyHonorGet false, so rvEftekharat and tvCommentTitle
                // become VISIBLE.
                if (emptyHonor != null) {
                    // read emptyHonor.get()
                    emptyHonorGet = emptyHonor.get();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(emptyHonorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // honors list is hidden when empty
                emptyHonorVisibility = ((emptyHonorGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are changed only when their own bit or 0x8 is set, so an unrelated flag change
        // never resets them.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView5.setVisibility(loaderVisibility);
        }
        // The same visibility goes to rvEftekharat and tvCommentTitle, so they always show or hide
        // together.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvEftekharat.setVisibility(emptyHonorVisibility);
            this.tvCommentTitle.setVisibility(emptyHonorVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rvTeam.setVisibility(emptyTeamVisibility);
            this.tvTeamTitle.setVisibility(emptyTeamVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and lets DataBindingUtil inflate fragment_about_us
        // under the optional parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAboutUsBinding>inflate(inflater, ir.braderix.sivanmag.R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind so the tag check runs.
        return bind(inflater.inflate(ir.braderix.sivanmag.R.layout.fragment_about_us, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string exactly. Otherwise, including on a
        // root already bound, where the constructor cleared the tag, a RuntimeException reports
        // the tag found.
        if (!"layout/fragment_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutUsBinding(bindingComponent, view);
    }
}
