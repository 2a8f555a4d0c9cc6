/*
 * Binds a ConstraintLayout row that shows a ContractReportModel. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings later copies the item's date, place and
 * name into textView5, textView6 and textView7. The item is not observed: the local field count is
 * 0 and onFieldChange handles no ids, so edits made inside the model reach the screen only after
 * another setItem or invalidateAll. textView1 to textView4 are exposed to callers but never
 * written here.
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
import ir.braderix.sivanmag.models.ContractReportModel;

@SuppressWarnings("unchecked") public class TemplateAzmayeshBaBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 7 of the bindings array; slots 1 to 3, read as textView5 to
        // textView7, are the bound text views and have no id entry.
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.textView2, 7);
    }
    // views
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
    @NonNull
    public final TextView textView7;
    // variables
    @Nullable
    private ContractReportModel mItem;

    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;
    public TemplateAzmayeshBaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound texts at 1 to 3, and the id-mapped texts at 4 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateAzmayeshBaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the item is stored without any change listener.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (TextView) bindings[4];
        this.textView2 = (TextView) bindings[7];
        this.textView3 = (TextView) bindings[5];
        this.textView4 = (TextView) bindings[6];
        this.textView5 = (TextView) bindings[1];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[2];
        this.textView6.setTag(null);
        this.textView7 = (TextView) bindings[3];
        this.textView7.setTag(null);
        setRootTag(root);
        // Queues the first bind; with no item set yet, all three bound texts receive null.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assignment also drops bit 0x1, which does no harm because executeBindings tests
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the generated id of the "item" variable
        if (26 == variableId) {
            // The cast fails with ClassCastException for a non-null value that is not a
            // ContractReportModel; null passes through as a cleared item.
            setItem((ContractReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ContractReportModel Item) {
        // No updateRegistration call, so later changes inside the model are not watched.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public ContractReportModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every call returns false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setItem during this pass sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractReportModel item = mItem;
        java.lang.String itemDate = null;
        java.lang.String itemPlace = null;
        java.lang.String itemName = null;

        // Either bit of 0x3 rereads the item, and a null item leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read Item.getDate()
                    itemDate = item.getDate();
                    // read Item.getPlace()
                    itemPlace = item.getPlace();
                    // read Item.getName()
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item whose date, place and name are set puts them into textView5,
            // textView6 and textView7 in that order; null values are handed to the adapter
            // unchanged.
            TextViewBindingAdapter.setText(this.textView5, itemDate);
            TextViewBindingAdapter.setText(this.textView6, itemPlace);
            TextViewBindingAdapter.setText(this.textView7, itemName);
        }
    }

    @NonNull
    public static TemplateAzmayeshBaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateAzmayeshBaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TemplateAzmayeshBaBinding) DataBindingUtil.inflate(inflater, R.layout.template_azmayesh_ba, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TemplateAzmayeshBaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateAzmayeshBaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.template_azmayesh_ba, null, false), bindingComponent);
    }
    @NonNull
    public static TemplateAzmayeshBaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateAzmayeshBaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/template_azmayesh_ba_0; any other tag, including
        // none, throws a RuntimeException that names the tag.
        if (!"layout/template_azmayesh_ba_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TemplateAzmayeshBaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
