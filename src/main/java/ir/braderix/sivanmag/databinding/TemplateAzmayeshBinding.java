/*
 * Binds a ConstraintLayout row that shows a SearchExperimentModel. The item's date, address and
 * third value go into textView1, textView2 and textView3, and its integer status picks which of
 * three status labels is visible. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind; executeBindings then takes the flags under the lock, reads the item once and writes all
 * six views. The item is not observed, so changes inside it show only after another setItem or
 * invalidateAll. The two image views are exposed to callers but never written here.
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
import android.widget.ImageView;
import android.widget.TextView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.SearchExperimentModel;

@SuppressWarnings("unchecked") public class TemplateAzmayeshBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two images are found by id, at slots 7 and 8; slots 1 to 6 hold the bound text
        // views.
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
    }
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    // variables
    @Nullable
    private SearchExperimentModel mItem;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView statusOneText;
    @NonNull
    private final TextView statusTwoText;
    @NonNull
    private final TextView statusThreeText;
    // runtime
    private long mDirtyFlags = -1L;
    public TemplateAzmayeshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, textView1 at 1, the three status labels at 2 to 4, textView2 and
        // textView3 at 5 and 6, and the images at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TemplateAzmayeshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because setItem stores the model without a change listener.
        super(bindingComponent, root, 0
            );
        this.imageView = (ImageView) bindings[7];
        this.imageView2 = (ImageView) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The status labels are private, so only executeBindings sets their visibility.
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
        // First bind with no item: status defaults to 0, so all three labels start GONE and the
        // texts receive null.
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
            // The cast fails for a non-null value of another type; null passes and clears the row
            // on the next bind.
            setItem((SearchExperimentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SearchExperimentModel Item) {
        // Stored without registration, so the model's own changes are not watched.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public SearchExperimentModel getItem() {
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
            // Snapshot and clear in one locked step, so a setItem arriving during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemStatus2 = false;
        boolean itemStatus1 = false;
        int textView1AndroidDatabindingviewVisibilityViewGONEViewVISIBLE = 0;
        boolean itemStatus3 = false;
        int textView2AndroidDatabindingviewVisibilityViewGONEViewVISIBLE = 0;
        int textView3AndroidDatabindingviewVisibilityViewGONEViewVISIBLE = 0;
        SearchExperimentModel item = mItem;
        java.lang.String itemDate_1 = null;
        java.lang.String itemThird = null;
        // Stays 0 when the item is null, a value that matches none of 1, 2 or 3.
        int itemStatus = 0;
        java.lang.String itemAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, status stays 0 and the three strings stay null.
                if (item != null) {
                    // read Item.getDate()
                    itemDate_1 = item.getDate();
                    // read Item.getStatus()
                    itemStatus = item.getStatus();
                    // read Item.getThird()
                    itemThird = item.getThird();
                    // read Item.getAddress()
                    itemAddress = item.getAddress();
                }


                // read Item.getStatus() == 1
                itemStatus2 = (itemStatus) == (1);
                // read Item.getStatus() == 2
                itemStatus1 = (itemStatus) == (2);
                // read Item.getStatus() == 3
                itemStatus3 = (itemStatus) == (3);
            // The names are crossed: itemStatus2 holds status == 1 and itemStatus1 holds status ==
            // 2. The bit pairs 0x80/0x40, 0x8/0x4 and 0x20/0x10 record each branch, as the flag
            // mapping lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatus2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatus3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Item.getStatus() == 1 ? View.VISIBLE : View.GONE
                textView1AndroidDatabindingviewVisibilityViewGONEViewVISIBLE = ((itemStatus2) ? (View.VISIBLE) : (View.GONE));
                // read Item.getStatus() == 2 ? View.VISIBLE : View.GONE
                textView2AndroidDatabindingviewVisibilityViewGONEViewVISIBLE = ((itemStatus1) ? (View.VISIBLE) : (View.GONE));
                // read Item.getStatus() == 3 ? View.VISIBLE : View.GONE
                textView3AndroidDatabindingviewVisibilityViewGONEViewVISIBLE = ((itemStatus3) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked case: status 2 makes itemStatus1 true, so statusTwoText is VISIBLE while
        // statusOneText and statusThreeText are GONE. Because the three tests are exclusive, at
        // most one label shows, and a status of 0 or 5 hides all three.
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility locals named after textView1 to textView3 actually drive
            // statusOneText, statusTwoText and statusThreeText.
            this.statusOneText.setVisibility(textView1AndroidDatabindingviewVisibilityViewGONEViewVISIBLE);
            this.statusTwoText.setVisibility(textView2AndroidDatabindingviewVisibilityViewGONEViewVISIBLE);
            this.statusThreeText.setVisibility(textView3AndroidDatabindingviewVisibilityViewGONEViewVISIBLE);
            // Date goes to textView1, address to textView2 and the third value to textView3; all
            // three receive null when the item is null.
            TextViewBindingAdapter.setText(this.textView1, itemDate_1);
            TextViewBindingAdapter.setText(this.textView2, itemAddress);
            TextViewBindingAdapter.setText(this.textView3, itemThird);
        }
    }

    @NonNull
    public static TemplateAzmayeshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateAzmayeshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TemplateAzmayeshBinding) DataBindingUtil.inflate(inflater, R.layout.template_azmayesh, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TemplateAzmayeshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateAzmayeshBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.template_azmayesh, null, false), bindingComponent);
    }
    @NonNull
    public static TemplateAzmayeshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateAzmayeshBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/template_azmayesh_0; any other tag, including none,
        // throws a RuntimeException that names the tag.
        if (!"layout/template_azmayesh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TemplateAzmayeshBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getStatus() == 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.getStatus() == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.getStatus() == 3 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.getStatus() == 3 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.getStatus() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.getStatus() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
