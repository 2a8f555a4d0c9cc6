/*
 * Binds a PaymentModel to the layout for a paid entry. The constructor maps views to fields, and
 * setItem stores the model and marks it dirty. The later executeBindings pass writes four strings
 * and two visibilities. price2, the pay date, the date and the description go to textView1,
 * textView2, textView3 and textView6. hasDescription toggles textView4 and textView6 together. All
 * static inflate and bind routes pass through the layout-tag check into the constructor. textView5
 * is found by id and only exposed; nothing here writes to it.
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

public class TemplatePaidBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // textView5 is the only view resolved by its id; it is placed in slot 6 of the bindings
        // array.
        sViewsWithIds.put(R.id.textView5, 6);
    }

    /**
     * Bit 1 records a new item and bit 2 a full invalidate. The -1 initial value makes
     * hasPendingBindings true before the first bind.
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
    public final TextView textView5;
    @NonNull
    public final TextView textView6;

    public TemplatePaidBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: 0 to 5 are tagged views, and 6 is textView5 from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        textView1 = (TextView) bindings[1];
        textView1.setTag(null);
        textView2 = (TextView) bindings[2];
        textView2.setTag(null);
        textView3 = (TextView) bindings[3];
        textView3.setTag(null);
        textView4 = (TextView) bindings[4];
        textView4.setTag(null);
        // textView5 keeps its tag because it was found by id; every tagged view around it has its
        // tag cleared.
        textView5 = (TextView) bindings[6];
        textView6 = (TextView) bindings[5];
        textView6.setTag(null);
        setRootTag(root);
        // An initial pass is queued so every text and visibility is set once, even without an
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags drops any item bit, but the 3L mask in executeBindings treats
            // both bits alike, so a full refresh still happens.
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
        // Only variable id 26 is applied. For any other id the method returns false and nothing
        // changes.
        if (26 == variableId) {
            setItem((PaymentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PaymentModel Item) {
        // The model reference is set without the lock and bound later, so back-to-back calls
        // display just the final model.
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
            // Copying and zeroing the flags under one lock means an update during binding marks a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentModel item = mItem;

        String textview1SivanandroidModelPaymentModelPrice2 = null;
        String textview2SivanandroidModelPaymentModelDate = null;
        String textview3SivanandroidModelPaymentModelDatePay = null;
        // These defaults stand when the item is null: all four texts are null and both flagged
        // views end up GONE.
        boolean itemhasDescription = false;
        int textview4ViewVISIBLEViewGONE = 0;
        int textview6ViewVISIBLEViewGONE = 0;
        String textview6SivanandroidModelPaymentModelDescription = null;

        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                textview1SivanandroidModelPaymentModelPrice2 = item.getPrice2();
                textview2SivanandroidModelPaymentModelDate = item.getDate();
                itemhasDescription = item.isHasDescription();
                textview3SivanandroidModelPaymentModelDatePay = item.getDatePay();
                textview6SivanandroidModelPaymentModelDescription = item.getDescription();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (itemhasDescription) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // textView4 and textView6 share one rule. For example, hasDescription true makes both
            // VISIBLE, while false or a null item makes both GONE. textView4 only has its
            // visibility set here.
            textview4ViewVISIBLEViewGONE = itemhasDescription ? View.VISIBLE : View.GONE;
            textview6ViewVISIBLEViewGONE = itemhasDescription ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, textview1SivanandroidModelPaymentModelPrice2);
            // The pay date goes to textView2 and the plain date to textView3. The digits in the
            // local variable names do not match the views they are written to.
            TextViewBindingAdapter.setText(this.textView2, textview3SivanandroidModelPaymentModelDatePay);
            TextViewBindingAdapter.setText(this.textView3, textview2SivanandroidModelPaymentModelDate);
            this.textView4.setVisibility(textview4ViewVISIBLEViewGONE);
            // The description is written even when its view is hidden, so it is already in place
            // if a later item makes the view visible.
            TextViewBindingAdapter.setText(this.textView6, textview6SivanandroidModelPaymentModelDescription);
            this.textView6.setVisibility(textview6ViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static TemplatePaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplatePaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TemplatePaidBinding) DataBindingUtil.inflate(inflater, R.layout.template_paid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplatePaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplatePaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the same tag check as bind.
        View root = inflater.inflate(R.layout.template_paid, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static TemplatePaidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplatePaidBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged with this layout's string; any other tag, including
        // null, leads to the RuntimeException.
        if ("layout/template_paid_0".equals(view.getTag())) {
            return new TemplatePaidBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This field has no variable dependency, thus the method returns false
        return false;
    }
}
