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
import ir.braderix.sivanmag.models.CommentModel;

/**
 * Binds one comment: name, date and text go to mboundView1, mboundView2 and tvText, and the reply
 * block mboundView4 shows the reply's author, date and text only when the comment has a reply.
 * The two avatar views are only looked up.
 */
public class TemplateCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The avatars have ids but no expression, so they take slots 8 and 9, after root 0 and the
        // bound views 1 to 7.
        sViewsWithIds.put(R.id.itemImage, 8);
        sViewsWithIds.put(R.id.responseImage, 9);
    }

    @NonNull
    public final SimpleDraweeView itemImage;
    @NonNull
    public final SimpleDraweeView responseImage;
    @NonNull
    public final TextView tvText;
    /**
     * All bits are set until invalidateAll sets the value to 2. Bit 1 means the item was set and
     * bit 2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CommentModel mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * mboundView4 holds the reply block, and only its visibility is bound. mboundView5 to 7 take
     * the reply's author, date and text.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * Field initializers have already set every dirty bit. invalidateAll at the end lowers them to
     * 2, so the first pass fills every view and sets the reply block's visibility.
     */
    public TemplateCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root, the seven bound views, and the two avatar views.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        itemImage = (SimpleDraweeView) bindings[8];
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that bind checks, so calling bind on this
        // same view again throws.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (ConstraintLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        responseImage = (SimpleDraweeView) bindings[9];
        // tvText sits in slot 3, between the author and date views and the reply block. Its field
        // name therefore breaks the mboundView numbering.
        tvText = (TextView) bindings[3];
        tvText.setTag(null);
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
        // 26 is the item variable's id, and only a CommentModel is accepted for it. Any other
        // id returns false and changes nothing.
        if (26 == variableId) {
            setItem((CommentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * ORs in bit 1, so a set made before the first pass gives 2|1 = 3, which still refreshes every
     * view in one pass.
     */
    public void setItem(@Nullable CommentModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public CommentModel getItem() {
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
        CommentModel item = mItem;

        String itemAuthor = null;
        String itemDate = null;
        String itemText = null;
        String itemResponseAuthor = null;
        String itemResponseDate = null;
        String itemResponse = null;
        boolean itemHasResponse = false;
        int itemHasResponseViewVISIBLEViewGONE = 0;

        // Either dirty bit refreshes every view. A null item leaves the strings null, blanks the
        // texts and hides the reply block.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                itemAuthor = item.getAuthor();
                itemDate = item.getDate();
                itemText = item.getText();
                itemResponseAuthor = item.getResponseAuthor();
                itemResponseDate = item.getResponseDate();
                itemResponse = item.getResponse();
                itemHasResponse = item.isHasResponse();
            }
            // Bits 4 and 8 only record which branch was taken.
            if ((dirtyFlags & 3L) != 0) {
                if (itemHasResponse) {
                    // These writes change only the local copy. The field was already cleared and
                    // the checks below mask with 3, so they never change which views update.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // GONE rather than INVISIBLE, so a comment without a reply leaves no empty space where
            // the reply block would be.
            itemHasResponseViewVISIBLEViewGONE = itemHasResponse ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemAuthor);
            TextViewBindingAdapter.setText(this.mboundView2, itemDate);
            TextViewBindingAdapter.setText(this.tvText, itemText);
            this.mboundView4.setVisibility(itemHasResponseViewVISIBLEViewGONE);
            // The reply texts are written even while the block is hidden, so its views never keep
            // the previous item's reply.
            TextViewBindingAdapter.setText(this.mboundView5, itemResponseAuthor);
            TextViewBindingAdapter.setText(this.mboundView6, itemResponseDate);
            TextViewBindingAdapter.setText(this.mboundView7, itemResponse);
        }
    }

    @NonNull
    public static TemplateCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TemplateCommentBinding) DataBindingUtil.inflate(inflater, R.layout.template_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not taken from any container.
        View root = inflater.inflate(R.layout.template_comment, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static TemplateCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding only works on the inflated root of template_comment, which
        // still has its layout tag. Any other view throws.
        if ("layout/template_comment_0".equals(view.getTag())) {
            return new TemplateCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This field has no variable dependency, thus the method returns false
        return false;
    }
}
