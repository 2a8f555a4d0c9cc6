/*
 * Binds the views of one fragment layout to three inputs: an item that supplies a title and a text
 * string, a loader flag and an empty flag. Setters and observable change callbacks only OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. Static inflate and bind factories create
 * the binding. The constructor caches the views that mapBindings finds, then marks everything
 * dirty so the first pass fills every bound view.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.HomeLabItem;

public class FragmentAzmayeshgaBinding extends ViewDataBinding {

    /**
     * Null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 15 of the bindings array, for views that have an id but no
     * binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final NestedScrollView nsMagazine;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final SimpleDraweeView simpleDrawee2;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvToolbarMagazine;
    /**
     * Each of these three variables is watched under its own local field id (item 0, loader 1,
     * empty flag 2), so a change notification can be routed to the matching onChange method.
     */
    @Nullable
    private ObservableBoolean mEmptyBlog;
    @Nullable
    private HomeLabItem mItem;
    @Nullable
    private ObservableBoolean mLoader;
    /**
     * Pending work as bits: 1 item replaced, 2 loader, 4 empty flag, 8 and 16 item properties 52
     * and 51, and 32 everything. Guarded by this object's lock, and cleared only in
     * executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView6;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvToolbarMagazine, 9);
        sViewsWithIds.put(R.id.nsMagazine, 10);
        sViewsWithIds.put(R.id.simpleDrawee2, 11);
        sViewsWithIds.put(R.id.relativeLayout3, 12);
        sViewsWithIds.put(R.id.textView14, 13);
        sViewsWithIds.put(R.id.textView15, 14);
        sViewsWithIds.put(R.id.textView12, 15);
    }

    public FragmentAzmayeshgaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observables this binding registers listeners for, matching local
        // field ids 0 to 2.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Sixteen slots: 0 to 6 are the views bound by expressions, found through their binding
        // tags, and 7 to 15 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The binding tags were only needed by mapBindings, so they are cleared once the view is
        // cached.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nsMagazine = (NestedScrollView) bindings[10];
        this.relativeLayout3 = (RelativeLayout) bindings[12];
        this.rvData = (RecyclerView) bindings[5];
        this.rvData.setTag(null);
        this.simpleDrawee2 = (SimpleDraweeView) bindings[11];
        this.textView10 = (TextView) bindings[1];
        this.textView10.setTag(null);
        this.textView11 = (TextView) bindings[3];
        this.textView11.setTag(null);
        this.textView12 = (TextView) bindings[15];
        this.textView13 = (TextView) bindings[4];
        this.textView13.setTag(null);
        this.textView14 = (TextView) bindings[13];
        this.textView15 = (TextView) bindings[14];
        this.toolbar = (Toolbar) bindings[8];
        this.tvToolbarMagazine = (TextView) bindings[9];
        setRootTag(root);
        // Schedules the first executeBindings, so titles and visibilities are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask that executeBindings tests (57, 41, 49, 34, 36), so one
            // bit forces every bound view to refresh.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller this layout does not use that
        // variable.
        if (26 == variableId) {
            setItem((HomeLabItem) variable);
        } else if (30 == variableId) {
            setLoader((ObservableBoolean) variable);
        } else if (14 != variableId) {
            variableSet = false;
        } else {
            setEmptyBlog((ObservableBoolean) variable);
        }
        return variableSet;
    }

    public void setItem(@Nullable HomeLabItem Item) {
        // Moves the change listener from the previous item to this one under local id 0, so later
        // property notifications reach onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of the binding itself, separate from the view refresh that
        // requestRebind schedules.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public HomeLabItem getItem() {
        return this.mItem;
    }

    public void setLoader(@Nullable ObservableBoolean Loader) {
        updateRegistration(1, Loader);
        this.mLoader = Loader;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getLoader() {
        return this.mLoader;
    }

    public void setEmptyBlog(@Nullable ObservableBoolean EmptyBlog) {
        updateRegistration(2, EmptyBlog);
        this.mEmptyBlog = EmptyBlog;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getEmptyBlog() {
        return this.mEmptyBlog;
    }

    /**
     * Returning true marks the binding as needing a rebind; false means the change does not affect
     * any view here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((HomeLabItem) object, fieldId);
            case 1:
                return onChangeLoader((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeEmptyBlog((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(HomeLabItem Item, int fieldId) {
        // Field id 0, which data binding uses for a change of the whole object, forces both the
        // title and the text to be re-read through bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 51) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        // An ObservableBoolean only reports field id 0, so other ids are treated as no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEmptyBlog(ObservableBoolean EmptyBlog, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeLabItem item = this.mItem;
        ObservableBoolean loader = this.mLoader;
        ObservableBoolean emptyBlog = this.mEmptyBlog;
        String itemTitle = null;
        String itemText = null;
        int loaderLayoutVisibility = 0;
        int headerVisibility = 0;
        int listVisibility = 0;
        // 57 is the union of the title mask 41 and the text mask 49. A null item leaves both
        // strings null, which empties the text views.
        if ((57 & dirtyFlags) != 0) {
            if ((41 & dirtyFlags) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                }
            }
            if ((49 & dirtyFlags) != 0) {
                if (item != null) {
                    itemText = item.getText();
                }
            }
        }
        if ((34 & dirtyFlags) != 0) {
            boolean loading;
            // A null loader counts as not loading.
            if (loader != null) {
                loading = loader.get();
            } else {
                loading = false;
            }
            if ((34 & dirtyFlags) != 0) {
                if (loading) {
                    dirtyFlags |= 512 | 2048;
                } else {
                    dirtyFlags |= 256 | 1024;
                }
            }
            // Loading true gives loader layout 0 (VISIBLE) and header 4 (INVISIBLE, which keeps
            // its space). Loading false gives 8 (GONE) and 0.
            loaderLayoutVisibility = loading ? 0 : 8;
            headerVisibility = loading ? 4 : 0;
        }
        boolean isEmpty = false;
        // With emptyBlog null or false, listVisibility stays 0, so the list and textView13 are
        // shown. When it is true, both get 8 (GONE).
        if ((dirtyFlags & 36) != 0) {
            if (emptyBlog != null) {
                isEmpty = emptyBlog.get();
            }

            if ((36 & dirtyFlags) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (isEmpty) {
                listVisibility = 8;
            }
        }
        // Example: after setLoader alone the flags are 2. Mask 34 matches, while 36, 41 and 49 do
        // not, so only these two visibilities are written.
        if ((34 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(headerVisibility);
            this.mboundView6.setVisibility(loaderLayoutVisibility);
        }
        if ((36 & dirtyFlags) != 0) {
            this.rvData.setVisibility(listVisibility);
            this.textView13.setVisibility(listVisibility);
        }
        if ((41 & dirtyFlags) != 0) {
            // Example: a property 51 change alone gives flags 16. The 41 test fails, so the title
            // is left as it is and only the text is rewritten below.
            TextViewBindingAdapter.setText(this.textView10, itemTitle);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView11, itemText);
        }
    }

    @NonNull
    public static FragmentAzmayeshgaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAzmayeshgaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAzmayeshgaBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_azmayeshga, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAzmayeshgaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAzmayeshgaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.fragment_azmayeshga, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAzmayeshgaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAzmayeshgaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The data binding layout processing stamps the layout root with this tag. Any other view,
        // or a view with no tag, throws, because the slot layout above would not match it.
        if ("layout/fragment_azmayeshga_0".equals(view.getTag())) {
            return new FragmentAzmayeshgaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
