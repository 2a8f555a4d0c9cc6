/*
 * Binds the template_report layout to a ReportModel. The constructor resolves seven TextViews and
 * the root from the inflated tree. executeBindings copies the model's date, project name and name
 * into textView5, textView6 and textView7. setItem stores the model, marks dirty bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings reads and resets both bits
 * together under the instance lock and rewrites the texts whenever either bit was set. Static
 * inflate and bind helpers create instances, and bind rejects views that lack the expected layout
 * tag.
 */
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
import ir.braderix.sivanmag.models.ReportModel;

public class TemplateReportBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // Slots 4 to 7 come from view ids. Slots 1 to 3 (textView5 to textView7) have no entry
        // here; they are the views that receive model text, and the constructor clears their tags.
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.textView2, 7);

    }

    // views
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;

    @NonNull

    private final android.support.constraint.ConstraintLayout mboundView0;

    // variables
    @Nullable

    private ReportModel mItem;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public TemplateReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, the three model-bound TextViews at 1 to 3, and the four
        // id-mapped TextViews at 4 to 7.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[4];
        this.textView2 = (android.widget.TextView) bindings[7];
        this.textView3 = (android.widget.TextView) bindings[5];
        this.textView4 = (android.widget.TextView) bindings[6];
        this.textView5 = (android.widget.TextView) bindings[1];
        // Tags are cleared only on the root and on the three views that executeBindings writes to.
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[2];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[3];
        this.textView7.setTag(null);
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

            // Bit 0x2 on its own passes the 0x3 mask in executeBindings, so all three texts are
            // rewritten even when no item has been set.
            mDirtyFlags = 0x2L;

        }
        requestRebind();
    }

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
        // Any other id returns false. A non-null value of another type throws ClassCastException
        // at this cast.
        if (26 == variableId) {
            setItem((ReportModel) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ReportModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }

        // Listeners are notified under id 26, the same id that setVariable accepts, before the
        // rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable


    public ReportModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step. A setItem on another thread either lands
        // before the snapshot and is bound in this pass, or lands after the reset and sets a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }

        ReportModel _item = mItem;
        String _itemName = null;

        String _itemProjectName = null;

        String _itemDate = null;

        // The 0x3 mask covers both bits. Example: after construction the flags are 0x2; setItem
        // makes them 0x3; this pass sees 0x3 & 0x3 = 0x3, which is non-zero, so it reads the
        // getters and the flags are left at 0.
        if (((dirtyFlags & 0x3L) != 0)) {
            // With a null item all three strings stay null, so the three TextViews are given null
            // text.
            if (_item != null) {
                _itemDate = _item.getDate();
                _itemProjectName = _item.getProjectName();
                _itemName = _item.getName();
            }
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            // Date goes to textView5, project name to textView6 and name to textView7, matching
            // slots 1 to 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, _itemDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, _itemProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, _itemName);
        }
    }

    @NonNull
    public static TemplateReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // The cast expects DataBindingUtil to return this class for R.layout.template_report.
        return (TemplateReportBinding) DataBindingUtil.inflate(inflater, R.layout.template_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateReportBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates detached, with no parent, then routes through bind(), so the tag check below
        // runs.
        return bind(inflater.inflate(R.layout.template_report, null, false), bindingComponent);
    }

    @NonNull
    public static TemplateReportBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {


        // Throws on a null tag or a different tag, for example a view inflated from another
        // layout.
        if (!"layout/template_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TemplateReportBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

}
