/*
 * Binds the fragment_nashriye_detail layout to a NashriyeDetail item and copies its title, date,
 * visit count and comment count into text views, with the title shown in two of them. setItem
 * registers the item in observation slot 0 and sets bit 0x1. onFieldChange turns the item's
 * property-change ids into bits 0x2 to 0x10, and invalidateAll sets 0x20. executeBindings copies
 * and clears the flags, then refreshes a text only when its own bit, the item bit or the
 * invalidate bit is set, writing through TextViewBindingAdapter.setText. The other views are only
 * located and exposed as public fields.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.NashriyeDetail;

public class FragmentNashriyeDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 6 to 21. Slots 0 to 5 hold the tag-bound views: root,
        // title, date, visit count, comment count and the second title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.imageBlogDetail, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvBack, 9);
        sViewsWithIds.put(R.id.tvShare, 10);
        sViewsWithIds.put(R.id.nstContent, 11);
        sViewsWithIds.put(R.id.rlTop, 12);
        sViewsWithIds.put(R.id.tvCalendar, 13);
        sViewsWithIds.put(R.id.tvVisit, 14);
        sViewsWithIds.put(R.id.tvComment, 15);
        sViewsWithIds.put(R.id.detail, 16);
        sViewsWithIds.put(R.id.rvKeyWords, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.tvCommentTitle, 19);
        sViewsWithIds.put(R.id.rvComment, 20);
        sViewsWithIds.put(R.id.btnComment, 21);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton btnComment;
    @NonNull
    public final android.webkit.WebView detail;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageBlogDetail;
    @NonNull
    public final android.view.View line1;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nstContent;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvComment;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvKeyWords;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvCalendar;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvComment2;
    @NonNull
    public final android.widget.TextView tvCommentTitle;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.TextView tvVisit;
    @NonNull
    public final android.widget.TextView tvVisit2;
    // variables
    @Nullable
    private NashriyeDetail mItem;

    public FragmentNashriyeDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the item.
        super(bindingComponent, root, 1);
        // 22 is the total slot count, 0 through 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[6];
        this.btnComment = (com.github.clans.fab.FloatingActionButton) bindings[21];
        this.detail = (android.webkit.WebView) bindings[16];
        this.imageBlogDetail = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.line1 = (android.view.View) bindings[18];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Only the tag-bound views in slots 0 to 5 have their tags cleared; the views found by id
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nstContent = (android.support.v4.widget.NestedScrollView) bindings[11];
        this.rlTop = (android.widget.RelativeLayout) bindings[12];
        this.rvComment = (android.support.v7.widget.RecyclerView) bindings[20];
        this.rvKeyWords = (android.support.v7.widget.RecyclerView) bindings[17];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        this.tvBack = (android.widget.TextView) bindings[9];
        this.tvCalendar = (android.widget.TextView) bindings[13];
        this.tvComment = (android.widget.TextView) bindings[15];
        this.tvComment2 = (android.widget.TextView) bindings[4];
        this.tvComment2.setTag(null);
        this.tvCommentTitle = (android.widget.TextView) bindings[19];
        this.tvShare = (android.widget.TextView) bindings[10];
        this.tvVisit = (android.widget.TextView) bindings[14];
        this.tvVisit2 = (android.widget.TextView) bindings[3];
        this.tvVisit2.setTag(null);
        setRootTag(root);
        // Forces a first bind, so all four texts are set even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 passes every mask in executeBindings (0x23, 0x25, 0x29, 0x31 and 0x3f),
                // so all four texts are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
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
        // 26 is the variable id for item. Any other id leaves the binding unchanged and returns
        // false.
        if (26 == variableId) {
            setItem((NashriyeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable NashriyeDetail Item) {
        // Because updateRegistration takes an Observable here, NashriyeDetail must be Observable.
        // Its property changes then arrive in onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public NashriyeDetail getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((NashriyeDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(NashriyeDetail Item, int fieldId) {
        // fieldId 0 means every property changed and sets the item bit, which refreshes all four
        // texts. Per the flag mapping, 52, 9, 57 and 5 are title, date, visitCount and
        // commentCount, and each sets only its own bit. An unknown id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The same copy-and-clear under the lock, so changes during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemTitle = null;
        int itemCommentCount = 0;
        java.lang.String itemDate = null;
        java.lang.String javaLangStringValueOfItemCommentCount = null;
        java.lang.String javaLangStringValueOfItemVisitCount = null;
        int itemVisitCount = 0;
        // The item is read once into a local, so every text in this pass comes from the same
        // object.
        NashriyeDetail item = mItem;

        // 0x3f is the union of all six bits; when nothing is dirty, no getter runs.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a title change sets 0x2. 0x2 & 0x23 is nonzero, so the title is reread,
                // while 0x2 & 0x25, 0x29 and 0x31 are zero, leaving date and counts untouched.
                if ((dirtyFlags & 0x23L) != 0) {
                        // With a null item, the title and date stay null, and their views are
                        // given null text.
                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (item != null) {
                            // read item.date
                            itemDate = item.getDate();
                        }
                }
                // commentCount is an int that stays 0 when the item is null, so the view shows "0"
                // rather than empty text.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (item != null) {
                            // read item.commentCount
                            itemCommentCount = item.getCommentCount();
                        }
                        // read String.valueOf(item.commentCount)
                        javaLangStringValueOfItemCommentCount = java.lang.String.valueOf(itemCommentCount);
                }
                // The same applies to visitCount; for example, a count of 1234 becomes the text
                // "1234".
                if ((dirtyFlags & 0x29L) != 0) {
                        if (item != null) {
                            // read item.visitCount
                            itemVisitCount = item.getVisitCount();
                        }
                        // read String.valueOf(item.visitCount)
                        javaLangStringValueOfItemVisitCount = java.lang.String.valueOf(itemVisitCount);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // The title goes to two views under the same mask, so both always show the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The date string is passed through unchanged, with no formatting applied here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment2, javaLangStringValueOfItemCommentCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisit2, javaLangStringValueOfItemVisitCount);
        }
    }

    @NonNull
    public static FragmentNashriyeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNashriyeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding registered for this layout, and the cast
        // expects it to be this class.
        return (FragmentNashriyeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_nashriye_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNashriyeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNashriyeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.fragment_nashriye_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNashriyeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNashriyeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. Any other view, including one with
        // a null tag, throws a RuntimeException.
        if (!"layout/fragment_nashriye_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNashriyeDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.date
        flag 3 (0x8L): item.visitCount
        flag 4 (0x10L): item.commentCount
        flag 5 (0x20L): null
    flag mapping end*/
}
