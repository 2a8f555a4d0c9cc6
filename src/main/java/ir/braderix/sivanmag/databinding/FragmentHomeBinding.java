/*
 * Connects the home screen's views to one observable flag that shows or hides a loader overlay,
 * and exposes the remaining views as fields for direct use. The constructor finds all 27 views,
 * either by binding tag or through the id table, then schedules a full pass. setLoader and changes
 * inside the registered observable both set dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes a snapshot of the mask, clears it and, when either bit is set, sets
 * rlLoader's visibility from the flag.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;

/**
 * Only rlLoader depends on a bound value; every other public view is just located and stored.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView date2;
    @NonNull
    public final TextView date3;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final SimpleDraweeView img2;
    @NonNull
    public final SimpleDraweeView img3;
    @NonNull
    public final TextView lastestNewsTxt1;
    @NonNull
    public final TextView lastestNewsTxt2;
    @NonNull
    public final RecyclerView latestNews;
    @NonNull
    public final RecyclerView latestNews2;
    @NonNull
    public final LinearLayout llPagination;
    @NonNull
    public final ConstraintLayout magGrid;
    @NonNull
    private final RelativeLayout rlRoot;
    /**
     * VISIBLE while the loader flag is true; GONE when it is false or null.
     */
    @NonNull
    private final RelativeLayout rlLoader;
    @NonNull
    public final TextView more1;
    @NonNull
    public final NestedScrollView nsMagazine;
    @NonNull
    public final RelativeLayout rlArchiveMag;
    @NonNull
    public final RelativeLayout rlAzmayeshga;
    @NonNull
    public final RelativeLayout rlMag2;
    @NonNull
    public final RelativeLayout rlMag3;
    @NonNull
    public final RelativeLayout rlTelegram;
    @NonNull
    public final SimpleDraweeView sdvBanner;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvToolbarMagazine;
    @NonNull
    public final ViewPager vpHome;
    /**
     * Registered under local field id 0 and tracked by dirty bit 1.
     */
    @Nullable
    private ObservableBoolean mLoader;
    /**
     * Bit 1 marks the loader and bit 2 means rebind everything. The initial -1 is replaced with 2
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvToolbarMagazine, 4);
        sViewsWithIds.put(R.id.nsMagazine, 5);
        sViewsWithIds.put(R.id.rlAzmayeshga, 6);
        sViewsWithIds.put(R.id.magGrid, 7);
        sViewsWithIds.put(R.id.vpHome, 8);
        sViewsWithIds.put(R.id.llPagination, 9);
        sViewsWithIds.put(R.id.rlMag2, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.title2, 12);
        sViewsWithIds.put(R.id.date2, 13);
        sViewsWithIds.put(R.id.rlMag3, 14);
        sViewsWithIds.put(R.id.img3, 15);
        sViewsWithIds.put(R.id.title3, 16);
        sViewsWithIds.put(R.id.date3, 17);
        sViewsWithIds.put(R.id.rlArchiveMag, 18);
        sViewsWithIds.put(R.id.lastestNewsTxt1, 19);
        sViewsWithIds.put(R.id.more1, 20);
        sViewsWithIds.put(R.id.imageView3, 21);
        sViewsWithIds.put(R.id.latestNews, 22);
        sViewsWithIds.put(R.id.rlTelegram, 23);
        sViewsWithIds.put(R.id.sdvBanner, 24);
        sViewsWithIds.put(R.id.lastestNewsTxt2, 25);
        sViewsWithIds.put(R.id.latestNews2, 26);
    }

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 matches the single local field id 0 used by updateRegistration.
        super(bindingComponent, root, 1);
        // 27 slots cover the two tagged views (0 and 1) plus the 25 id-mapped views; the casts
        // below depend on the layout holding these view types at these slots.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.date2 = (TextView) bindings[13];
        this.date3 = (TextView) bindings[17];
        this.imageView3 = (ImageView) bindings[21];
        this.img2 = (SimpleDraweeView) bindings[11];
        this.img3 = (SimpleDraweeView) bindings[15];
        this.lastestNewsTxt1 = (TextView) bindings[19];
        this.lastestNewsTxt2 = (TextView) bindings[25];
        this.latestNews = (RecyclerView) bindings[22];
        this.latestNews2 = (RecyclerView) bindings[26];
        this.llPagination = (LinearLayout) bindings[9];
        this.magGrid = (ConstraintLayout) bindings[7];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Removes the binding tag once the root is captured; rlLoader's tag is cleared the same
        // way.
        this.rlRoot.setTag((Object) null);
        this.rlLoader = (RelativeLayout) bindings[1];
        this.rlLoader.setTag((Object) null);
        this.more1 = (TextView) bindings[20];
        this.nsMagazine = (NestedScrollView) bindings[5];
        this.rlArchiveMag = (RelativeLayout) bindings[18];
        this.rlAzmayeshga = (RelativeLayout) bindings[6];
        this.rlMag2 = (RelativeLayout) bindings[10];
        this.rlMag3 = (RelativeLayout) bindings[14];
        this.rlTelegram = (RelativeLayout) bindings[23];
        this.sdvBanner = (SimpleDraweeView) bindings[24];
        this.title2 = (TextView) bindings[12];
        this.title3 = (TextView) bindings[16];
        this.toolbar = (Toolbar) bindings[3];
        this.tvToolbarMagazine = (TextView) bindings[4];
        this.vpHome = (ViewPager) bindings[8];
        this.setRootTag(root);
        // Guarantees a first pass, so rlLoader is hidden even if no loader is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 2, which is covered by mask 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only the loader's variable id is accepted; any other id returns false and the value is
     * ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            this.setLoader((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLoader(@Nullable ObservableBoolean Loader) {
        // Moves the change listener from the old observable to the new one before the field is
        // replaced; null removes it.
        this.updateRegistration(0, Loader);
        this.mLoader = Loader;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies property listeners on this binding under the loader's variable id.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getLoader() {
        return mLoader;
    }

    /**
     * Local field id 0 is the only registration; anything else is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLoader((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        // Only field id 0 sets bit 1 and returns true, which lets the base class schedule a
        // rebind; other field ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        int loader1 = 0;
        // Taking the snapshot and clearing the mask together under the lock means a change made
        // during the pass stays pending for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableBoolean loader = this.mLoader;
        long loader1FlagMapped = 0L;
        boolean loaderGet = false;
        // Mask 3 is bit 1 plus bit 2. After setLoader the mask is 1 and after invalidateAll it is
        // 2; either value is non-zero here, so the loader is read.
        if ((dirtyFlags & 3L) != 0L) {
            // A null observable is read as false.
            if (loader != null) {
                loaderGet = loader.get();
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (loaderGet) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // The value 0 is View.VISIBLE and 8 is View.GONE. A loader holding true gives 0 and
            // shows rlLoader; false or null gives 8 and hides it.
            loader1FlagMapped = loaderGet ? 0 : 8;
            loader1 = (int) loader1FlagMapped;
        }
        // Guarded by the same mask, so rlLoader is not touched when neither bit was set.
        if ((dirtyFlags & 3L) != 0) {
            this.rlLoader.setVisibility(loader1);
        }

    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the home layout into the optional parent and returns the binding that
        // DataBindingUtil creates for it.
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's layout tag is
        // checked first.
        return bind(inflater.inflate(R.layout.fragment_home, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, including null, throws a
        // RuntimeException that reports the tag found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentHomeBinding(bindingComponent, view);
        }
    }
}
