/*
 * Binds the template_team layout to a Team model. executeBindings writes the team's name into
 * tvTitle2 and its title into tvTitle3, while rlMagTitle2 and sdvItem are only exposed as views.
 * setItem stores the model, sets dirty bit 0x1, notifies id 26 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the instance lock
 * and updates both texts when either bit was set. Static inflate and bind helpers build instances,
 * and bind rejects views whose tag is not the expected layout tag.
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
import ir.braderix.sivanmag.models.Team;

public class TemplateTeamBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // rlMagTitle2 and sdvItem take slots 3 and 4 by view id. Slots 1 and 2 (tvTitle2,
        // tvTitle3) are the text views bound to the model.
        sViewsWithIds.put(R.id.rlMagTitle2, 3);
        sViewsWithIds.put(R.id.sdvItem, 4);

    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rlMagTitle2;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvItem;
    @NonNull
    public final android.widget.TextView tvTitle2;
    @NonNull
    public final android.widget.TextView tvTitle3;

    @NonNull

    private final android.support.constraint.ConstraintLayout mboundView0;

    // variables
    @Nullable

    private Team mItem;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public TemplateTeamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Five slots: the root at 0, tvTitle2 at 1, tvTitle3 at 2, rlMagTitle2 at 3 and sdvItem at
        // 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMagTitle2 = (android.widget.RelativeLayout) bindings[3];
        this.sdvItem = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.tvTitle2 = (android.widget.TextView) bindings[1];
        // Tags are cleared on the root and the two bound TextViews only.
        this.tvTitle2.setTag(null);
        this.tvTitle3 = (android.widget.TextView) bindings[2];
        this.tvTitle3.setTag(null);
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

            // Bit 0x2 alone passes the 0x3 mask, so both texts are rewritten even before any item
            // is set.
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
        // Any other id returns false. A non-null value that is not a Team throws
        // ClassCastException at the cast.
        if (26 == variableId) {
            setItem((Team) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Team Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll while it adds the item-changed bit.
            mDirtyFlags |= 0x1L;
        }

        // The notification uses id 26, the same id setVariable accepts, and is sent before the
        // rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable


    public Team getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting in one locked step means a concurrent setItem is either bound in
        // this pass or leaves a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }

        Team _item = mItem;
        String _itemTitle = null;

        String _itemName = null;

        // Example: flags of 0x2 after construction become 0x3 after setItem; 0x3 & 0x3 is
        // non-zero, so the getters are read and the flags stay at 0 afterwards.
        if (((dirtyFlags & 0x3L) != 0)) {
            // With a null item both strings stay null, and both TextViews receive null text.
            if (_item != null) {
                _itemTitle = _item.getTitle();
                _itemName = _item.getName();
            }
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            // The name goes to tvTitle2 and the title to tvTitle3, not in the order of the getter
            // calls above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, _itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle3, _itemTitle);
        }
    }

    @NonNull
    public static TemplateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // The cast expects DataBindingUtil to return this class for R.layout.template_team.
        return (TemplateTeamBinding) DataBindingUtil.inflate(inflater, R.layout.template_team, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateTeamBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates detached, with no parent, then routes through bind(), so the tag check applies.
        return bind(inflater.inflate(R.layout.template_team, null, false), bindingComponent);
    }

    @NonNull
    public static TemplateTeamBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {


        // Throws on a null or mismatched tag, for example a view from another layout or one this
        // binding has already bound.
        if (!"layout/template_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TemplateTeamBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

}
