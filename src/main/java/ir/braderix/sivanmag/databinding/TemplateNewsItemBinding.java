/*
 * Binds one NewsModel to a news-row layout. The constructor maps the inflated view tree into
 * fields, and setItem stores the model, marks it dirty and asks for a rebind. When that rebind
 * runs, executeBindings copies the model's date, title and category name into three text views.
 * Every static inflate and bind path ends in the constructor, either directly or through
 * DataBindingUtil, and bind rejects a view that lacks this layout's tag. The itemImage and txt3
 * views are exposed to callers, but nothing in this class writes to them.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.NewsModel;

public class TemplateNewsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are looked up by id rather than by binding tag. Each value is the view's
        // slot in the array that mapBindings fills.
        sViewsWithIds.put(R.id.itemImage, 4);
        sViewsWithIds.put(R.id.txt3, 5);
    }

    @NonNull
    public final SimpleDraweeView itemImage;
    /**
     * Bit 1 means a new item was set and bit 2 means a full invalidate. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NewsModel mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;

    public TemplateNewsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots: 0 to 3 hold tagged views, and 4 and 5 come from the sViewsWithIds
        // table.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        itemImage = (SimpleDraweeView) bindings[4];
        mboundView0 = (ConstraintLayout) bindings[0];
        // Tagged views have their tags cleared once they are mapped. itemImage and txt3, which are
        // found by id, are left untouched.
        mboundView0.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        txt1 = (TextView) bindings[1];
        txt1.setTag(null);
        txt2 = (TextView) bindings[2];
        txt2.setTag(null);
        txt3 = (TextView) bindings[5];
        setRootTag(root);
        // The first binding pass fills all three text views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending item bit is dropped. Both bits fall
            // inside the 3L mask, so executeBindings reaches the same result either way.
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
        // 26 is the only variable id this layout accepts. Any other id returns false, which tells
        // the caller the value was ignored.
        if (26 == variableId) {
            setItem((NewsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NewsModel Item) {
        // The field is written outside the lock, and the rebind is deferred. Two quick calls
        // therefore bind only the second item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public NewsModel getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under one lock. A setItem that arrives during the
            // bind then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsModel item = mItem;

        String textviewDateSivanandroidItemItemDate = null;
        String textviewDetailSivanandroidItemItemTitle = null;
        String textviewCatSivanandroidItemItemCat = null;

        if ((dirtyFlags & 3L) != 0) {
            // With a null item all three strings stay null and the views receive null text, which
            // blanks the row.
            if (item != null) {
                textviewDateSivanandroidItemItemDate = item.getDate();
                textviewDetailSivanandroidItemItemTitle = item.getTitle();
                textviewCatSivanandroidItemItemCat = item.getCategoryName();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, textviewDateSivanandroidItemItemDate);
            TextViewBindingAdapter.setText(this.txt1, textviewDetailSivanandroidItemItemTitle);
            TextViewBindingAdapter.setText(this.txt2, textviewCatSivanandroidItemItemCat);
        }
    }

    @NonNull
    public static TemplateNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TemplateNewsItemBinding) DataBindingUtil.inflate(inflater, R.layout.template_news_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then goes through the tag
        // check in bind.
        View root = inflater.inflate(R.layout.template_news_item, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static TemplateNewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateNewsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string; any other tag, including null, ends in the
        // exception below.
        if ("layout/template_news_item_0".equals(view.getTag())) {
            return new TemplateNewsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This field has no variable dependency, thus the method returns false
        return false;
    }
}
