/*
 * Binds the fragment_peygiri2 layout to three ObservableBoolean flags, and each flag shows or
 * hides its own group of views. The setters and observable callbacks only mark bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object lock
 * and then applies the View visibilities. Bit 1 tracks hasGH, bit 2 tracks loader, bit 4 tracks
 * hasAZ and bit 8 means everything, so each view group is refreshed when its own bit or bit 8 is
 * set. Instances come from the static inflate and bind factories, which check the root view's
 * layout tag.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.braderix.sivanmag.R;

public class FragmentPeygiri2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppBarLayout appBar;
    @Nullable
    private ObservableBoolean mHasAZ;
    @Nullable
    private ObservableBoolean mHasGH;
    @Nullable
    private ObservableBoolean mLoader;
    /**
     * -1L starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final RecyclerView rvData2;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public FragmentPeygiri2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, 0 to 2, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 3);
        // Nine slots in all: 0 to 6 come from tagged views in the layout, and 7 and 8 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        appBar = (AppBarLayout) bindings[7];
        mboundView0 = (RelativeLayout) bindings[0];
        // The tag held this view's binding marker for mapBindings, so it is cleared once the view
        // is captured; appBar and toolbar were found by id and keep theirs.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView6 = (RelativeLayout) bindings[6];
        mboundView6.setTag(null);
        rvData = (RecyclerView) bindings[2];
        rvData.setTag(null);
        rvData2 = (RecyclerView) bindings[4];
        rvData2.setTag(null);
        textView7 = (TextView) bindings[5];
        textView7.setTag(null);
        toolbar = (Toolbar) bindings[8];
        setRootTag(root);
        // Forces the first executeBindings to set every visibility, even before any variable is
        // set, so flags still null show their views as GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone is enough when every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids 23, 30 and 22 match the ids the setters pass to notifyPropertyChanged. Any other
        // id returns false so the caller knows the variable is not part of this layout, and a
        // value of another type throws ClassCastException on the cast.
        if (23 == variableId) {
            setHasGH((ObservableBoolean) variable);
        } else if (30 == variableId) {
            setLoader((ObservableBoolean) variable);
        } else if (22 != variableId) {
            return false;
        } else {
            setHasAZ((ObservableBoolean) variable);
        }
        return true;
    }

    public void setHasGH(@Nullable ObservableBoolean HasGH) {
        // Slot 0 ties this observable's change events to case 0 of onFieldChange, and the slots of
        // the other two setters line up with cases 1 and 2 in the same way.
        updateRegistration(0, HasGH);
        this.mHasGH = HasGH;
        synchronized (this) {
            // Only bit 1 is marked, so the next executeBindings touches only the hasGH views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getHasGH() {
        return this.mHasGH;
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

    public void setHasAZ(@Nullable ObservableBoolean HasAZ) {
        updateRegistration(2, HasAZ);
        this.mHasAZ = HasAZ;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getHasAZ() {
        return this.mHasAZ;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for hasGH, 1 for loader and 2
        // for hasAZ.
        switch (localFieldId) {
            case 0:
                return onChangeHasGH((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoader((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHasAZ((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHasGH(ObservableBoolean HasGH, int fieldId) {
        // Returning true tells the base class to schedule a rebind, and only fieldId 0, the
        // whole-value change an ObservableBoolean reports, counts.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHasAZ(ObservableBoolean HasAZ, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives while the views
            // are being updated sets fresh bits and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean hasGH = this.mHasGH;
        ObservableBoolean loader = this.mLoader;
        ObservableBoolean hasAZ = this.mHasAZ;
        // Visibility values: View.VISIBLE (0) when the flag is set, View.GONE (8) otherwise
        int hasGHVisibility = 0;
        int loaderVisibility = 0;
        int hasAZVisibility = 0;
        // 9 is bit 1 plus bit 8. Example: after setHasGH with a flag holding true, dirtyFlags is
        // 1, so 9 & 1 is 1, hasGHGet is true and hasGHVisibility is 0. Since 10 & 1 and 12 & 1 are
        // both 0, the loader and hasAZ views keep their current visibility.
        long dirtyFlags2 = 9 & dirtyFlags;
        if (dirtyFlags2 != 0) {
            // A null observable reads as false, which hides its views.
            boolean hasGHGet = hasGH != null ? hasGH.get() : false;
            if (dirtyFlags2 != 0) {
                if (hasGHGet) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            hasGHVisibility = hasGHGet ? 0 : 8;
        }
        // 10 is bit 2 plus bit 8.
        long dirtyFlags3 = 10 & dirtyFlags;
        if (dirtyFlags3 != 0) {
            boolean loaderGet = loader != null ? loader.get() : false;
            if (dirtyFlags3 != 0) {
                if (loaderGet) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            loaderVisibility = loaderGet ? 0 : 8;
        }
        // 12 is bit 4 plus bit 8.
        long dirtyFlags4 = 12 & dirtyFlags;
        if (dirtyFlags4 != 0) {
            boolean hasAZGet = hasAZ != null ? hasAZ.get() : false;
            if (dirtyFlags4 != 0) {
                if (hasAZGet) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            hasAZVisibility = hasAZGet ? 0 : 8;
        }
        // The same masks gate the writes, so views whose flag did not change are not set again.
        long j = dirtyFlags & 9;
        if (j != 0) {
            // hasGH drives both the text view at slot 1 and rvData.
            this.mboundView1.setVisibility(hasGHVisibility);
            this.rvData.setVisibility(hasGHVisibility);
        }
        long j2 = dirtyFlags & 10;
        if (j2 != 0) {
            // The container at slot 6 follows loader alone.
            this.mboundView6.setVisibility(loaderVisibility);
        }
        long j3 = 12 & dirtyFlags;
        if (j3 != 0) {
            // hasAZ drives three views: the text view at slot 3, rvData2 and textView7.
            this.mboundView3.setVisibility(hasAZVisibility);
            this.rvData2.setVisibility(hasAZVisibility);
            this.textView7.setVisibility(hasAZVisibility);
        }
    }

    @NonNull
    public static FragmentPeygiri2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPeygiri2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, and the cast holds because
        // the layout passed is fragment_peygiri2.
        return (FragmentPeygiri2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_peygiri2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPeygiri2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPeygiri2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.fragment_peygiri2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPeygiri2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPeygiri2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout and its variant. A view from any other layout, or an
        // untagged one, falls through to the exception, whose message shows the tag it found, or
        // null.
        if ("layout/fragment_peygiri2_0".equals(view.getTag())) {
            return new FragmentPeygiri2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
