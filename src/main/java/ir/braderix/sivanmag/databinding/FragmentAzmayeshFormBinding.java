/*
 * Binds a layout holding a toolbar, a scrolling area and a form of input fields to three
 * variables: an item model, a loader flag and a price formatter. Setters and change callbacks set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * and writes only the views whose inputs changed. The item's getName, getDetail and getMinPrice2
 * values go to three text views, its total price passed through the formatter goes to et7, and the
 * loader flag shows or hides mboundView5. Instances come from the static inflate and bind
 * factories, which check the root view's layout tag first.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.AzmayeshModel;
import ir.braderix.sivanmag.utilities.PriceFormat;

public class FragmentAzmayeshFormBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.nstContent, 8);
        sViewsWithIds.put(R.id.constraint1, 9);
        sViewsWithIds.put(R.id.relativeLayout1, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.tl1, 12);
        sViewsWithIds.put(R.id.et1, 13);
        sViewsWithIds.put(R.id.tl2, 14);
        sViewsWithIds.put(R.id.et2, 15);
        sViewsWithIds.put(R.id.tl3, 16);
        sViewsWithIds.put(R.id.et3, 17);
        sViewsWithIds.put(R.id.tl4, 18);
        sViewsWithIds.put(R.id.et4, 19);
        sViewsWithIds.put(R.id.tl5, 20);
        sViewsWithIds.put(R.id.et5, 21);
        sViewsWithIds.put(R.id.tl6, 22);
        sViewsWithIds.put(R.id.et6, 23);
        sViewsWithIds.put(R.id.tl7, 24);
        sViewsWithIds.put(R.id.textView5, 25);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraint1;
    @NonNull
    public final android.support.design.widget.TextInputEditText et1;
    @NonNull
    public final android.support.design.widget.TextInputEditText et2;
    @NonNull
    public final android.support.design.widget.TextInputEditText et3;
    @NonNull
    public final android.support.design.widget.TextInputEditText et4;
    @NonNull
    public final android.support.design.widget.TextInputEditText et5;
    @NonNull
    public final android.support.design.widget.TextInputEditText et6;
    @NonNull
    public final android.support.design.widget.TextInputEditText et7;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nstContent;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout1;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.support.design.widget.TextInputLayout tl1;
    @NonNull
    public final android.support.design.widget.TextInputLayout tl2;
    @NonNull
    public final android.support.design.widget.TextInputLayout tl3;
    @NonNull
    public final android.support.design.widget.TextInputLayout tl4;
    @NonNull
    public final android.support.design.widget.TextInputLayout tl5;
    @NonNull
    public final android.support.design.widget.TextInputLayout tl6;
    @NonNull
    public final android.support.design.widget.TextInputLayout tl7;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private AzmayeshModel mItem;
    @Nullable
    private ObservableBoolean mLoader;
    @Nullable
    private PriceFormat mPriceFormat;

    public FragmentAzmayeshFormBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local slots, slot 0 for the item and slot 1 for the
        // loader, as routed later by onFieldChange.
        super(bindingComponent, root, 2);
        // Array length 26 covers every slot from 0 to 25, so each cast below reads a fixed index
        // that must match the map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[6];
        this.constraint1 = (android.support.constraint.ConstraintLayout) bindings[9];
        this.et1 = (android.support.design.widget.TextInputEditText) bindings[13];
        this.et2 = (android.support.design.widget.TextInputEditText) bindings[15];
        this.et3 = (android.support.design.widget.TextInputEditText) bindings[17];
        this.et4 = (android.support.design.widget.TextInputEditText) bindings[19];
        this.et5 = (android.support.design.widget.TextInputEditText) bindings[21];
        this.et6 = (android.support.design.widget.TextInputEditText) bindings[23];
        this.et7 = (android.support.design.widget.TextInputEditText) bindings[4];
        // The bound views (indices 0 to 5) get their tags cleared once mapBindings has found them.
        this.et7.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nstContent = (android.support.v4.widget.NestedScrollView) bindings[8];
        this.relativeLayout1 = (android.widget.RelativeLayout) bindings[10];
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[11];
        this.textView3 = (android.widget.TextView) bindings[2];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[3];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[25];
        this.tl1 = (android.support.design.widget.TextInputLayout) bindings[12];
        this.tl2 = (android.support.design.widget.TextInputLayout) bindings[14];
        this.tl3 = (android.support.design.widget.TextInputLayout) bindings[16];
        this.tl4 = (android.support.design.widget.TextInputLayout) bindings[18];
        this.tl5 = (android.support.design.widget.TextInputLayout) bindings[20];
        this.tl6 = (android.support.design.widget.TextInputLayout) bindings[22];
        this.tl7 = (android.support.design.widget.TextInputLayout) bindings[24];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10, so the first pass runs every branch of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone matches every mask tested in
                // executeBindings (0x1d, 0x11 and 0x12).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a later setter, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can see the variable was not taken; a value of
        // the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((AzmayeshModel) variable);
        }
        else if (39 == variableId) {
            setPriceFormat((PriceFormat) variable);
        }
        else if (30 == variableId) {
            setLoader((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which makes executeBindings refresh et7 and the name, detail and getMinPrice2
     * text views.
     */
    public void setItem(@Nullable AzmayeshModel Item) {
        // Moves the change listener in slot 0 from the old item to the new one, so later property
        // changes on the item reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // The notify id 26 is the same id setVariable matches for the item, keeping the two paths
        // consistent.
        super.requestRebind();
    }
    @Nullable
    public AzmayeshModel getItem() {
        return mItem;
    }
    /**
     * Not registered for change callbacks, so only assigning a new formatter refreshes et7; bit
     * 0x4 falls only under mask 0x1d.
     */
    public void setPriceFormat(@Nullable PriceFormat PriceFormat) {
        this.mPriceFormat = PriceFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public PriceFormat getPriceFormat() {
        return mPriceFormat;
    }
    /**
     * Registers in slot 1 so a later set on the ObservableBoolean reaches onChangeLoader; bit 0x2
     * falls only under mask 0x12.
     */
    public void setLoader(@Nullable ObservableBoolean Loader) {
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
        // localFieldId is the slot passed to updateRegistration; slots other than 0 and 1 are
        // ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AzmayeshModel) object, fieldId);
            case 1 :
                return onChangeLoader((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AzmayeshModel Item, int fieldId) {
        // Field id 0 marks a change of the whole item and is treated like a new item, refreshing
        // all item-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change that arrives during
        // binding sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loaderVisibleMboundView50 = 0;
        java.lang.String itemGetDetail = null;
        java.lang.String itemCalculatePriceMinPrice2 = null;
        ir.braderix.sivanmag.models.AzmayeshModel item = mItem;
        java.lang.String pricePriceGetPricePrice = null;
        long itemCalculatePricePrice = 0;
        boolean loaderGet = false;
        java.lang.String itemGetName = null;
        ir.braderix.sivanmag.utilities.PriceFormat pricePrice = mPriceFormat;
        ObservableBoolean loader = mLoader;

        // 0x1d joins item (0x1), formatter (0x4), property 55 (0x8) and full refresh (0x10); for
        // example, setPriceFormat alone gives 0x4, which passes here but fails 0x11 below.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {
                // With a null item the three strings stay null, so their text views are cleared.
                if (item != null) {
                    // read item.minPrice2
                    itemCalculatePriceMinPrice2 = item.getMinPrice2();
                    // read item.detail
                    itemGetDetail = item.getDetail();
                    // read item.name
                    itemGetName = item.getName();
                }
            }
                // read item.totalPrice
                if (item != null) {
                    // With a null item the total stays 0, and 0 is what the formatter receives.
                    itemCalculatePricePrice = item.getTotalPrice();
                }


                // read PriceFormat != null ? PriceFormat.getPrice(item.totalPrice) : null
                pricePrice = mPriceFormat;


                // Without a formatter the result stays null, and et7 is cleared even if an item is
                // set.
                if (pricePrice != null) {
                    // read PriceFormat.getPrice(item.totalPrice)
                    pricePriceGetPricePrice = pricePrice.getPrice(itemCalculatePricePrice);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // read loader != null ? loader.get() : false
                loader = mLoader;


                // A null loader counts as false, so mboundView5 becomes GONE.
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
                loaderVisibleMboundView50 = ((loaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // et7 is rewritten whenever the item, the formatter or property 55 changed, matching
            // the mask used to compute its text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.et7, pricePriceGetPricePrice);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Applied only under 0x12, so a change to the item or formatter alone leaves the
            // loader view untouched.
            this.mboundView5.setVisibility(loaderVisibleMboundView50);
        }
        // 0x11 leaves out 0x4 and 0x8, so these text views are refreshed only when a new item is
        // set, the whole item changes, or all bindings are invalidated.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, itemGetDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, itemCalculatePriceMinPrice2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentAzmayeshFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so custom binding adapters supplied through a
        // component apply only when the overload below is called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAzmayeshFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates into root, attaches only if attachToRoot is
        // true, and builds this binding for the result.
        return (FragmentAzmayeshFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_azmayesh_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAzmayeshFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAzmayeshFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so layout params from a parent are not
        // applied, then checks and binds the new view.
        return bind(inflater.inflate(R.layout.fragment_azmayesh_form, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAzmayeshFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAzmayeshFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws before any cast into the bindings array can fail.
        if (!"layout/fragment_azmayesh_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps and casts the views, so this is the point where a root with the
        // matching tag but an unexpected view tree would fail.
        return new FragmentAzmayeshFormBinding(bindingComponent, view);
    }
}
