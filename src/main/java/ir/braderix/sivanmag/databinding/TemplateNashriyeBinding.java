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
import ir.braderix.sivanmag.models.Nashriye;

/**
 * Binds one issue cell of the archive grid: the title goes to mboundView1 and its Persian
 * date to mboundView2, while the cover image is only looked up.
 */
public class TemplateNashriyeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // sdvItem has an id but no expression, so it takes slot 3, after root 0 and the bound
        // text views 1 and 2.
        sViewsWithIds.put(R.id.sdvItem, 3);
    }

    @NonNull
    public final SimpleDraweeView sdvItem;
    /**
     * All bits are set until invalidateAll sets the value to 2. Bit 1 means the item was set and
     * bit 2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Nashriye mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public TemplateNashriyeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the two bound text views, and the image view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        sdvItem = (SimpleDraweeView) bindings[3];
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the item variable's id, and only a Nashriye is accepted for it. Any other id
        // returns false and changes nothing.
        if (26 == variableId) {
            setItem((Nashriye) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Nashriye Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public Nashriye getItem() {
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
        Nashriye item = mItem;

        String itemDate = null;
        String itemTitle = null;

        // Either dirty bit refreshes both views. A null item leaves the strings null and blanks
        // the title and the date.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                itemDate = item.getPersianDate();
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemDate);
        }
    }

    @NonNull
    public static TemplateNashriyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateNashriyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TemplateNashriyeBinding) DataBindingUtil.inflate(inflater, R.layout.template_nashriye, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateNashriyeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateNashriyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        View root = inflater.inflate(R.layout.template_nashriye, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static TemplateNashriyeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateNashriyeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding only works on the inflated root of template_nashriye, which
        // still has its layout tag. Any other view throws.
        if ("layout/template_nashriye_0".equals(view.getTag())) {
            return new TemplateNashriyeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This field has no variable dependency, thus the method returns false
        return false;
    }
}
