package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.Honor;

/**
 * Binding for the template_eftekharat layout. It only captures the root and the image view: setItem
 * stores the model but never marks anything dirty, and executeBindings writes no view, so the item
 * has no visible effect through this class.
 */
public class TemplateEftekharatBinding extends ViewDataBinding {
    /**
     * The layout has no include tags, so mapBindings gets no included layouts.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots for views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // The value is the slot in the array built by mapBindings; the constructor reads sdvItem
        // from slot 1, so the two must stay equal.
        sViewsWithIds.put(R.id.sdvItem, 1);

    }

    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvItem;

    /**
     * The root layout, taken from slot 0.
     */
    @NonNull

    private final android.support.constraint.ConstraintLayout mboundView0;

    // variables
    @Nullable

    private Honor mItem;

    /**
     * Starts with every bit set, so bindings are pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public TemplateEftekharatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Zero local field ids: nothing is observed, so onFieldChange is never reached with a
        // registered field.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root layout, 1 is sdvItem from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Only the root's tag is cleared below, so the tag on sdvItem is left as the layout set
        // it.
        this.sdvItem = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];

        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root tag drops the layout marker checked in bind, so this view cannot be
        // bound a second time through bind.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);

        // invalidate views
        invalidateAll();
    }

    /**
     * invalidates views.
     */

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Bit 0x2 is the full-rebind flag; any non-zero value makes hasPendingBindings return
            // true until executeBindings clears it.
            mDirtyFlags = 0x2L;

        }
        // Schedules executeBindings, which here only resets the flags to 0.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings runs.
     */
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
        // 26 is the item variable's id. Null passes the cast, but any non-Honor value throws
        // ClassCastException.
        if (26 == variableId) {
            setItem((Honor) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only: no dirty bit, no property notification and no rebind request, so a
     * later change is not pushed to the views.
     */
    public void setItem(@Nullable Honor Item) {
        this.mItem = Item;
    }

    @Nullable


    public Honor getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            // Nothing is written to the views here; only the pending state is reset.
            this.mDirtyFlags = 0x0L;
        }
    }

    @NonNull
    public static TemplateEftekharatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses the component set as the DataBindingUtil default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateEftekharatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (TemplateEftekharatBinding) DataBindingUtil.inflate(inflater, R.layout.template_eftekharat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateEftekharatBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateEftekharatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates without a parent, so the root has no layout params from a container and is not
        // attached.
        return bind(inflater.inflate(R.layout.template_eftekharat, null, false), bindingComponent);
    }

    @NonNull
    public static TemplateEftekharatBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateEftekharatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {


        // Only a root inflated from template_eftekharat carries this tag; any other view, or one
        // already bound (tag cleared), is rejected.
        if (!"layout/template_eftekharat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TemplateEftekharatBinding(bindingComponent, view);
    }

}
