/*
 * Binds the fragment_mohasebe3 layout to a CalcModel item, an ObservableBoolean loader and an
 * ObservableInt tedadM. The item's title fills mboundView1 and its desc2 fills textView, the
 * loader shows or hides mboundView4, and textView7 is hidden while tedadM is zero or null. Each
 * setter or observable callback only ORs a bit into mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings then snapshots and clears the bits and recomputes just the
 * values whose masks match. The static inflate and bind methods are the entry points, and the
 * constructor maps the view tree and marks everything dirty for the first pass.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.CalcModel;

public class FragmentMohasebe3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nstContent, 7);
        sViewsWithIds.put(R.id.constraint1, 8);
        sViewsWithIds.put(R.id.relativeLayout1, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.tl1, 11);
        sViewsWithIds.put(R.id.et1, 12);
        sViewsWithIds.put(R.id.desc1, 13);
        sViewsWithIds.put(R.id.desc4, 14);
        sViewsWithIds.put(R.id.tl2, 15);
        sViewsWithIds.put(R.id.et2, 16);
        sViewsWithIds.put(R.id.tl3, 17);
        sViewsWithIds.put(R.id.et3, 18);
        sViewsWithIds.put(R.id.tl4, 19);
        sViewsWithIds.put(R.id.et4, 20);
        sViewsWithIds.put(R.id.linear4, 21);
        sViewsWithIds.put(R.id.textView6, 22);
        sViewsWithIds.put(R.id.textView5, 23);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout constraint1;
    @NonNull
    public final TextView desc1;
    @NonNull
    public final TextView desc4;
    @NonNull
    public final TextInputEditText et1;
    @NonNull
    public final TextInputEditText et2;
    @NonNull
    public final TextInputEditText et3;
    @NonNull
    public final TextInputEditText et4;
    @NonNull
    public final LinearLayout linear4;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    public final NestedScrollView nstContent;
    @NonNull
    public final LinearLayout relativeLayout1;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextInputLayout tl1;
    @NonNull
    public final TextInputLayout tl2;
    @NonNull
    public final TextInputLayout tl3;
    @NonNull
    public final TextInputLayout tl4;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bound item; null is allowed and leaves both bound text views set from null strings.
     */
    @Nullable
    private CalcModel mItem;
    @Nullable
    private ObservableBoolean mLoader;
    /**
     * Count whose value decides textView7's visibility; a null tedadM is handled as zero.
     */
    @Nullable
    private ObservableInt mTedadM;
    /**
     * Bits: 0x1 item replaced, 0x2 loader, 0x4 tedadM, 0x8 title changed, 0x10 desc2 changed, 0x20
     * refresh everything. It starts with all bits set until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentMohasebe3Binding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // The 3 is the number of observable slots, matching local ids 0 (item), 1 (loader) and 2
        // (tedadM) in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings =
                mapBindings(
                        bindingComponent, root, 24, sIncludes, sViewsWithIds);

        this.appBar = (AppBarLayout) bindings[5];
        this.constraint1 = (ConstraintLayout) bindings[8];
        this.desc1 = (TextView) bindings[13];
        this.desc4 = (TextView) bindings[14];
        this.et1 = (TextInputEditText) bindings[12];
        this.et2 = (TextInputEditText) bindings[16];
        this.et3 = (TextInputEditText) bindings[18];
        this.et4 = (TextInputEditText) bindings[20];
        this.linear4 = (LinearLayout) bindings[21];
        // Slots 0 to 4 are the views executeBindings writes; their tags are cleared after mapping,
        // and setRootTag gives the root its own tag.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nstContent = (NestedScrollView) bindings[7];
        this.relativeLayout1 = (LinearLayout) bindings[9];
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.textView2 = (TextView) bindings[10];
        this.textView5 = (TextView) bindings[23];
        this.textView6 = (TextView) bindings[22];
        this.textView7 = (TextView) bindings[3];
        this.textView7.setTag(null);
        this.tl1 = (TextInputLayout) bindings[11];
        this.tl2 = (TextInputLayout) bindings[15];
        this.tl3 = (TextInputLayout) bindings[17];
        this.tl4 = (TextInputLayout) bindings[19];
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // Makes the first pass fill every bound view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 lies inside every mask tested in
            // executeBindings and so covers every other bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 26, 30 and 50 match the values each setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type makes its cast throw
        // ClassCastException.
        if (26 == variableId) {
            setItem((CalcModel) variable);
        } else if (30 == variableId) {
            setLoader((ObservableBoolean) variable);
        } else if (50 == variableId) {
            setTedadM((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CalcModel Item) {
        // Moves slot 0's change listener to the new item, or drops it for null, so changes on a
        // replaced item stop reaching this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells listeners of this binding that the item variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public CalcModel getItem() {
        return mItem;
    }

    public void setLoader(@Nullable ObservableBoolean Loader) {
        updateRegistration(1, Loader);
        this.mLoader = Loader;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getLoader() {
        return mLoader;
    }

    public void setTedadM(@Nullable ObservableInt TedadM) {
        // Registers on slot 2, so later set calls on the same ObservableInt reach onChangeTedadM
        // and set bit 0x4 again.
        updateRegistration(2, TedadM);
        this.mTedadM = TedadM;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public ObservableInt getTedadM() {
        return mTedadM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; the local id selects the handler,
        // and returning true makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((CalcModel) object, fieldId);
            case 1:
                return onChangeLoader((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTedadM((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(CalcModel Item, int fieldId) {
        // Field id 0 means the whole item changed and sets the same bit as setItem; unlisted field
        // ids return false and trigger nothing.
        if (fieldId == 0) {
            // whole item changed
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 52) {
            // title changed
            synchronized (this) {
                // 0x8 lies in mask 0x29 but not 0x31, so only mboundView1 is rewritten.
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 11) {
            // desc2 changed
            synchronized (this) {
                // 0x10 lies in mask 0x31 but not 0x29, so only textView is rewritten.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTedadM(ObservableInt TedadM, int fieldId) {
        // An ObservableInt reports only field id 0 here, and that sets the same bit as setTedadM.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a change arriving while views are
            // written sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalcModel item = mItem;
        String itemTitle = null;
        boolean loaderGet = false;
        ObservableBoolean loader = mLoader;
        boolean tedadMGetInt0 = false;
        String itemDesc2 = null;
        int tedadMGetInt0ViewGONEViewVISIBLE = 0;
        int loaderVISIBLEViewGONE = 0;
        ObservableInt tedadM = mTedadM;

        // 0x39 joins the item, title, desc2 and full-refresh bits, so loader-only or tedadM-only
        // changes skip reading the item.
        if ((dirtyFlags & 0x39L) != 0) {


            // For example, setItem alone leaves 0x1, which passes both 0x31 and 0x29, so both
            // strings are read. A title change (0x8) passes only 0x29, and itemDesc2 stays null
            // but is never written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.desc2
                        itemDesc2 = item.getDesc2();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {


                // A null loader keeps loaderGet false, which leads to GONE.
                if (loader != null) {
                    // read loader.get()
                    loaderGet = loader.get();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(loaderGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read loader.get() ? View.VISIBLE : View.GONE
                loaderVISIBLEViewGONE = ((loaderGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Entered for a tedadM replacement or value change (0x4) or a full refresh (0x20). For
        // example, a value of 3 makes tedadMGetInt0 false and textView7 VISIBLE, while 0 or a null
        // tedadM makes it GONE.
        if ((dirtyFlags & 0x24L) != 0) {


                int tedadMGet = 0;
                if (tedadM != null) {
                    // read tedadM.get()
                    tedadMGet = tedadM.get();
                }
                // a missing tedadM counts as 0
                tedadMGetInt0 = tedadMGet == 0;
            if((dirtyFlags & 0x24L) != 0) {
                if(tedadMGetInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read tedadM.get() == 0 ? View.GONE : View.VISIBLE
                tedadMGetInt0ViewGONEViewVISIBLE = ((tedadMGetInt0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Written only when a title bit is set, so desc2, loader or count changes leave this
            // view alone.
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // VISIBLE while the loader holds true, GONE otherwise, including when no loader is
            // set.
            this.mboundView4.setVisibility(loaderVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Written only when a desc2 bit is set, so a title-only change leaves this view alone.
            TextViewBindingAdapter.setText(this.textView, itemDesc2);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Updated only for tedadM or full-refresh bits, so item and loader changes never alter
            // textView7's visibility.
            this.textView7.setVisibility(tedadMGetInt0ViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static FragmentMohasebe3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMohasebe3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMohasebe3Binding) DataBindingUtil.<FragmentMohasebe3Binding>inflate(inflater, R.layout.fragment_mohasebe3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMohasebe3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMohasebe3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the layout root must carry the tag
        // that bind checks.
        return bind(inflater.inflate(R.layout.fragment_mohasebe3, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMohasebe3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentMohasebe3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, throws RuntimeException before the constructor runs.
        if (!"layout/fragment_mohasebe3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMohasebe3Binding(bindingComponent, view);
    }
}
