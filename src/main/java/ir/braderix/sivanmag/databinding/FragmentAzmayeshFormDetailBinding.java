/*
 * Fills the form-detail screen from three variables: an AzmayeshForm item, a PriceFormat and an
 * ObservableBoolean loader. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings then takes and clears all bits at once and updates only the view groups
 * whose masks match. Only the loader is observed, so calling set() on it marks it dirty without
 * another setLoader call, while edits inside the item appear only after setItem or invalidateAll.
 */
package ir.braderix.sivanmag.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.braderix.sivanmag.R;

/**
 * Binds the fragment_azmayesh_form_detail layout: fills eight TextViews from an AzmayeshForm item,
 * the two prices through the PriceFormat, and shows or hides the loader container from an
 * ObservableBoolean.
 */
public class FragmentAzmayeshFormDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slots 0 to 9 are the views that have
        // bound expressions; slots 10 to 28 are views kept only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.nstContent, 12);
        sViewsWithIds.put(R.id.constraint1, 13);
        sViewsWithIds.put(R.id.textView16, 14);
        sViewsWithIds.put(R.id.linear2, 15);
        sViewsWithIds.put(R.id.textView21, 16);
        sViewsWithIds.put(R.id.textView22, 17);
        sViewsWithIds.put(R.id.textView23, 18);
        sViewsWithIds.put(R.id.textView24, 19);
        sViewsWithIds.put(R.id.textView25, 20);
        sViewsWithIds.put(R.id.textView26, 21);
        sViewsWithIds.put(R.id.textView27, 22);
        sViewsWithIds.put(R.id.textView28, 23);
        sViewsWithIds.put(R.id.textView17, 24);
        sViewsWithIds.put(R.id.textView18, 25);
        sViewsWithIds.put(R.id.checkBox, 26);
        sViewsWithIds.put(R.id.textView29, 27);
        sViewsWithIds.put(R.id.textView30, 28);
    }

    public final android.support.design.widget.AppBarLayout appBar;

    public final android.widget.CheckBox checkBox;

    public final android.support.constraint.ConstraintLayout constraint1;

    public final android.widget.LinearLayout linear2;

    /**
     * Slots 0 to 9 have no entry in sViewsWithIds, so these fields are private and only
     * executeBindings writes to them.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    @NonNull
    private final android.widget.TextView nameView;

    @NonNull
    private final android.widget.TextView codeMelliView;

    @NonNull
    private final android.widget.TextView shomarePView;

    @NonNull
    private final android.widget.TextView addressView;

    @NonNull
    private final android.widget.TextView mobileOView;

    @NonNull
    private final android.widget.TextView tedadView;

    @NonNull
    private final android.widget.TextView minPriceView;

    @NonNull
    private final android.widget.TextView totalPriceView;

    @NonNull
    private final android.widget.RelativeLayout loaderContainer;

    public final android.support.v4.widget.NestedScrollView nstContent;

    public final android.widget.TextView textView16;

    public final android.widget.TextView textView17;

    public final android.widget.TextView textView18;

    public final android.widget.TextView textView21;

    public final android.widget.TextView textView22;

    public final android.widget.TextView textView23;

    public final android.widget.TextView textView24;

    public final android.widget.TextView textView25;

    public final android.widget.TextView textView26;

    public final android.widget.TextView textView27;

    public final android.widget.TextView textView28;

    public final android.widget.TextView textView29;

    public final android.widget.TextView textView30;

    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Dirty bits: 0x1 is the loader, 0x2 is the item, 0x4 is the price format, and 0x8 is a full
     * rebind. It starts at -1 so that every bit is set before the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Only executeBindings reads this. Changing fields on the same object marks nothing dirty.
     */
    @Nullable
    private ir.braderix.sivanmag.models.AzmayeshForm mItem;

    @Nullable
    private ir.braderix.sivanmag.utilities.PriceFormat mPriceFormat;

    /**
     * Observed through registration slot 0, so a set() on this object sets bit 0x1.
     */
    @Nullable
    private android.databinding.ObservableBoolean mLoader;

    public FragmentAzmayeshFormDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable registration slots; only slot 0, used for the loader,
        // is taken.
        super(bindingComponent, root, 1);
        // The count of 29 must be one more than the highest slot used, which is 28 for textView30.
        // If it is lower, mapBindings cannot hold every view.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[10];
        this.checkBox = (android.widget.CheckBox) bindings[26];
        this.constraint1 = (android.support.constraint.ConstraintLayout) bindings[13];
        this.linear2 = (android.widget.LinearLayout) bindings[15];
        // Slot 0 is the root view itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.codeMelliView = (android.widget.TextView) bindings[2];
        this.codeMelliView.setTag(null);
        this.shomarePView = (android.widget.TextView) bindings[3];
        this.shomarePView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        this.mobileOView = (android.widget.TextView) bindings[5];
        this.mobileOView.setTag(null);
        this.tedadView = (android.widget.TextView) bindings[6];
        this.tedadView.setTag(null);
        this.minPriceView = (android.widget.TextView) bindings[7];
        this.minPriceView.setTag(null);
        this.totalPriceView = (android.widget.TextView) bindings[8];
        this.totalPriceView.setTag(null);
        this.loaderContainer = (android.widget.RelativeLayout) bindings[9];
        this.loaderContainer.setTag(null);
        this.nstContent = (android.support.v4.widget.NestedScrollView) bindings[12];
        this.textView16 = (android.widget.TextView) bindings[14];
        this.textView17 = (android.widget.TextView) bindings[24];
        this.textView18 = (android.widget.TextView) bindings[25];
        this.textView21 = (android.widget.TextView) bindings[16];
        this.textView22 = (android.widget.TextView) bindings[17];
        this.textView23 = (android.widget.TextView) bindings[18];
        this.textView24 = (android.widget.TextView) bindings[19];
        this.textView25 = (android.widget.TextView) bindings[20];
        this.textView26 = (android.widget.TextView) bindings[21];
        this.textView27 = (android.widget.TextView) bindings[22];
        this.textView28 = (android.widget.TextView) bindings[23];
        this.textView29 = (android.widget.TextView) bindings[27];
        this.textView30 = (android.widget.TextView) bindings[28];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[11];
        // Stores this binding on the root so that later lookups of the root return it.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views keep the layout's own contents.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit (0x8). Every mask in executeBindings contains it, so
            // every group is rebound.
            mDirtyFlags = 0x8L;
        }
        // Posts the rebind instead of running it, so several setter calls made before it runs
        // collapse into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the starting value of -1, so a new binding reports pending
            // work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id picks the variable. A value of the wrong type throws ClassCastException from the
        // cast, while null passes the cast and is stored.
        if (26 == variableId) {
            setItem((ir.braderix.sivanmag.models.AzmayeshForm) variable);
        }
        else if (39 == variableId) {
            setPriceFormat((ir.braderix.sivanmag.utilities.PriceFormat) variable);
        }
        else if (30 == variableId) {
            setLoader((android.databinding.ObservableBoolean) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false, so the caller can tell the
            // variable is not used here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ir.braderix.sivanmag.models.AzmayeshForm Item) {
        // The field is written before the bit is set and the rebind is requested, so the pass that
        // follows reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that variable 26 changed. The binding's own
        // views depend only on the dirty bit.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public ir.braderix.sivanmag.models.AzmayeshForm getItem() {
        return mItem;
    }
    public void setPriceFormat(@Nullable ir.braderix.sivanmag.utilities.PriceFormat PriceFormat) {
        this.mPriceFormat = PriceFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public ir.braderix.sivanmag.utilities.PriceFormat getPriceFormat() {
        return mPriceFormat;
    }
    public void setLoader(@Nullable android.databinding.ObservableBoolean Loader) {
        // Moves the slot-0 listener from the old loader to the new one, or drops it when Loader is
        // null. Only the current loader can then mark bit 0x1.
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
                // Slot 0, set by setLoader, is the only registration. Any other slot returns false
                // and causes no rebind.
                return onChangeLoader((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(android.databinding.ObservableBoolean Loader, int fieldId) {
        // Returning true makes the base class request a rebind. Only field id 0 is treated as a
        // change here.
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
        // Takes and zeroes the bits in one locked step, so bits set by a setter during this pass
        // are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String codeMelli = null;
        java.lang.String shomareP = null;
        java.lang.String addressP = null;
        java.lang.String mobileO = null;
        java.lang.String tedad = null;
        int minPrice = 0;
        long totalPrice = 0;
        java.lang.String minPriceText = null;
        java.lang.String totalPriceText = null;
        boolean loaderGet = false;
        int loaderViewVISIBLELoaderViewGONE = 0;
        // Copies the variables to locals once, so each group uses the same objects even if a
        // setter runs in the meantime.
        ir.braderix.sivanmag.models.AzmayeshForm item = mItem;
        ir.braderix.sivanmag.utilities.PriceFormat priceFormat = mPriceFormat;
        android.databinding.ObservableBoolean loader = mLoader;

        // 0xa is item (0x2) plus full rebind (0x8). With a null item, all six strings stay null
        // and those views receive null text.
        if ((dirtyFlags & 0xaL) != 0) {


                if (item != null) {
                    // read item.name
                    name = item.getName();
                    // read item.codeMelli
                    codeMelli = item.getCodeMelli();
                    // read item.shomareP
                    shomareP = item.getShomareP();
                    // read item.addressP
                    addressP = item.getAddressP();
                    // read item.mobileO
                    mobileO = item.getMobileO();
                    // read String.valueOf(item.tedad)
                    tedad = java.lang.String.valueOf(item.getTedad());
                }
        }
        // 0xe is item (0x2), price format (0x4) plus full rebind (0x8). Both prices need the item
        // and the PriceFormat; a null PriceFormat leaves them blank.
        if ((dirtyFlags & 0xeL) != 0) {


                // With a null item both prices stay 0, so a non-null PriceFormat still formats
                // zero. For example, item null and a format set gives getPrice(0) in both price
                // views.
                if (item != null) {
                    // read item.minPrice
                    minPrice = item.getMinPrice();
                    // read item.totalPrice
                    totalPrice = item.getTotalPrice();
                }
                if (priceFormat != null) {
                    // read priceFormat.getPrice(item.minPrice)
                    minPriceText = priceFormat.getPrice(minPrice);
                    // read priceFormat.getPrice(item.totalPrice)
                    totalPriceText = priceFormat.getPrice(totalPrice);
                }
        }
        // 0x9 is loader (0x1) plus full rebind (0x8). A null loader leaves loaderGet false, so the
        // container is GONE; loader.get() true gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {


                if (loader != null) {
                    // read loader.get()
                    loaderGet = loader.get();
                }


                // read loader.get() ? View.VISIBLE : View.GONE
                loaderViewVISIBLELoaderViewGONE = ((loaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values are computed, and each write uses the same mask
        // as its computation. A group is therefore never written with values that were not read in
        // this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeMelliView, codeMelli);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shomarePView, shomareP);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressP);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileOView, mobileO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tedadView, tedad);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceView, minPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceView, totalPriceText);
        }
        // For example, if only setLoader was called, dirtyFlags is 0x1. That matches 0x9 but
        // neither 0xa nor 0xe, so only the container's visibility changes and every text keeps its
        // value.
        if ((dirtyFlags & 0x9L) != 0) {

            this.loaderContainer.setVisibility(loaderViewVISIBLELoaderViewGONE);
        }
    }
    @NonNull
    public static FragmentAzmayeshFormDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is whatever the app last registered as
        // default, if anything.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAzmayeshFormDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and maps its id to this class through the
        // DataBinderMapper.
        return android.databinding.DataBindingUtil.<FragmentAzmayeshFormDetailBinding>inflate(inflater, ir.braderix.sivanmag.R.layout.fragment_azmayesh_form_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAzmayeshFormDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAzmayeshFormDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked before the
        // binding is built.
        return bind(inflater.inflate(ir.braderix.sivanmag.R.layout.fragment_azmayesh_form_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAzmayeshFormDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAzmayeshFormDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A view from another layout, or one
        // with no tag at all, throws before any view lookup.
        if (!"layout/fragment_azmayesh_form_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAzmayeshFormDetailBinding(bindingComponent, view);
    }
}
