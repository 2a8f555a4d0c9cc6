/*
 * Binds the fragment_mohasebe2 layout to a CalcModel item and an ObservableBoolean loader. The
 * item's title goes into mboundView1 and its desc2 into textView, while the loader's value shows
 * or hides mboundView3. Setters and observable callbacks only OR bits into mDirtyFlags under the
 * object's lock and then ask for a rebind. executeBindings later takes and clears those bits and
 * writes only the views whose bits are set. The static inflate and bind methods are the entry
 * points, and bind checks the root's tag before running the constructor, which maps the view tree
 * into the fields and marks everything dirty so the first pass fills all three bound views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.CalcModel;

public class FragmentMohasebe2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nstContent, 6);
        sViewsWithIds.put(R.id.constraint1, 7);
        sViewsWithIds.put(R.id.relativeLayout1, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.tl1, 10);
        sViewsWithIds.put(R.id.et1, 11);
        sViewsWithIds.put(R.id.desc1, 12);
        sViewsWithIds.put(R.id.tl2, 13);
        sViewsWithIds.put(R.id.et2, 14);
        sViewsWithIds.put(R.id.desc2, 15);
        sViewsWithIds.put(R.id.tl3, 16);
        sViewsWithIds.put(R.id.et3, 17);
        sViewsWithIds.put(R.id.textView5, 18);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout constraint1;
    @NonNull
    public final TextView desc1;
    @NonNull
    public final TextView desc2;
    @NonNull
    public final TextInputEditText et1;
    @NonNull
    public final TextInputEditText et2;
    @NonNull
    public final TextInputEditText et3;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView3;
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
    public final TextInputLayout tl1;
    @NonNull
    public final TextInputLayout tl2;
    @NonNull
    public final TextInputLayout tl3;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bound item; it may be null, and then both bound text views are set from null strings.
     */
    @Nullable
    private CalcModel mItem;
    @Nullable
    private ObservableBoolean mLoader;
    /**
     * One bit per reason to rebind: 0x1 item replaced, 0x2 loader replaced or toggled, 0x4 title
     * changed, 0x8 desc2 changed, 0x10 refresh everything. It starts with all bits set, and the
     * constructor narrows it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMohasebe2Binding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // The 2 is the number of observable slots, matching local ids 0 (item) and 1 (loader) used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings =
                mapBindings(
                        bindingComponent, root, 19, sIncludes, sViewsWithIds);

        this.appBar = (AppBarLayout) bindings[4];
        this.constraint1 = (ConstraintLayout) bindings[7];
        this.desc1 = (TextView) bindings[12];
        this.desc2 = (TextView) bindings[15];
        this.et1 = (TextInputEditText) bindings[11];
        this.et2 = (TextInputEditText) bindings[14];
        this.et3 = (TextInputEditText) bindings[17];
        // Slots 0 to 3 hold the views executeBindings writes; their tags are cleared once mapped,
        // while the root gets its own tag from setRootTag.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nstContent = (NestedScrollView) bindings[6];
        this.relativeLayout1 = (LinearLayout) bindings[8];
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.textView2 = (TextView) bindings[9];
        this.textView5 = (TextView) bindings[18];
        this.tl1 = (TextInputLayout) bindings[10];
        this.tl2 = (TextInputLayout) bindings[13];
        this.tl3 = (TextInputLayout) bindings[16];
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // Marks all bindings dirty so the first pass fills every bound view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10 is inside every mask executeBindings tests
            // and so already covers the other bits.
            mDirtyFlags = 0x10L;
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
        // Ids 26 and 30 are the ones setItem and setLoader pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller nothing was bound, and a value of the wrong
        // type makes the cast throw ClassCastException.
        if (26 == variableId) {
            setItem((CalcModel) variable);
        } else if (30 == variableId) {
            setLoader((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CalcModel Item) {
        // Moves the change listener of slot 0 to the new item, or drops it on null, before storing
        // it, so later changes on the old item no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells listeners of this binding that its item variable was replaced, then schedules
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change; the local id picks which one, and
        // returning true makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((CalcModel) object, fieldId);
            case 1:
                return onChangeLoader((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(CalcModel Item, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as setItem; unlisted
        // field ids return false and cause no rebind.
        if (fieldId == 0) {
            // whole item changed
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 52) {
            // title changed
            synchronized (this) {
                // 0x4 falls in mask 0x15 but not 0x19, so only mboundView1 is rewritten.
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 11) {
            // desc2 changed
            synchronized (this) {
                // 0x8 falls in mask 0x19 but not 0x15, so only textView is rewritten.
                mDirtyFlags |= 0x8L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving while views are
            // being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalcModel item = mItem;
        String itemTitle = null;
        String itemDesc2 = null;
        ObservableBoolean loader = mLoader;
        boolean loaderGet = false;
        int loaderVISIBLEViewGONE = 0;

        // 0x1d joins the item, title, desc2 and full-refresh bits, so a loader-only change (0x2)
        // skips reading the item.
        if ((dirtyFlags & 0x1dL) != 0) {


            // For example, setItem alone leaves 0x1, which passes both 0x19 and 0x15, so both
            // strings are read. After a title change (0x4) only the 0x15 test passes, and
            // itemDesc2 stays null but is never written.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.desc2
                        itemDesc2 = item.getDesc2();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // A null loader leaves loaderGet false, so mboundView3 ends up GONE.
                if (loader != null) {
                    // read loader.get()
                    loaderGet = loader.get();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(loaderGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read loader.get() ? View.VISIBLE : View.GONE
                loaderVISIBLEViewGONE = ((loaderGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Written only when a title bit is set, so a desc2-only change leaves this view
            // untouched.
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // VISIBLE while the loader holds true, GONE otherwise, including when the loader is
            // null.
            this.mboundView3.setVisibility(loaderVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.textView, itemDesc2);
        }
    }

    @NonNull
    public static FragmentMohasebe2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMohasebe2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMohasebe2Binding) DataBindingUtil.<FragmentMohasebe2Binding>inflate(inflater, R.layout.fragment_mohasebe2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMohasebe2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMohasebe2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout root must carry the
        // tag that bind checks.
        return bind(inflater.inflate(R.layout.fragment_mohasebe2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMohasebe2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentMohasebe2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, throws RuntimeException before the constructor runs.
        if (!"layout/fragment_mohasebe2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMohasebe2Binding(bindingComponent, view);
    }
}
