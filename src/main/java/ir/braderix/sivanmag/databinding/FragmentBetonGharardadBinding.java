/*
 * Connects a contract screen's view tree to a ContractModel and an ObservableBoolean loader flag.
 * The constructor looks up 44 views once and keeps them in fields. setItem and setLoader store
 * their values, register them for change callbacks and set bits in mDirtyFlags. executeBindings
 * later reads and clears those bits and updates only the views they affect: the contract detail's
 * title and detail text, and whether one RelativeLayout is shown. Instances come from the static
 * inflate and bind methods, which accept only a root view carrying this layout's tag.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.ContractDetailModel;
import ir.braderix.sivanmag.models.ContractModel;

public class FragmentBetonGharardadBinding extends ViewDataBinding {
    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots 4 to 43 are
     * filled through this map, while slots 0 to 3 have no entry and are exactly the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout constraint1;
    @NonNull
    public final TextInputEditText et1;
    @NonNull
    public final TextInputEditText et10;
    @NonNull
    public final TextInputEditText et11;
    @NonNull
    public final TextInputEditText et12;
    @NonNull
    public final TextInputEditText et13;
    @NonNull
    public final TextInputEditText et14;
    @NonNull
    public final TextInputEditText et15;
    @NonNull
    public final TextInputEditText et2;
    @NonNull
    public final TextInputEditText et3;
    @NonNull
    public final TextInputEditText et4;
    @NonNull
    public final TextInputEditText et5;
    @NonNull
    public final TextInputEditText et6;
    @NonNull
    public final TextInputEditText et7;
    @NonNull
    public final TextInputEditText et8;
    @NonNull
    public final TextInputEditText et9;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final LinearLayout linear3;
    /**
     * Container at slot 3 whose visibility follows the loader flag in executeBindings; nothing
     * else in this class changes it.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    public final NestedScrollView nstContent;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    /**
     * Current contract, registered as local observable slot 0, so its change callbacks arrive in
     * onChangeItem.
     */
    @Nullable
    private ContractModel mItem;
    /**
     * Loading flag, registered as local observable slot 1, so its changes arrive in
     * onChangeLoader; null is treated as not loading.
     */
    @Nullable
    private ObservableBoolean mLoader;
    @NonNull
    public final TextInputLayout tl1;
    @NonNull
    public final TextInputLayout tl10;
    @NonNull
    public final TextInputLayout tl11;
    @NonNull
    public final TextInputLayout tl12;
    @NonNull
    public final TextInputLayout tl13;
    @NonNull
    public final TextInputLayout tl14;
    @NonNull
    public final TextInputLayout tl15;
    @NonNull
    public final TextInputLayout tl2;
    @NonNull
    public final TextInputLayout tl3;
    @NonNull
    public final TextInputLayout tl4;
    @NonNull
    public final TextInputLayout tl5;
    @NonNull
    public final TextInputLayout tl6;
    @NonNull
    public final TextInputLayout tl7;
    @NonNull
    public final TextInputLayout tl8;
    @NonNull
    public final TextInputLayout tl9;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Pending-update bits: 1 item replaced or reported whole, 2 loader replaced or toggled, 4 the
     * item reported field 7, 8 full invalidation. Zero means nothing is pending; every read and
     * write synchronizes on this.
     */
    private long mDirtyFlags;

    /**
     * The root must be the inflated fragment_beton_gharardad layout; the count 2 passed to super
     * reserves the two local observable slots that setItem and setLoader use.
     */
    public FragmentBetonGharardadBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Walks the view tree once into a 44-slot array; each cast below relies on the layout
        // placing that view type at that slot, so moving or retyping a view in the layout fails
        // here with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[4];
        this.constraint1 = (ConstraintLayout) bindings[7];
        this.et1 = (TextInputEditText) bindings[11];
        this.et10 = (TextInputEditText) bindings[31];
        this.et11 = (TextInputEditText) bindings[37];
        this.et12 = (TextInputEditText) bindings[39];
        this.et13 = (TextInputEditText) bindings[25];
        this.et14 = (TextInputEditText) bindings[33];
        this.et15 = (TextInputEditText) bindings[35];
        this.et2 = (TextInputEditText) bindings[13];
        this.et3 = (TextInputEditText) bindings[15];
        this.et4 = (TextInputEditText) bindings[17];
        this.et5 = (TextInputEditText) bindings[19];
        this.et6 = (TextInputEditText) bindings[21];
        this.et7 = (TextInputEditText) bindings[23];
        this.et8 = (TextInputEditText) bindings[27];
        this.et9 = (TextInputEditText) bindings[29];
        this.imageView1 = (ImageView) bindings[41];
        this.linear3 = (LinearLayout) bindings[42];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.nstContent = (NestedScrollView) bindings[6];
        this.relativeLayout1 = (RelativeLayout) bindings[8];
        this.relativeLayout2 = (RelativeLayout) bindings[40];
        this.textView = (TextView) bindings[1];
        this.textView.setTag((Object) null);
        this.textView2 = (TextView) bindings[9];
        this.textView3 = (TextView) bindings[2];
        this.textView3.setTag((Object) null);
        this.textView4 = (TextView) bindings[43];
        this.tl1 = (TextInputLayout) bindings[10];
        this.tl10 = (TextInputLayout) bindings[30];
        this.tl11 = (TextInputLayout) bindings[36];
        this.tl12 = (TextInputLayout) bindings[38];
        this.tl13 = (TextInputLayout) bindings[24];
        this.tl14 = (TextInputLayout) bindings[32];
        this.tl15 = (TextInputLayout) bindings[34];
        this.tl2 = (TextInputLayout) bindings[12];
        this.tl3 = (TextInputLayout) bindings[14];
        this.tl4 = (TextInputLayout) bindings[16];
        this.tl5 = (TextInputLayout) bindings[18];
        this.tl6 = (TextInputLayout) bindings[20];
        this.tl7 = (TextInputLayout) bindings[22];
        this.tl8 = (TextInputLayout) bindings[26];
        this.tl9 = (TextInputLayout) bindings[28];
        this.toolbar = (Toolbar) bindings[5];
        this.setRootTag(root);
        // Replaces the -1 placeholder with the full-refresh bit 8, so the first executeBindings
        // writes every bound view even before any variable is set.
        this.invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 8, a bit that both masks in executeBindings
     * include, then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Stays true from any setter or callback until executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches by variable id: 26 goes to setItem, 30 to setLoader, and any other id returns
     * false with no state change. A value of the wrong type for a known id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            this.setItem((ContractModel) variable);
        } else {
            if (30 != variableId) {
                variableSet = false;
                return variableSet;
            }
            this.setLoader((ObservableBoolean) variable);
        }

        return variableSet;
    }

    public void setItem(@Nullable ContractModel Item) {
        // Registers the new item in local slot 0, replacing whatever was there, so later change
        // callbacks come from this item through onFieldChange.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of this binding that variable 26 changed, then schedules a rebind;
        // because the bits are ORed, several setter calls before the rebind runs collapse into one
        // executeBindings pass.
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public ContractModel getItem() {
        return this.mItem;
    }

    /**
     * Same sequence as setItem but with slot 1, bit 2 and id 30; passing null makes
     * executeBindings treat the loader as false and hide the container.
     */
    public void setLoader(@Nullable ObservableBoolean Loader) {
        this.updateRegistration(1, Loader);
        this.mLoader = Loader;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getLoader() {
        return this.mLoader;
    }

    /**
     * Routes a change callback by the slot the observable was registered under; the return value
     * tells whether anything was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((ContractModel) observable, fieldId);
            case 1:
                return this.onChangeLoader((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole object reported a change and sets bit 1, while field 7 sets bit 4;
     * both bits fall inside mask 13, so either one re-reads the contract detail. Any other field
     * id returns false and causes no rebind.
     */
    private boolean onChangeItem(ContractModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            if (fieldId == 7) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Only fieldId 0 counts for the boolean, and it sets bit 2, the same bit setLoader uses.
     */
    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        int loaderVisibility = 0;
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setter running while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContractModel item = this.mItem;
        ObservableBoolean loader = this.mLoader;
        String mutateFlagsTitle = null;
        String mutateFlagsDetail = null;
        ContractDetailModel mutateFlagsModdel = null;
        // Mask 13 covers bits 1, 4 and 8. A null item or a null contract detail leaves both
        // strings null, which clears the two TextViews.
        if ((dirtyFlags & 13L) != 0) {
            if (item != null) {
                mutateFlagsModdel = item.getContractDetail();
            }

            if (mutateFlagsModdel != null) {
                mutateFlagsTitle = mutateFlagsModdel.getTitle();
                mutateFlagsDetail = mutateFlagsModdel.getDetail();
            }
        }

        if ((dirtyFlags & 10L) != 0) {
            // Worked case: after only setLoader, dirtyFlags is 2; 2 & 13 is 0 so the text block is
            // skipped, and 2 & 10 is 2 so this branch runs. A loader holding false yields 8
            // (View.GONE), and true keeps 0 (View.VISIBLE).
            final boolean mutateAccessIsLoading = loader != null ? loader.get() : false;
            if ((dirtyFlags & 10L) != 0) {
                dirtyFlags = mutateAccessIsLoading ? dirtyFlags | 32L : dirtyFlags | 16L;
            }

            if (!mutateAccessIsLoading) {
                loaderVisibility = 8;
            }
        }

        // Visibility is written only when the loader changed or a full invalidation is pending, so
        // an item change alone never resets it.
        if ((dirtyFlags & 10L) != 0) {
            this.mboundView3.setVisibility(loaderVisibility);
        }

        // The detail's title goes to textView and its detail text to textView3.
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.textView, mutateFlagsTitle);
            TextViewBindingAdapter.setText(this.textView3, mutateFlagsDetail);
        }

    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentBetonGharardadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_beton_gharardad and returns its binding, cast to this
     * class.
     */
    @NonNull
    public static FragmentBetonGharardadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBetonGharardadBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_beton_gharardad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBetonGharardadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and not attached, then binds; the caller must add the returned root
     * view to a container.
     */
    @NonNull
    public static FragmentBetonGharardadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_beton_gharardad, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBetonGharardadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as this layout's root; any other view, including one with a null
     * tag, throws RuntimeException naming the tag found.
     */
    @NonNull
    public static FragmentBetonGharardadBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_beton_gharardad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentBetonGharardadBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nstContent, 6);
        sViewsWithIds.put(R.id.constraint1, 7);
        sViewsWithIds.put(R.id.relativeLayout1, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.tl1, 10);
        sViewsWithIds.put(R.id.et1, 11);
        sViewsWithIds.put(R.id.tl2, 12);
        sViewsWithIds.put(R.id.et2, 13);
        sViewsWithIds.put(R.id.tl3, 14);
        sViewsWithIds.put(R.id.et3, 15);
        sViewsWithIds.put(R.id.tl4, 16);
        sViewsWithIds.put(R.id.et4, 17);
        sViewsWithIds.put(R.id.tl5, 18);
        sViewsWithIds.put(R.id.et5, 19);
        sViewsWithIds.put(R.id.tl6, 20);
        sViewsWithIds.put(R.id.et6, 21);
        sViewsWithIds.put(R.id.tl7, 22);
        sViewsWithIds.put(R.id.et7, 23);
        sViewsWithIds.put(R.id.tl13, 24);
        sViewsWithIds.put(R.id.et13, 25);
        sViewsWithIds.put(R.id.tl8, 26);
        sViewsWithIds.put(R.id.et8, 27);
        sViewsWithIds.put(R.id.tl9, 28);
        sViewsWithIds.put(R.id.et9, 29);
        sViewsWithIds.put(R.id.tl10, 30);
        sViewsWithIds.put(R.id.et10, 31);
        sViewsWithIds.put(R.id.tl14, 32);
        sViewsWithIds.put(R.id.et14, 33);
        sViewsWithIds.put(R.id.tl15, 34);
        sViewsWithIds.put(R.id.et15, 35);
        sViewsWithIds.put(R.id.tl11, 36);
        sViewsWithIds.put(R.id.et11, 37);
        sViewsWithIds.put(R.id.tl12, 38);
        sViewsWithIds.put(R.id.et12, 39);
        sViewsWithIds.put(R.id.relativeLayout2, 40);
        sViewsWithIds.put(R.id.imageView1, 41);
        sViewsWithIds.put(R.id.linear3, 42);
        sViewsWithIds.put(R.id.textView4, 43);
    }
}
