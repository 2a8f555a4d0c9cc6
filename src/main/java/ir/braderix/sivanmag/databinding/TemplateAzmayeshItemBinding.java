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

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.AzmayeshModel;
import ir.braderix.sivanmag.utilities.PriceFormat;

/**
 * Binds an experiment row: the name goes to itemName, the work days to itemWorkDays and the base
 * price, formatted by the PriceFormat, to itemPrice, while the image view is only looked up.
 */
public class TemplateAzmayeshItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // itemImage has an id but no expression, so it takes slot 4, after root 0 and the bound
        // text views 1 to 3.
        sViewsWithIds.put(R.id.itemImage, 4);
    }

    @NonNull
    public final SimpleDraweeView itemImage;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final TextView itemWorkDays;
    /**
     * All bits are set until invalidateAll sets the value to 4. Bit 1 means the item was set, bit
     * 2 the price format, and bit 4 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private AzmayeshModel mItem;
    @Nullable
    private PriceFormat mPriceFormat;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Field initializers have already set every dirty bit. invalidateAll at the end lowers them to
     * 4, so the first pass fills all three text views.
     */
    public TemplateAzmayeshItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the three bound text views, and the image view.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        itemImage = (SimpleDraweeView) bindings[4];
        itemName = (TextView) bindings[1];
        itemName.setTag(null);
        itemPrice = (TextView) bindings[3];
        itemPrice.setTag(null);
        itemWorkDays = (TextView) bindings[2];
        itemWorkDays.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that bind checks, so calling bind on this
        // same view again throws.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the item variable's id and 39 the priceFormat's. Any other id returns false and
        // changes nothing.
        if (26 == variableId) {
            // A non-null value of the wrong type throws ClassCastException in the cast.
            setItem((AzmayeshModel) variable);
        } else if (39 == variableId) {
            setPriceFormat((PriceFormat) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * ORs in bit 1, so a set made before the first pass gives 4|1 = 5 and still covers every view.
     */
    public void setItem(@Nullable AzmayeshModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public AzmayeshModel getItem() {
        return mItem;
    }

    /**
     * Bit 2 alone touches only the price. 2 & 5 = 0 leaves the name and work days as they are,
     * while 2 & 7 = 2 recomputes itemPrice.
     */
    public void setPriceFormat(@Nullable PriceFormat PriceFormat) {
        this.mPriceFormat = PriceFormat;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public PriceFormat getPriceFormat() {
        return mPriceFormat;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared as one step under the lock, so a setter that runs
            // during this pass schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AzmayeshModel item = mItem;
        PriceFormat priceFormat = mPriceFormat;

        String itemName1 = null;
        String itemWorkDays1 = null;
        int itemMinPrice = 0;
        String priceFormatGetPrice = null;

        // 5 = 4|1: the name and work days are re-read on a new item or a full rebind. A null item
        // leaves the strings null and blanks both views.
        if ((dirtyFlags & 5L) != 0) {
            if (item != null) {
                itemName1 = item.getName();
                itemWorkDays1 = "مدت انجام : " + item.getWorkDays();
            }
        }
        // 7 = 4|2|1: the price depends on both the item and the PriceFormat. A null PriceFormat
        // leaves the price blank.
        if ((dirtyFlags & 7L) != 0) {
            // With a null item but a PriceFormat set, getPrice still runs with a min price of 0.
            // itemPrice then shows getPrice's text for 0 instead of being blank.
            if (item != null) {
                itemMinPrice = item.getMinPrice();
            }
            if (priceFormat != null) {
                priceFormatGetPrice = priceFormat.getPrice(itemMinPrice, "قیمت پایه :", "تومان");
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.itemName, itemName1);
            TextViewBindingAdapter.setText(this.itemWorkDays, itemWorkDays1);
        }
        if ((dirtyFlags & 7L) != 0) {
            // The price has its own mask because a PriceFormat change alone must reach it without
            // touching the other two views.
            TextViewBindingAdapter.setText(this.itemPrice, priceFormatGetPrice);
        }
    }

    @NonNull
    public static TemplateAzmayeshItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateAzmayeshItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TemplateAzmayeshItemBinding) DataBindingUtil.inflate(inflater, R.layout.template_azmayesh_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateAzmayeshItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateAzmayeshItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not taken from any container.
        View root = inflater.inflate(R.layout.template_azmayesh_item, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static TemplateAzmayeshItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateAzmayeshItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding only works on the inflated root of template_azmayesh_item, which still has its
        // layout tag. Any other view throws.
        if ("layout/template_azmayesh_item_0".equals(view.getTag())) {
            return new TemplateAzmayeshItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This field has no variable dependency, thus the method returns false
        return false;
    }
}
