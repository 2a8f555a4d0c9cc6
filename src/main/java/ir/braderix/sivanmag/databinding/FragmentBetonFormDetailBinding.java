/*
 * Fills a detail screen from a BetonGharardad item: it looks up the layout's views once, copies
 * fifteen string properties of the item into text views, and shows or hides a loader container
 * from an ObservableBoolean. Each setter that affects views stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the view groups whose bits were set. The loader is also registered
 * as an observed object, so a change to its value made elsewhere marks it dirty through
 * onFieldChange. The bind methods check the root view's tag and then call the constructor.
 */
package ir.braderix.sivanmag.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.braderix.sivanmag.R;

/**
 * The private fields receive data in executeBindings; the public view fields are only looked up
 * and exposed, and this class writes no values to them.
 */
public class FragmentBetonFormDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts exist, so this stays null and mapBindings receives null for it.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 17 to 42. Slots 0 to 16
        // hold the views that receive data, set up in the constructor with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.nstContent, 19);
        sViewsWithIds.put(R.id.constraint1, 20);
        sViewsWithIds.put(R.id.textView16, 21);
        sViewsWithIds.put(R.id.linear2, 22);
        sViewsWithIds.put(R.id.textView21, 23);
        sViewsWithIds.put(R.id.textView22, 24);
        sViewsWithIds.put(R.id.textView23, 25);
        sViewsWithIds.put(R.id.textView24, 26);
        sViewsWithIds.put(R.id.textView25, 27);
        sViewsWithIds.put(R.id.textView26, 28);
        sViewsWithIds.put(R.id.textView27, 29);
        sViewsWithIds.put(R.id.textView35, 30);
        sViewsWithIds.put(R.id.textView28, 31);
        sViewsWithIds.put(R.id.textView31, 32);
        sViewsWithIds.put(R.id.textView32, 33);
        sViewsWithIds.put(R.id.textView36, 34);
        sViewsWithIds.put(R.id.textView37, 35);
        sViewsWithIds.put(R.id.textView33, 36);
        sViewsWithIds.put(R.id.textView34, 37);
        sViewsWithIds.put(R.id.textView17, 38);
        sViewsWithIds.put(R.id.textView18, 39);
        sViewsWithIds.put(R.id.checkBox, 40);
        sViewsWithIds.put(R.id.textView29, 41);
        sViewsWithIds.put(R.id.textView30, 42);
    }

    public final android.support.design.widget.AppBarLayout appBar;

    public final android.widget.CheckBox checkBox;

    public final android.support.constraint.ConstraintLayout constraint1;

    public final android.widget.LinearLayout linear2;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    @NonNull
    private final android.widget.TextView nameView;

    @NonNull
    private final android.widget.TextView eskeletView;

    @NonNull
    private final android.widget.TextView moghavematFeshariBetonView;

    @NonNull
    private final android.widget.TextView moghavematFeshariBeton2View;

    @NonNull
    private final android.widget.TextView moghavematFeshariBeton3View;

    @NonNull
    private final android.widget.TextView nameNazerSazeView;

    @NonNull
    private final android.widget.TextView mobileNazaerSazeView;

    /**
     * Its visibility is the only view state driven by the loader.
     */
    @NonNull
    private final android.widget.RelativeLayout loaderContainer;

    @NonNull
    private final android.widget.TextView codeMelliView;

    @NonNull
    private final android.widget.TextView addressView;

    @NonNull
    private final android.widget.TextView mobileOView;

    @NonNull
    private final android.widget.TextView pelakSabtiView;

    @NonNull
    private final android.widget.TextView metrag2View;

    @NonNull
    private final android.widget.TextView countRoof2View;

    @NonNull
    private final android.widget.TextView renewCodeView;

    @NonNull
    private final android.widget.TextView karbariPView;

    public final android.support.v4.widget.NestedScrollView nstContent;

    public final android.widget.TextView textView16;

    public final android.widget.TextView textView17;

    public final android.widget.TextView textView18;

    public final android.widget.TextView textView21;

    public final android.widget.TextView textView22;

    public final android.widget.TextView textView23;

    public final android.widget.TextView textView24;

    public final android.widget.TextView textView25;

    public final android.widget.TextView textView26;

    public final android.widget.TextView textView27;

    public final android.widget.TextView textView28;

    public final android.widget.TextView textView29;

    public final android.widget.TextView textView30;

    public final android.widget.TextView textView31;

    public final android.widget.TextView textView32;

    public final android.widget.TextView textView33;

    public final android.widget.TextView textView34;

    public final android.widget.TextView textView35;

    public final android.widget.TextView textView36;

    public final android.widget.TextView textView37;

    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Bit set of pending work: 0x1 means the loader or its value changed, 0x2 means the item
     * changed, and 0x8 means everything is invalid. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private ir.braderix.sivanmag.models.BetonGharardad mItem;

    @Nullable
    private ir.braderix.sivanmag.utilities.PriceFormat mPriceFormat;

    /**
     * Observed through registration slot 0, the only slot declared in the constructor's super
     * call.
     */
    @Nullable
    private android.databinding.ObservableBoolean mLoader;

    public FragmentBetonFormDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable registration slots; slot 0 is used for
        // the loader.
        super(bindingComponent, root, 1);
        // Collects 43 views from the root into an array whose indexes match sViewsWithIds. Each
        // cast below relies on its slot holding that view type, otherwise a ClassCastException is
        // thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[17];
        this.checkBox = (android.widget.CheckBox) bindings[40];
        this.constraint1 = (android.support.constraint.ConstraintLayout) bindings[20];
        this.linear2 = (android.widget.LinearLayout) bindings[22];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on this bound view once the view is held in a field; the same is done for
        // each view from slots 0 to 16.
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.eskeletView = (android.widget.TextView) bindings[10];
        this.eskeletView.setTag(null);
        this.moghavematFeshariBetonView = (android.widget.TextView) bindings[11];
        this.moghavematFeshariBetonView.setTag(null);
        this.moghavematFeshariBeton2View = (android.widget.TextView) bindings[12];
        this.moghavematFeshariBeton2View.setTag(null);
        this.moghavematFeshariBeton3View = (android.widget.TextView) bindings[13];
        this.moghavematFeshariBeton3View.setTag(null);
        this.nameNazerSazeView = (android.widget.TextView) bindings[14];
        this.nameNazerSazeView.setTag(null);
        this.mobileNazaerSazeView = (android.widget.TextView) bindings[15];
        this.mobileNazaerSazeView.setTag(null);
        this.loaderContainer = (android.widget.RelativeLayout) bindings[16];
        this.loaderContainer.setTag(null);
        this.codeMelliView = (android.widget.TextView) bindings[2];
        this.codeMelliView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[3];
        this.addressView.setTag(null);
        this.mobileOView = (android.widget.TextView) bindings[4];
        this.mobileOView.setTag(null);
        this.pelakSabtiView = (android.widget.TextView) bindings[5];
        this.pelakSabtiView.setTag(null);
        this.metrag2View = (android.widget.TextView) bindings[6];
        this.metrag2View.setTag(null);
        this.countRoof2View = (android.widget.TextView) bindings[7];
        this.countRoof2View.setTag(null);
        this.renewCodeView = (android.widget.TextView) bindings[8];
        this.renewCodeView.setTag(null);
        this.karbariPView = (android.widget.TextView) bindings[9];
        this.karbariPView.setTag(null);
        this.nstContent = (android.support.v4.widget.NestedScrollView) bindings[19];
        this.textView16 = (android.widget.TextView) bindings[21];
        this.textView17 = (android.widget.TextView) bindings[38];
        this.textView18 = (android.widget.TextView) bindings[39];
        this.textView21 = (android.widget.TextView) bindings[23];
        this.textView22 = (android.widget.TextView) bindings[24];
        this.textView23 = (android.widget.TextView) bindings[25];
        this.textView24 = (android.widget.TextView) bindings[26];
        this.textView25 = (android.widget.TextView) bindings[27];
        this.textView26 = (android.widget.TextView) bindings[28];
        this.textView27 = (android.widget.TextView) bindings[29];
        this.textView28 = (android.widget.TextView) bindings[31];
        this.textView29 = (android.widget.TextView) bindings[41];
        this.textView30 = (android.widget.TextView) bindings[42];
        this.textView31 = (android.widget.TextView) bindings[32];
        this.textView32 = (android.widget.TextView) bindings[33];
        this.textView33 = (android.widget.TextView) bindings[36];
        this.textView34 = (android.widget.TextView) bindings[37];
        this.textView35 = (android.widget.TextView) bindings[30];
        this.textView36 = (android.widget.TextView) bindings[34];
        this.textView37 = (android.widget.TextView) bindings[35];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[18];
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings fills every text view and
        // sets the loader visibility even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them, because 0x8 alone is enough: both checks
            // in executeBindings include it (0xa and 0x9).
            mDirtyFlags = 0x8L;
        }
        // Views change only later, when executeBindings runs for this request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set by a loader value change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts by assuming a match and the final else resets it, so an unknown id returns false
        // and changes nothing. A known id paired with an object of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((ir.braderix.sivanmag.models.BetonGharardad) variable);
        }
        else if (39 == variableId) {
            setPriceFormat((ir.braderix.sivanmag.utilities.PriceFormat) variable);
        }
        else if (30 == variableId) {
            setLoader((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then writes null to every item text view.
     */
    public void setItem(@Nullable ir.braderix.sivanmag.models.BetonGharardad Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item bit 0x2: executeBindings then refreshes all fifteen text views but leaves the
            // loader visibility alone, since 0x2 & 0x9 is 0.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the change to variable 26 before the rebind is
        // requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public ir.braderix.sivanmag.models.BetonGharardad getItem() {
        return mItem;
    }
    public void setPriceFormat(@Nullable ir.braderix.sivanmag.utilities.PriceFormat PriceFormat) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this call by
        // itself refreshes no view.
        this.mPriceFormat = PriceFormat;
    }
    @Nullable
    public ir.braderix.sivanmag.utilities.PriceFormat getPriceFormat() {
        return mPriceFormat;
    }
    /**
     * A null loader hides the container on the next pass.
     */
    public void setLoader(@Nullable android.databinding.ObservableBoolean Loader) {
        // Registers the new object in slot 0 in place of any earlier one, so later changes to its
        // value arrive in onFieldChange.
        updateRegistration(0, Loader);
        this.mLoader = Loader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableBoolean getLoader() {
        return mLoader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loader registered in setLoader; any other slot returns false.
                return onChangeLoader((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(android.databinding.ObservableBoolean Loader, int fieldId) {
        // Only fieldId 0 marks the loader dirty and returns true. Any other id returns false and
        // leaves the flags untouched, so no rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs while the views are
        // being updated then sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String metrag2 = null;
        boolean loaderJavaLangObjectNull = false;
        java.lang.String moghavematFeshariBetonGetItemMoghavematFeshariBeton = null;
        java.lang.String karbariP = null;
        int loaderViewVISIBLELoaderViewGONE = 0;
        java.lang.String renewCode = null;
        // The item and loader fields are each read once into locals, so the whole pass uses the
        // same objects even if a setter replaces a field meanwhile.
        ir.braderix.sivanmag.models.BetonGharardad item = mItem;
        java.lang.String addressP = null;
        java.lang.String pelakSabti = null;
        boolean loaderGet = false;
        java.lang.String moghavematFeshariBeton3 = null;
        java.lang.String codeMelli = null;
        java.lang.String eskelet = null;
        java.lang.String nameNazerSaze = null;
        java.lang.String mobileNazaerSaze = null;
        java.lang.String mobileO = null;
        java.lang.String moghavematFeshariBeton2 = null;
        java.lang.String countRoof2 = null;
        android.databinding.ObservableBoolean loader = mLoader;
        java.lang.String name = null;

        // 0xa is 0x8|0x2, so the item fields are read after setItem or invalidateAll. Example:
        // flags 0x2 give 0x2 & 0xa = 2, so the strings are read; flags 0x1 give 0, so they are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null item every string stays null, so each text view receives null.
                if (item != null) {
                    // read item.moghavematFeshariBeton
                    moghavematFeshariBetonGetItemMoghavematFeshariBeton = item.getMoghavematFeshariBeton();
                    // read item.metrag2
                    metrag2 = item.getMetrag2();
                    // read item.karbariP
                    karbariP = item.getKarbariP();
                    // read item.renewCode
                    renewCode = item.getRenewCode();
                    // read item.addressP
                    addressP = item.getAddressP();
                    // read item.pelakSabti
                    pelakSabti = item.getPelakSabti();
                    // read item.moghavematFeshariBeton3
                    moghavematFeshariBeton3 = item.getMoghavematFeshariBeton3();
                    // read item.codeMelli
                    codeMelli = item.getCodeMelli();
                    // read item.eskelet
                    eskelet = item.getEskelet();
                    // read item.nameNazerSaze
                    nameNazerSaze = item.getNameNazerSaze();
                    // read item.mobileNazaerSaze
                    mobileNazaerSaze = item.getMobileNazaerSaze();
                    // read item.mobileO
                    mobileO = item.getMobileO();
                    // read item.moghavematFeshariBeton2
                    moghavematFeshariBeton2 = item.getMoghavematFeshariBeton2();
                    // read item.countRoof2
                    countRoof2 = item.getCountRoof2();
                    // read item.name
                    name = item.getName();
                }
        }
        // 0x9 is 0x8|0x1, so visibility is recomputed after setLoader, a loader value change, or
        // invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null loader leaves loaderGet false, which yields View.GONE below.
                if (loader != null) {
                    // read loader.get()
                    loaderGet = loader.get();
                }


                // read !loader.get()
                loaderJavaLangObjectNull = !loaderGet;
            if((dirtyFlags & 0x9L) != 0) {
                if(loaderJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read loader.get() ? View.VISIBLE : View.GONE
                loaderViewVISIBLELoaderViewGONE = ((loaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the read step, so the views are written only in a pass where their
        // strings were just read.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eskeletView, eskelet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moghavematFeshariBetonView, moghavematFeshariBetonGetItemMoghavematFeshariBeton);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moghavematFeshariBeton2View, moghavematFeshariBeton2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moghavematFeshariBeton3View, moghavematFeshariBeton3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameNazerSazeView, nameNazerSaze);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNazaerSazeView, mobileNazaerSaze);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeMelliView, codeMelli);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressP);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileOView, mobileO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pelakSabtiView, pelakSabti);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.metrag2View, metrag2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countRoof2View, countRoof2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.renewCodeView, renewCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.karbariPView, karbariP);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: loader.get() true gives VISIBLE. A false value or no loader at all gives
            // GONE, which also removes the container from layout.
            this.loaderContainer.setVisibility(loaderViewVISIBLELoaderViewGONE);
        }
    }
    @NonNull
    public static FragmentBetonFormDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; each overload without a component argument does the
        // same.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBetonFormDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, honouring root and attachToRoot.
        return android.databinding.DataBindingUtil.<FragmentBetonFormDetailBinding>inflate(inflater, ir.braderix.sivanmag.R.layout.fragment_beton_form_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBetonFormDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBetonFormDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the resulting view through
        // bind.
        return bind(inflater.inflate(ir.braderix.sivanmag.R.layout.fragment_beton_form_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBetonFormDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBetonFormDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag. Any other tag, or none, throws a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_beton_form_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBetonFormDetailBinding(bindingComponent, view);
    }
}
