/*
 * Binds a PaymentModel to the layout for an unpaid entry. The constructor maps the views, setItem
 * stores the model and flags it dirty, and the deferred executeBindings pushes values out. That
 * pass writes price2 to textView1, the date to textView3 and the description to textView6. The
 * hasDescription flag shows or hides textView4 and textView6 together. The static inflate and bind
 * overloads all end in the constructor after the layout-tag check. textView2 is found by id and
 * only exposed; this class never writes to it.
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
import ir.braderix.sivanmag.models.PaymentModel;

public class TemplateNotPaidBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // textView2 is the one view resolved by id, and it occupies slot 5 of the bindings array.
        sViewsWithIds.put(R.id.textView2, 5);
    }

    /**
     * Bit 1 is set by setItem and bit 2 by invalidateAll. The -1 start keeps hasPendingBindings
     * true until the first bind runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PaymentModel mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView6;

    public TemplateNotPaidBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots: 0 to 4 are tagged views, and 5 is textView2 from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        textView1 = (TextView) bindings[1];
        // Tags are cleared on the tagged views after mapping; textView2 is skipped because it was
        // found by id.
        textView1.setTag(null);
        textView2 = (TextView) bindings[5];
        textView3 = (TextView) bindings[2];
        textView3.setTag(null);
        textView4 = (TextView) bindings[3];
        textView4.setTag(null);
        textView6 = (TextView) bindings[4];
        textView6.setTag(null);
        setRootTag(root);

        // Ensures an initial pass runs, which sets the texts and visibilities before any item
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment wipes a pending item bit. This is harmless because executeBindings tests
            // only the combined 3L mask.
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
        // Variable id 26 is the only one recognised. Any other id gets false, so the caller can
        // tell the value was not applied.
        if (26 == variableId) {
            setItem((PaymentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PaymentModel Item) {
        // The model is stored outside the lock and the bind is deferred. Several quick calls show
        // only the last model.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public PaymentModel getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed atomically, so a concurrent setItem schedules its
            // own pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentModel item = mItem;

        String textview1SivanandroidModelPaymentModelPrice2 = null;
        String textview3SivanandroidModelPaymentModelDate = null;
        // These defaults apply when the item is null: all texts become null and hasDescription
        // stays false.
        boolean itemhasDescription = false;
        int textview4ViewVISIBLEViewGONE = 0;
        int textview6ViewVISIBLEViewGONE = 0;
        String textview6SivanandroidModelPaymentModelDescription = null;

        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                textview1SivanandroidModelPaymentModelPrice2 = item.getPrice2();
                textview3SivanandroidModelPaymentModelDate = item.getDate();
                itemhasDescription = item.isHasDescription();
                textview6SivanandroidModelPaymentModelDescription = item.getDescription();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (itemhasDescription) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Both visibilities follow the same flag. For example, true gives VISIBLE for
            // textView4 and textView6, while false or a null item gives GONE for both. textView4
            // gets no text here, only this visibility.
            textview4ViewVISIBLEViewGONE = itemhasDescription ? View.VISIBLE : View.GONE;
            textview6ViewVISIBLEViewGONE = itemhasDescription ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, textview1SivanandroidModelPaymentModelPrice2);
            TextViewBindingAdapter.setText(this.textView3, textview3SivanandroidModelPaymentModelDate);
            this.textView4.setVisibility(textview4ViewVISIBLEViewGONE);
            // The description text is set even when it will be hidden, so it is already in place
            // if a later item makes the view visible.
            TextViewBindingAdapter.setText(this.textView6, textview6SivanandroidModelPaymentModelDescription);
            this.textView6.setVisibility(textview6ViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static TemplateNotPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateNotPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TemplateNotPaidBinding) DataBindingUtil.inflate(inflater, R.layout.template_not_paid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateNotPaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateNotPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view group, then checks the root's tag through bind.
        View root = inflater.inflate(R.layout.template_not_paid, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static TemplateNotPaidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateNotPaidBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's string is accepted; any other tag, or none, raises
        // the exception.
        if ("layout/template_not_paid_0".equals(view.getTag())) {
            return new TemplateNotPaidBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This field has no variable dependency, thus the method returns false
        return false;
    }
}
