/*
 * Binds the fragment_mohasebe1 layout to a CalcModel item and an ObservableBoolean loader. The
 * item's title goes into one text view, its getDesc2 value into another, and the loader decides
 * whether the loader layout is shown. Replacing either variable, or a change reported by either
 * observable, sets a bit in mDirtyFlags and requests a rebind; executeBindings later reads and
 * clears those bits and refreshes only the views that depend on them. The input, label and layout
 * views are exposed as fields, and the static inflate and bind methods check the root's layout tag
 * before the constructor maps views into fields.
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

public class FragmentMohasebe1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views looked up by id take slots 4 to 23; slots 0 to 3 hold the tagged root, title view,
        // description text view and loader layout that the constructor reads by index.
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
        sViewsWithIds.put(R.id.desc5, 16);
        sViewsWithIds.put(R.id.tl3, 17);
        sViewsWithIds.put(R.id.et3, 18);
        sViewsWithIds.put(R.id.desc3, 19);
        sViewsWithIds.put(R.id.tl4, 20);
        sViewsWithIds.put(R.id.et4, 21);
        sViewsWithIds.put(R.id.desc4, 22);
        sViewsWithIds.put(R.id.textView5, 23);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout constraint1;
    @NonNull
    public final TextView desc1;
    @NonNull
    public final TextView desc2;
    @NonNull
    public final TextView desc3;
    @NonNull
    public final TextView desc4;
    @NonNull
    public final TextView desc5;
    @NonNull
    public final TextInputEditText et1;
    @NonNull
    public final TextInputEditText et2;
    @NonNull
    public final TextInputEditText et3;
    @NonNull
    public final TextInputEditText et4;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final RelativeLayout loaderLayout;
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
    public final TextInputLayout tl4;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private CalcModel mItem;
    @Nullable
    private ObservableBoolean mLoader;
    /**
     * Starts with every bit set. Bit meanings are 0x1 item replaced, 0x2 loader changed, 0x4 and
     * 0x8 two separate item property changes, and 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentMohasebe1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the item and 1 for the loader, matching updateRegistration
        // in the setters and the switch in onFieldChange.
        super(bindingComponent, root, 2);
        // Builds a 24-slot view array; each slot read below is cast to the type its field expects,
        // so a mismatched layout fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[4];
        this.constraint1 = (ConstraintLayout) bindings[7];
        this.desc1 = (TextView) bindings[12];
        this.desc2 = (TextView) bindings[15];
        this.desc3 = (TextView) bindings[19];
        this.desc4 = (TextView) bindings[22];
        this.desc5 = (TextView) bindings[16];
        this.et1 = (TextInputEditText) bindings[11];
        this.et2 = (TextInputEditText) bindings[14];
        this.et3 = (TextInputEditText) bindings[18];
        this.et4 = (TextInputEditText) bindings[21];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.loaderLayout = (RelativeLayout) bindings[3];
        this.loaderLayout.setTag(null);
        this.nstContent = (NestedScrollView) bindings[6];
        this.relativeLayout1 = (LinearLayout) bindings[8];
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.textView2 = (TextView) bindings[9];
        this.textView5 = (TextView) bindings[23];
        this.tl1 = (TextInputLayout) bindings[10];
        this.tl2 = (TextInputLayout) bindings[13];
        this.tl3 = (TextInputLayout) bindings[17];
        this.tl4 = (TextInputLayout) bindings[20];
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // Forces a first pass: with item and loader still null, both text views receive null text
        // and the loader layout is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used in executeBindings (0x19, 0x15 and 0x12), so
                // the title, description and loader visibility are all redone.
                mDirtyFlags = 0x10L;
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
            // Ids other than the item's and the loader's are rejected with false and change
            // nothing.
            if (26 == variableId) {
                setItem((CalcModel) variable);
            }
            else if (30 == variableId) {
                setLoader((ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable CalcModel Item) {
        // Places the CalcModel in observable slot 0, so property changes it reports reach
        // onChangeItem; a null item leaves the slot with nothing to observe.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public CalcModel getItem() {
        return mItem;
    }
    public void setLoader(@Nullable ObservableBoolean Loader) {
        // Places the loader in slot 1, the slot that onFieldChange routes to onChangeLoader.
        updateRegistration(1, Loader);
        this.mLoader = Loader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Slot 0 goes to the item handler and slot 1 to the loader handler; any other slot gives
        // false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CalcModel) object, fieldId);
            case 1 :
                return onChangeLoader((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the item's change ids to bits: 0, a change of the whole object, sets 0x1 and so
     * refreshes both texts; 52 sets 0x4, which only the title mask 0x15 includes; 11 sets 0x8,
     * which only the description mask 0x19 includes. Any other id returns false, so those changes
     * trigger no rebind.
     */
    private boolean onChangeItem(CalcModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        // ObservableBoolean reports a value change with fieldId 0; returning true lets the base
        // class schedule a rebind.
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
        // Snapshot and clear under the lock, so a change arriving during the view update sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalcModel item = mItem;
        ObservableBoolean loader = mLoader;
        java.lang.String desc2 = null;
        java.lang.String titleTitle = null;
        boolean loaderGet = false;
        int loaderLayoutVisibility = 0;

        // Entered for any item-related bit or a full refresh (0x1, 0x4, 0x8 or 0x10). The inner
        // masks then call only the getter whose view needs updating, and a null item leaves both
        // strings null.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: a change with fieldId 11 leaves dirtyFlags at 0x8, which passes 0x19 but
            // not 0x15, so only getDesc2 is read and only textView is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.getDesc2()
                    desc2 = item.getDesc2();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.getTitle()
                    titleTitle = item.getTitle();
                }
            }
        }
        // Unlike the other two layouts, there is no negation here: loader true shows the loader
        // layout, false or null hides it.
        if ((dirtyFlags & 0x12L) != 0) {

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
                loaderLayoutVisibility = ((loaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is updated only when its own mask matches, so inputs that did not change cause
        // no view work.
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.loaderLayout.setVisibility(loaderLayoutVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, desc2);
        }
    }
    @NonNull
    public static FragmentMohasebe1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMohasebe1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_mohasebe1 into root, attaching it only when attachToRoot is true; the
        // cast narrows DataBindingUtil's generic result.
        return (FragmentMohasebe1Binding)DataBindingUtil.<FragmentMohasebe1Binding>inflate(inflater, R.layout.fragment_mohasebe1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMohasebe1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMohasebe1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_mohasebe1, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMohasebe1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMohasebe1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the fragment_mohasebe1 binding tag, including one with no tag, makes this
        // throw a RuntimeException showing the tag it found.
        if (!"layout/fragment_mohasebe1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMohasebe1Binding(bindingComponent, view);
    }
}
