/*
 * Binds a SearchContractModel to one contract row: a date line built from a fixed prefix plus the
 * date, the address, and the area joined to the roof count go into three text views, and the
 * status value decides which status label is visible. setItem stores the model, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the flags under the lock; if either bit is set, it rebuilds every value from the current item
 * and writes all six views. All inflate overloads end in DataBindingUtil or in the tag-checked
 * bind, which builds the instance.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.SearchContractModel;

/**
 * Binding for the template_gharardad layout: shows the date, address, area and roof count of a
 * SearchContractModel and shows exactly one of three status labels for status 1, 2 or 3.
 */
@SuppressWarnings("unchecked") public class TemplateGharardadBinding extends ViewDataBinding  {

    /**
     * No include tags in this layout, so mapBindings resolves nothing through sIncludes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id is also bound, so none is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    // variables
    @Nullable
    private SearchContractModel mItem;

    /**
     * Root layout, held only so the constructor can clear its layout tag; no expression writes to
     * it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Visible only when the status is 1; statusTwoText and statusThreeText follow the same rule
     * for 2 and 3, and any other status hides all three.
     */
    @NonNull
    private final TextView statusOneText;
    @NonNull
    private final TextView statusTwoText;
    @NonNull
    private final TextView statusThreeText;
    // runtime
    private long mDirtyFlags = -1L;
    /**
     * Maps the inflated tree once and passes the slot array to the private constructor, so every
     * final view field can be assigned from it.
     */
    public TemplateGharardadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and six bound text views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from the order of bound views in the layout, not from field names:
     * statusOneText is slot 2, while textView1 is slot 1 and textView3 is slot 6. Each
     * setTag(null) clears the binding tag that mapBindings matched.
     */
    private TemplateGharardadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag means a second bind on the same view fails the tag check.
        this.rootLayout.setTag(null);
        this.statusOneText = (TextView) bindings[2];
        this.statusOneText.setTag(null);
        this.statusTwoText = (TextView) bindings[3];
        this.statusTwoText.setTag(null);
        this.statusThreeText = (TextView) bindings[4];
        this.statusThreeText.setTag(null);
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[5];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[6];
        this.textView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if setItem is never
        // called.
        invalidateAll();
    }
    /**
     * Bit 0x2 replaces any pending item bit. That loses nothing, because executeBindings treats
     * both bits alike through the mask 0x3.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * True from construction until the first executeBindings, and again after each setItem or
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * A null variable for id 26 is accepted and clears the item; a non-null value of another type
     * fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the generated id of the "item" variable
        if (26 == variableId) {
            setItem((SearchContractModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set and the rebind is requested, so the
     * scheduled pass reads the new item; notifyPropertyChanged(26) informs callbacks registered on
     * this binding.
     */
    public void setItem(@Nullable SearchContractModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public SearchContractModel getItem() {
        return mItem;
    }

    /**
     * The super call registered 0 observed fields, so no field change can arrive to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setItem that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemStatus1 = false;
        boolean itemStatus2 = false;
        boolean itemStatus3 = false;
        int statusOneVisibility = 0;
        int statusTwoVisibility = 0;
        int statusThreeVisibility = 0;
        SearchContractModel item = mItem;
        java.lang.String itemDate = null;
        java.lang.String itemAreaRoofCount = null;
        int itemStatus = 0;
        java.lang.String itemAddress = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: area 120 and roof count 3 give "120 - 3", and status 2 shows
                // statusTwoText and hides the other two. A null item leaves all strings null and
                // the status 0, which hides every label.
                if (item != null) {
                    // read "تاریخ قرارداد : " + Item.getDate()
                    itemDate = "تاریخ قرارداد : " + item.getDate();
                    // read Item.getStatus()
                    itemStatus = item.getStatus();
                    // read Item.getArea() + " - " + Item.getRoofCount()
                    itemAreaRoofCount = item.getArea() + " - " + item.getRoofCount();
                    // read Item.getAddress()
                    itemAddress = item.getAddress();
                }


                // read Item.getStatus() == 1
                itemStatus1 = (itemStatus) == (1);
                // read Item.getStatus() == 2
                itemStatus2 = (itemStatus) == (2);
                // read Item.getStatus() == 3
                itemStatus3 = (itemStatus) == (3);

                // read Item.getStatus() == 1 ? View.VISIBLE : View.GONE
                statusOneVisibility = ((itemStatus1) ? (View.VISIBLE) : (View.GONE));
                // read Item.getStatus() == 2 ? View.VISIBLE : View.GONE
                statusTwoVisibility = ((itemStatus2) ? (View.VISIBLE) : (View.GONE));
                // read Item.getStatus() == 3 ? View.VISIBLE : View.GONE
                statusThreeVisibility = ((itemStatus3) ? (View.VISIBLE) : (View.GONE));
        }
        // The same mask guards the writes, so a pass with no dirty bits touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.statusOneText.setVisibility(statusOneVisibility);
            this.statusTwoText.setVisibility(statusTwoVisibility);
            this.statusThreeText.setVisibility(statusThreeVisibility);
            // The layout's textView1 shows the date, textView2 the address and textView3 the area
            // with the roof count.
            TextViewBindingAdapter.setText(this.textView1, itemDate);
            TextViewBindingAdapter.setText(this.textView2, itemAddress);
            TextViewBindingAdapter.setText(this.textView3, itemAreaRoofCount);
        }
    }

    @NonNull
    public static TemplateGharardadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateGharardadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TemplateGharardadBinding) DataBindingUtil.inflate(inflater, R.layout.template_gharardad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TemplateGharardadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateGharardadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.template_gharardad, null, false), bindingComponent);
    }
    @NonNull
    public static TemplateGharardadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateGharardadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from template_gharardad, so the casts by slot in the
        // constructor hold.
        if (!"layout/template_gharardad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TemplateGharardadBinding(bindingComponent, view);
    }
}
