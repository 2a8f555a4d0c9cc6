/*
 * Binds a Keyword to a single text view that is also the layout's root. setItem stores the model,
 * sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock and, if either bit is set, writes the keyword's title. Every
 * inflate overload ends either in DataBindingUtil.inflate or in the tag-checked bind.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.Keyword;

/**
 * Binds one keyword chip: the layout is a single text view, and the keyword's title goes into it.
 */
public class TemplateKeyWordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is bound by expression, so none is found by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Keyword mItem;
    @NonNull
    private final TextView mboundView0;

    public TemplateKeyWordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the root is the only view, and it is the bound text view.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        mboundView0 = (TextView) bindings[0];
        // Clearing the root's layout tag makes a second bind on the same view fail the tag check.
        mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the title even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending item bit; the pass checks both bits with mask 3, so nothing is
            // skipped.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True until the first pass, and again after each setItem or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the item variable's id, and only a Keyword is accepted for it. Any other id
        // returns false and changes nothing.
        if (26 == variableId) {
            setItem((Keyword) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before the dirty bit is set and the rebind is requested, so the pass
     * reads it; notifyPropertyChanged(26) informs callbacks registered on this binding.
     */
    public void setItem(@Nullable Keyword Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public Keyword getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setItem made during the pass
        // schedules a new pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Keyword item = mItem;

        String itemTitle = null;

        // A null item leaves the string null and blanks the chip.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
        }
        // Skips the write when no dirty bit is set.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemTitle);
        }
    }

    @NonNull
    public static TemplateKeyWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateKeyWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TemplateKeyWordBinding) DataBindingUtil.inflate(inflater, R.layout.template_key_word, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateKeyWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateKeyWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through the tag check in bind.
        View root = inflater.inflate(R.layout.template_key_word, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static TemplateKeyWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the untouched root of template_key_word carries this tag; any other view, or one
     * already bound, throws.
     */
    @NonNull
    public static TemplateKeyWordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/template_key_word_0".equals(view.getTag())) {
            return new TemplateKeyWordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This field has no variable dependency, thus the method returns false
        return false;
    }
}
