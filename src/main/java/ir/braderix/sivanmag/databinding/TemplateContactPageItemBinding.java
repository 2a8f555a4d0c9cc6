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
import android.widget.ImageView;
import android.widget.TextView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.ContactModel;

/**
 * Binds one contact row: the address, number or email goes to mboundView1, while the icon view is
 * only looked up.
 */
public class TemplateContactPageItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // itemImage has an id but no expression, so it takes slot 2, after root 0 and the bound
        // text view 1.
        sViewsWithIds.put(R.id.itemImage, 2);
    }

    /**
     * Never written by executeBindings. Anything that shows an icon here sets it outside this
     * class.
     */
    @NonNull
    public final ImageView itemImage;
    /**
     * All bits are set until invalidateAll sets the value to 2. Bit 1 means the item was set and
     * bit 2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ContactModel mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Field initializers have already set every dirty bit. invalidateAll at the end lowers them to
     * 2, so the first pass writes the text.
     */
    public TemplateContactPageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the bound text view, and the icon view.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        itemImage = (ImageView) bindings[2];
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that bind checks, so calling bind on this
        // same view again throws.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags. setItem or
        // invalidateAll makes it true again.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the item variable's id, and only a ContactModel is accepted for it. Any other
        // id returns false and changes nothing.
        if (26 == variableId) {
            // A non-null value of another type throws ClassCastException in this cast.
            setItem((ContactModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * ORs in bit 1, so a set made before the first pass gives 2|1 = 3 and still needs only one
     * pass.
     */
    public void setItem(@Nullable ContactModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners registered on this binding hear about id 26 before the rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public ContactModel getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared as one step under the lock, so a setItem that runs
            // during this pass schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactModel item = mItem;

        String itemValue = null;

        // Either dirty bit refreshes the text. A null item leaves the string null and blanks the
        // row; the icon is set by the adapter.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                itemValue = item.getValue();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemValue);
        }
    }

    @NonNull
    public static TemplateContactPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateContactPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent. With attachToRoot true, the inflated
        // view is added to that parent.
        return (TemplateContactPageItemBinding) DataBindingUtil.inflate(inflater, R.layout.template_contact_page_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateContactPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateContactPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not taken from any container.
        View root = inflater.inflate(R.layout.template_contact_page_item, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static TemplateContactPageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateContactPageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding only works on the inflated root of template_contact_page_item, which
        // still has its layout tag. Any other view throws.
        if ("layout/template_contact_page_item_0".equals(view.getTag())) {
            return new TemplateContactPageItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This field has no variable dependency, thus the method returns false
        return false;
    }
}
