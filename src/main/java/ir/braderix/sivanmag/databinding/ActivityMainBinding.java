/*
 * Holds typed references to the views of the activity_main layout: a DrawerLayout root, a
 * NavigationView menu built from rows of container, icon and label views, and two ExpandableLayout
 * sub-menus. The static id table tells the binding base class which array slot each view with an
 * id goes into. The constructor walks the inflated tree once through mapBindings and casts each
 * slot into its public final field. The layout has no binding variables or expressions, so the
 * dirty-flag methods only track whether a rebind is queued, and executeBindings just clears that
 * flag. Instances come from the static inflate and bind factories, and bind refuses a view whose
 * root tag does not name this layout.
 */
package ir.braderix.sivanmag.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Exposes views only: callers read fields such as drawer or subMore directly instead of looking
 * views up by id, and the fields are final because the view tree is fixed once the constructor
 * returns.
 */
public class ActivityMainBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout needs no bindings for included layouts; it is handed to
     * mapBindings unchanged.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are absent
     * because those two views are found by their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and then read by every instance's constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 2 to 63 with no gaps, so together with tagged slots 0 and 1 they
        // fill the 64-entry array requested in the constructor. Adding a view means adding an
        // entry here, raising that count and reading the new slot in the constructor.
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.navHeader, 2);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.flMain, 3);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.navMenu, 4);
        // Most menu entries take three consecutive slots in the order container, icon, label; for
        // example homePage is at 5, ivHome at 6 and tvHome at 7. The constructor reads exactly
        // these numbers, so renumbering one side without the other puts views into the wrong
        // fields.
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.homePage, 5);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivHome, 6);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvHome, 7);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.nashriye, 8);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivNashriye, 9);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvNashriye, 10);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.blog, 11);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivBlog, 12);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvBlog, 13);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.aboutUs, 14);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivAboutUs, 15);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvAboutUs, 16);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.contactUs, 17);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivContactUs, 18);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvContactUs, 19);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.more, 20);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivMore, 21);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvMore, 22);
        // icMore and subMore each take a single slot, as do tvTitle, ivMore2 and subMenuCalculate
        // further down, so the three-slot pattern shifts after each of them.
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.icMore, 23);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.subMore, 24);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.sendPost, 25);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivSendPost, 26);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvSendPost, 27);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.sendMaghale, 28);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivSendMaghale, 29);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvSendMaghale, 30);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ad, 31);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivAd, 32);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvAd, 33);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.infoBank, 34);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivInfoBank, 35);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvInfoBank, 36);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvTitle, 37);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.azmayeshga, 38);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivAghdGharardad, 39);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvAghdGharardad, 40);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.peygiri, 41);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivPeygiri, 42);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvPeygiri, 43);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.learning, 44);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivLearn, 45);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvLearn, 46);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.calculation, 47);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivCalculation, 48);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvCalculation, 49);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivMore2, 50);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.subMenuCalculate, 51);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.mohasebat1, 52);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivMohasebat1, 53);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvMohasebat1, 54);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.mohasebat2, 55);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivMohasebat2, 56);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvMohasebat2, 57);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.mohasebat3, 58);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivMohasebat3, 59);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvMohasebat3, 60);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.mohasebat4, 61);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.ivMohasebat4, 62);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvMohasebat4, 63);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout aboutUs;
    @NonNull
    public final android.support.constraint.ConstraintLayout ad;
    @NonNull
    public final android.support.constraint.ConstraintLayout azmayeshga;
    @NonNull
    public final android.support.constraint.ConstraintLayout blog;
    @NonNull
    public final android.support.constraint.ConstraintLayout calculation;
    @NonNull
    public final android.support.constraint.ConstraintLayout contactUs;
    /**
     * Filled from slot 0, the root of the inflated tree, which has no entry in the id table and is
     * located through its binding tag.
     */
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawer;
    @NonNull
    public final android.widget.FrameLayout flMain;
    @NonNull
    public final android.support.constraint.ConstraintLayout homePage;
    @NonNull
    public final android.widget.ImageView icMore;
    @NonNull
    public final android.support.constraint.ConstraintLayout infoBank;
    @NonNull
    public final android.widget.ImageView ivAboutUs;
    @NonNull
    public final android.widget.ImageView ivAd;
    @NonNull
    public final android.widget.ImageView ivAghdGharardad;
    @NonNull
    public final android.widget.ImageView ivBlog;
    @NonNull
    public final android.widget.ImageView ivCalculation;
    @NonNull
    public final android.widget.ImageView ivContactUs;
    @NonNull
    public final android.widget.ImageView ivHome;
    @NonNull
    public final android.widget.ImageView ivInfoBank;
    @NonNull
    public final android.widget.ImageView ivLearn;
    @NonNull
    public final android.widget.ImageView ivMohasebat1;
    @NonNull
    public final android.widget.ImageView ivMohasebat2;
    @NonNull
    public final android.widget.ImageView ivMohasebat3;
    @NonNull
    public final android.widget.ImageView ivMohasebat4;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivMore2;
    @NonNull
    public final android.widget.ImageView ivNashriye;
    @NonNull
    public final android.widget.ImageView ivPeygiri;
    @NonNull
    public final android.widget.ImageView ivSendMaghale;
    @NonNull
    public final android.widget.ImageView ivSendPost;
    @NonNull
    public final android.support.constraint.ConstraintLayout learning;
    /**
     * Slot 1, a RelativeLayout found by binding tag rather than id. It is private, so callers
     * cannot reach it through this class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.support.constraint.ConstraintLayout mohasebat1;
    @NonNull
    public final android.support.constraint.ConstraintLayout mohasebat2;
    @NonNull
    public final android.support.constraint.ConstraintLayout mohasebat3;
    @NonNull
    public final android.support.constraint.ConstraintLayout mohasebat4;
    @NonNull
    public final android.support.constraint.ConstraintLayout more;
    @NonNull
    public final android.support.constraint.ConstraintLayout nashriye;
    @Nullable
    public final android.view.View navHeader;
    @NonNull
    public final android.support.design.widget.NavigationView navMenu;
    @NonNull
    public final android.support.constraint.ConstraintLayout peygiri;
    @NonNull
    public final android.support.constraint.ConstraintLayout sendMaghale;
    @NonNull
    public final android.support.constraint.ConstraintLayout sendPost;
    /**
     * Both sub-menus use ExpandableLayout from the expandablelayout library, while the other
     * fields are platform or support widgets.
     */
    @NonNull
    public final net.cachapa.expandablelayout.ExpandableLayout subMenuCalculate;
    @NonNull
    public final net.cachapa.expandablelayout.ExpandableLayout subMore;
    @NonNull
    public final android.widget.TextView tvAboutUs;
    @NonNull
    public final android.widget.TextView tvAd;
    @NonNull
    public final android.widget.TextView tvAghdGharardad;
    @NonNull
    public final android.widget.TextView tvBlog;
    @NonNull
    public final android.widget.TextView tvCalculation;
    @NonNull
    public final android.widget.TextView tvContactUs;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.TextView tvInfoBank;
    @NonNull
    public final android.widget.TextView tvLearn;
    @NonNull
    public final android.widget.TextView tvMohasebat1;
    @NonNull
    public final android.widget.TextView tvMohasebat2;
    @NonNull
    public final android.widget.TextView tvMohasebat3;
    @NonNull
    public final android.widget.TextView tvMohasebat4;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvNashriye;
    @NonNull
    public final android.widget.TextView tvPeygiri;
    @NonNull
    public final android.widget.TextView tvSendMaghale;
    @NonNull
    public final android.widget.TextView tvSendPost;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Expects root to be an inflated activity_main tree whose binding tags are still present. It
     * is normally reached through bind, which checks the root tag first.
     */
    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no observable fields.
        super(bindingComponent, root, 0);
        // mapBindings traverses the tree once and returns 64 entries. Tagged views go to their tag
        // index and views with ids go to the slot from sViewsWithIds; an entry stays null if
        // nothing matches.
        final Object[] bindings = mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        // Each cast assumes the view at that slot has the declared class. If the layout uses a
        // different widget type there, the constructor throws ClassCastException.
        this.aboutUs = (android.support.constraint.ConstraintLayout) bindings[14];
        this.ad = (android.support.constraint.ConstraintLayout) bindings[31];
        this.azmayeshga = (android.support.constraint.ConstraintLayout) bindings[38];
        this.blog = (android.support.constraint.ConstraintLayout) bindings[11];
        this.calculation = (android.support.constraint.ConstraintLayout) bindings[47];
        this.contactUs = (android.support.constraint.ConstraintLayout) bindings[17];
        this.drawer = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clears the root's plain tag once it has served to locate the view. As a result, a second
        // call to bind on the same root view fails its tag check.
        this.drawer.setTag(null);
        this.flMain = (android.widget.FrameLayout) bindings[3];
        this.homePage = (android.support.constraint.ConstraintLayout) bindings[5];
        this.icMore = (android.widget.ImageView) bindings[23];
        this.infoBank = (android.support.constraint.ConstraintLayout) bindings[34];
        this.ivAboutUs = (android.widget.ImageView) bindings[15];
        this.ivAd = (android.widget.ImageView) bindings[32];
        this.ivAghdGharardad = (android.widget.ImageView) bindings[39];
        this.ivBlog = (android.widget.ImageView) bindings[12];
        this.ivCalculation = (android.widget.ImageView) bindings[48];
        this.ivContactUs = (android.widget.ImageView) bindings[18];
        this.ivHome = (android.widget.ImageView) bindings[6];
        this.ivInfoBank = (android.widget.ImageView) bindings[35];
        this.ivLearn = (android.widget.ImageView) bindings[45];
        this.ivMohasebat1 = (android.widget.ImageView) bindings[53];
        this.ivMohasebat2 = (android.widget.ImageView) bindings[56];
        this.ivMohasebat3 = (android.widget.ImageView) bindings[59];
        this.ivMohasebat4 = (android.widget.ImageView) bindings[62];
        this.ivMore = (android.widget.ImageView) bindings[21];
        this.ivMore2 = (android.widget.ImageView) bindings[50];
        this.ivNashriye = (android.widget.ImageView) bindings[9];
        this.ivPeygiri = (android.widget.ImageView) bindings[42];
        this.ivSendMaghale = (android.widget.ImageView) bindings[29];
        this.ivSendPost = (android.widget.ImageView) bindings[26];
        this.learning = (android.support.constraint.ConstraintLayout) bindings[44];
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the binding tag of the slot-1 RelativeLayout as well.
        this.mboundView1.setTag(null);
        this.mohasebat1 = (android.support.constraint.ConstraintLayout) bindings[52];
        this.mohasebat2 = (android.support.constraint.ConstraintLayout) bindings[55];
        this.mohasebat3 = (android.support.constraint.ConstraintLayout) bindings[58];
        this.mohasebat4 = (android.support.constraint.ConstraintLayout) bindings[61];
        this.more = (android.support.constraint.ConstraintLayout) bindings[20];
        this.nashriye = (android.support.constraint.ConstraintLayout) bindings[8];
        this.navHeader = (android.view.View) bindings[2];
        this.navMenu = (android.support.design.widget.NavigationView) bindings[4];
        this.peygiri = (android.support.constraint.ConstraintLayout) bindings[41];
        this.sendMaghale = (android.support.constraint.ConstraintLayout) bindings[28];
        this.sendPost = (android.support.constraint.ConstraintLayout) bindings[25];
        this.subMenuCalculate = (net.cachapa.expandablelayout.ExpandableLayout) bindings[51];
        this.subMore = (net.cachapa.expandablelayout.ExpandableLayout) bindings[24];
        this.tvAboutUs = (android.widget.TextView) bindings[16];
        this.tvAd = (android.widget.TextView) bindings[33];
        this.tvAghdGharardad = (android.widget.TextView) bindings[40];
        this.tvBlog = (android.widget.TextView) bindings[13];
        this.tvCalculation = (android.widget.TextView) bindings[49];
        this.tvContactUs = (android.widget.TextView) bindings[19];
        this.tvHome = (android.widget.TextView) bindings[7];
        this.tvInfoBank = (android.widget.TextView) bindings[36];
        this.tvLearn = (android.widget.TextView) bindings[46];
        this.tvMohasebat1 = (android.widget.TextView) bindings[54];
        this.tvMohasebat2 = (android.widget.TextView) bindings[57];
        this.tvMohasebat3 = (android.widget.TextView) bindings[60];
        this.tvMohasebat4 = (android.widget.TextView) bindings[63];
        this.tvMore = (android.widget.TextView) bindings[22];
        this.tvNashriye = (android.widget.TextView) bindings[10];
        this.tvPeygiri = (android.widget.TextView) bindings[43];
        this.tvSendMaghale = (android.widget.TextView) bindings[30];
        this.tvSendPost = (android.widget.TextView) bindings[27];
        this.tvTitle = (android.widget.TextView) bindings[37];
        // Attaches this binding object to the root view under the data binding library's own tag
        // key, which is separate from the plain tag cleared above.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1 and queues
        // the first rebind.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock, then calls requestRebind to schedule executeBindings. With no
     * expressions in the layout, that pass only resets the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings zeroes mDirtyFlags. For
     * example, right after construction it returns true because the flags hold 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever variableId is passed, and the value is not stored.
        return true;
    }

    /**
     * Reads and zeroes mDirtyFlags under the same lock that invalidateAll uses, after which
     * hasPendingBindings reports false. The layout has no expressions to apply after that.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Uses the default DataBindingComponent. The parent, if given, supplies layout params and
     * receives the inflated tree when attachToRoot is true.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout by its resource id and creates the binding
        // for it; the type argument sets the return type.
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, ir.braderix.sivanmag.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so layout params that depend on a parent are not applied to the
     * root.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and false, then passes the tree through bind so
        // the tag check still runs.
        return bind(inflater.inflate(ir.braderix.sivanmag.R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        // Uses the default component; the two-argument bind holds the tag rule.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string exactly. A root from another layout,
        // or one already bound here whose tag the constructor set to null, fails, and the message
        // shows the tag found, such as null.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
