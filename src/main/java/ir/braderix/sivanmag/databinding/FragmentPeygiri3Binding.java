/*
 * Binds the fragment_peygiri3 layout to three variables: a SearchContractModel item whose strings
 * fill the contract text views, a ContractDetail whose price strings fill four totals and whose
 * list sizes show or hide three RecyclerView sections, and an ObservableBoolean that shows or
 * hides a loader panel. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views whose
 * masks they hit. Loader and ContractDetail get change registrations and Item does not, and
 * instances come from the static inflate and bind factories.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.ContractDetail;
import ir.braderix.sivanmag.models.PaymentModel;
import ir.braderix.sivanmag.models.SearchContractModel;

import java.util.List;

public class FragmentPeygiri3Binding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 29 to 55 of the bindings array, for views that carry an id but no
     * bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout linear2;
    /**
     * Root of the layout, stored from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shown only when the item status is 2, together with mboundView16.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Loader panel, visible only while the loader flag is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.RelativeLayout moreBtn;
    /**
     * Follows the size of ContractDetail.getNotPaid(): gone when the list is null or empty,
     * visible otherwise.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData;
    /**
     * Follows ContractDetail.getUserPaid() in the same way as rvData follows the notPaid list.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData2;
    /**
     * Follows ContractDetail.getReports(): gone when the list is null or empty.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData3;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView20;
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.widget.TextView textView22;
    @NonNull
    public final android.widget.TextView textView23;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView textView25;
    @NonNull
    public final android.widget.TextView textView26;
    @NonNull
    public final android.widget.TextView textView27;
    @NonNull
    public final android.widget.TextView textView28;
    @NonNull
    public final android.widget.TextView textView29;
    @NonNull
    public final android.widget.TextView textView30;
    @NonNull
    public final android.widget.TextView textView31;
    @NonNull
    public final android.widget.TextView textView32;
    @NonNull
    public final android.widget.TextView textView33;
    @NonNull
    public final android.widget.TextView textView34;
    @NonNull
    public final android.widget.TextView textView35;
    @NonNull
    public final android.widget.TextView textView36;
    @NonNull
    public final android.widget.TextView textView37;
    @NonNull
    public final android.widget.TextView textView38;
    @NonNull
    public final android.widget.TextView textView39;
    @NonNull
    public final android.widget.TextView textView40;
    @NonNull
    public final android.widget.TextView textView41;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.linear2, 31);
        sViewsWithIds.put(R.id.textView21, 32);
        sViewsWithIds.put(R.id.textView22, 33);
        sViewsWithIds.put(R.id.textView23, 34);
        sViewsWithIds.put(R.id.textView24, 35);
        sViewsWithIds.put(R.id.textView25, 36);
        sViewsWithIds.put(R.id.textView26, 37);
        sViewsWithIds.put(R.id.textView27, 38);
        sViewsWithIds.put(R.id.textView35, 39);
        sViewsWithIds.put(R.id.textView28, 40);
        sViewsWithIds.put(R.id.textView31, 41);
        sViewsWithIds.put(R.id.textView32, 42);
        sViewsWithIds.put(R.id.textView36, 43);
        sViewsWithIds.put(R.id.textView37, 44);
        sViewsWithIds.put(R.id.textView33, 45);
        sViewsWithIds.put(R.id.textView34, 46);
        sViewsWithIds.put(R.id.moreBtn, 47);
        sViewsWithIds.put(R.id.textView15, 48);
        sViewsWithIds.put(R.id.textView16, 49);
        sViewsWithIds.put(R.id.textView17, 50);
        sViewsWithIds.put(R.id.textView18, 51);
        sViewsWithIds.put(R.id.textView19, 52);
        sViewsWithIds.put(R.id.textView29, 53);
        sViewsWithIds.put(R.id.textView38, 54);
        sViewsWithIds.put(R.id.textView40, 55);
    }
    /**
     * Registered as local field 1, so property changes inside it reach onChangeItemDetail.
     */
    @Nullable
    private ContractDetail mItemDetail;
    /**
     * Registered as local field 0, so toggling the flag reaches onChangeLoader.
     */
    @Nullable
    private android.databinding.ObservableBoolean mLoader;
    /**
     * Never registered for change callbacks, so edits inside the model reach the views only when
     * setItem is called again.
     */
    @Nullable
    private SearchContractModel mItem;

    public FragmentPeygiri3Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Collects 56 views into one array. Slots 0 to 28 are views with bound expressions, and
        // slots 29 to 55 come from sViewsWithIds. Each field below is cast from its fixed slot, so
        // the slot numbers must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[29];
        this.linear2 = (android.widget.LinearLayout) bindings[31];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared only on views that expressions write to. Views found by id alone, such
        // as moreBtn, keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moreBtn = (android.widget.RelativeLayout) bindings[47];
        this.rvData = (android.support.v7.widget.RecyclerView) bindings[23];
        this.rvData.setTag(null);
        this.rvData2 = (android.support.v7.widget.RecyclerView) bindings[25];
        this.rvData2.setTag(null);
        this.rvData3 = (android.support.v7.widget.RecyclerView) bindings[27];
        this.rvData3.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[48];
        this.textView16 = (android.widget.TextView) bindings[49];
        this.textView17 = (android.widget.TextView) bindings[50];
        this.textView18 = (android.widget.TextView) bindings[51];
        this.textView19 = (android.widget.TextView) bindings[52];
        this.textView20 = (android.widget.TextView) bindings[18];
        this.textView20.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[32];
        this.textView22 = (android.widget.TextView) bindings[33];
        this.textView23 = (android.widget.TextView) bindings[34];
        this.textView24 = (android.widget.TextView) bindings[35];
        this.textView25 = (android.widget.TextView) bindings[36];
        this.textView26 = (android.widget.TextView) bindings[37];
        this.textView27 = (android.widget.TextView) bindings[38];
        this.textView28 = (android.widget.TextView) bindings[40];
        this.textView29 = (android.widget.TextView) bindings[53];
        this.textView30 = (android.widget.TextView) bindings[19];
        this.textView30.setTag(null);
        this.textView31 = (android.widget.TextView) bindings[41];
        this.textView32 = (android.widget.TextView) bindings[42];
        this.textView33 = (android.widget.TextView) bindings[45];
        this.textView34 = (android.widget.TextView) bindings[46];
        this.textView35 = (android.widget.TextView) bindings[39];
        this.textView36 = (android.widget.TextView) bindings[43];
        this.textView37 = (android.widget.TextView) bindings[44];
        this.textView38 = (android.widget.TextView) bindings[54];
        this.textView39 = (android.widget.TextView) bindings[20];
        this.textView39.setTag(null);
        this.textView40 = (android.widget.TextView) bindings[55];
        this.textView41 = (android.widget.TextView) bindings[21];
        this.textView41.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[30];
        // Tags the root view with this binding so the binding for it can be found again.
        setRootTag(root);
        // Marks every expression dirty so the first executeBindings fills all views, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 rather than OR-ing it in, dropping any earlier bits. Every check
                // mask in executeBindings contains 0x400, so this one bit refreshes all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a change callback or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((SearchContractModel) variable);
        }
        else if (30 == variableId) {
            setLoader((android.databinding.ObservableBoolean) variable);
        }
        else if (27 == variableId) {
            setItemDetail((ContractDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the registration in slot 1 to the new detail before storing it, so callbacks from the
     * old object stop. Bit 0x2 hits every ContractDetail mask, so replacing the detail recomputes
     * all four totals and all three list sections.
     */
    public void setItemDetail(@Nullable ContractDetail ItemDetail) {
        updateRegistration(1, ItemDetail);
        this.mItemDetail = ItemDetail;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public ContractDetail getItemDetail() {
        return mItemDetail;
    }
    /**
     * Registers the new flag in slot 0 and sets bit 0x1. Only the loader panel's visibility
     * depends on that bit.
     */
    public void setLoader(@Nullable android.databinding.ObservableBoolean Loader) {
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
    /**
     * Sets bit 0x4, which drives every item text view and the status-based visibility of
     * mboundView16 and mboundView17. Passing null blanks those texts and hides both views on the
     * next rebind.
     */
    public void setItem(@Nullable SearchContractModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public SearchContractModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemDetail((ContractDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(android.databinding.ObservableBoolean Loader, int fieldId) {
        // A field id of 0 is the whole-object notice; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetail(ContractDetail ItemDetail, int fieldId) {
        // A whole-object notice sets 0x2, the same bit setItemDetail uses, so everything derived
        // from the detail is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // finalPrice
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // sumPaid
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // totalDiscount
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bedehi
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // notPaid
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // userPaid
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // reports
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs after this point sets
        // fresh bits and so causes another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that one pass uses a single consistent set of
        // variables.
        SearchContractModel item = mItem;
        ObservableBoolean loader = mLoader;
        ContractDetail itemDetail = mItemDetail;
        int itemStatusVisibility = 0;
        int loaderVisibility = 0;
        int notPaidVisibility = 0;
        int userPaidVisibility = 0;
        int reportsVisibility = 0;
        String itemPhone = null;
        String itemRenewCode = null;
        String itemRoofCount = null;
        String itemCodeMelli = null;
        String itemTellNazer = null;
        String itemWallResistance = null;
        String itemRoofResistance = null;
        String itemFondResistance = null;
        String itemArea = null;
        String itemPelakSabti2 = null;
        String itemFrameName = null;
        String itemNameNazer = null;
        String itemAddress2 = null;
        String itemName = null;
        String itemBuildName = null;
        String itemDetailFinalPrice = null;
        String itemDetailSumPaid = null;
        String itemDetailTotalDiscount = null;
        String itemDetailBedehi = null;

        // Mask 0x404 means the item was replaced or everything was invalidated.
        if ((dirtyFlags & 0x404L) != 0) {
                int itemStatus = 0;
                // For a null item the strings stay null and itemStatus stays 0.
                if (item != null) {
                    itemPhone = item.getPhone();
                    itemStatus = item.getStatus();
                    itemRenewCode = item.getRenewCode();
                    itemRoofCount = item.getRoofCount();
                    itemCodeMelli = item.getCodeMelli();
                    itemTellNazer = item.getTellNazer();
                    itemWallResistance = item.getWallResistance();
                    itemRoofResistance = item.getRoofResistance();
                    itemFondResistance = item.getFondResistance();
                    itemArea = item.getArea();
                    itemPelakSabti2 = item.getPelakSabti2();
                    itemFrameName = item.getFrameName();
                    itemNameNazer = item.getNameNazer();
                    itemAddress2 = item.getAddress2();
                    itemName = item.getName();
                    itemBuildName = item.getBuildName();
                }

                // Only a status of exactly 2 shows the two status views. For example, a status of
                // 0 from a null item, or a status of 1, gives View.GONE.
                boolean itemStatusInt2 = (itemStatus == 2);
            if((dirtyFlags & 0x404L) != 0) {
                if(itemStatusInt2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                itemStatusVisibility = ((itemStatusInt2) ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x401L) != 0) {
                boolean loaderGet = false;
                // A null loader counts as false and hides the loader panel.
                if ((loader) != null) {
                    loaderGet = loader.get();
                }
            if((dirtyFlags & 0x401L) != 0) {
                if(loaderGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                loaderVisibility = ((loaderGet) ? View.VISIBLE : View.GONE);
        }

        // Mask 0x7fa covers bit 0x2, every ContractDetail property bit and 0x400. The block is
        // skipped when only the item or the loader changed.
        if ((dirtyFlags & 0x7faL) != 0) {

            if ((dirtyFlags & 0x502L) != 0) {
                List<PaymentModel> userPaid = null;
                if (itemDetail != null) {
                    userPaid = itemDetail.getUserPaid();
                }
                int userPaidSize = 0;
                // A null list and an empty list both count as size 0 and hide the section.
                if (userPaid != null) {
                    userPaidSize = userPaid.size();
                }
                boolean userPaidSizeInt0 = (userPaidSize == 0);
                if(userPaidSizeInt0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // The visibility is inverted compared with the loader: an empty list gives GONE
                // and one or more entries give VISIBLE.
                userPaidVisibility = ((userPaidSizeInt0) ? View.GONE : View.VISIBLE);
            }

            // Each getter is called only when its own property bit, 0x2 or 0x400 is set. Otherwise
            // the local stays null and its view is not written, so the old text remains.
            if ((dirtyFlags & 0x442L) != 0 && itemDetail != null) {
                itemDetailBedehi = itemDetail.getBedehi();
            }
            if ((dirtyFlags & 0x412L) != 0 && itemDetail != null) {
                itemDetailSumPaid = itemDetail.getSumPaid();
            }
            if ((dirtyFlags & 0x40aL) != 0 && itemDetail != null) {
                itemDetailFinalPrice = itemDetail.getFinalPrice();
            }

            if ((dirtyFlags & 0x482L) != 0) {
                List<PaymentModel> itemDetailNotPaid = null;
                if (itemDetail != null) {
                    itemDetailNotPaid = itemDetail.getNotPaid();
                }
                int notPaidSize = 0;
                if (itemDetailNotPaid != null) {
                    notPaidSize = itemDetailNotPaid.size();
                }
                boolean notPaidSizeInt0 = (notPaidSize == 0);
                notPaidVisibility = ((notPaidSizeInt0) ? View.GONE : View.VISIBLE);
                if(notPaidSizeInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x422L) != 0 && itemDetail != null) {
                itemDetailTotalDiscount = itemDetail.getTotalDiscount();
            }

            // Mask 0x602 is bit 0x200 for a reports change, plus 0x2 and 0x400.
            if ((dirtyFlags & 0x602L) != 0) {
                List<?> reports = null;
                if (itemDetail != null) {
                    reports = itemDetail.getReports();
                }
                int reportsSize = 0;
                if (reports != null) {
                    reportsSize = reports.size();
                }
                boolean reportsSizeInt0 = (reportsSize == 0);
                if(reportsSizeInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // Only the empty case assigns a value. Otherwise reportsVisibility keeps its
                // initial 0, which equals View.VISIBLE.
                if(reportsSizeInt0) {
                        reportsVisibility = View.GONE;
                }
            }
        }

        // Writes are gated by the same masks as the reads above, so a view gets null text only
        // when its source is null and not merely unchanged.
        if ((dirtyFlags & 0x404L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, itemName);
                TextViewBindingAdapter.setText(this.mboundView10, itemFrameName);
                TextViewBindingAdapter.setText(this.mboundView11, itemFondResistance);
                TextViewBindingAdapter.setText(this.mboundView12, itemRoofResistance);
                TextViewBindingAdapter.setText(this.mboundView13, itemWallResistance);
                TextViewBindingAdapter.setText(this.mboundView14, itemNameNazer);
                TextViewBindingAdapter.setText(this.mboundView15, itemTellNazer);
            this.mboundView16.setVisibility(itemStatusVisibility);
            this.mboundView17.setVisibility(itemStatusVisibility);
                TextViewBindingAdapter.setText(this.mboundView2, itemCodeMelli);
                TextViewBindingAdapter.setText(this.mboundView3, itemAddress2);
                TextViewBindingAdapter.setText(this.mboundView4, itemPhone);
                TextViewBindingAdapter.setText(this.mboundView5, itemPelakSabti2);
                TextViewBindingAdapter.setText(this.mboundView6, itemArea);
                TextViewBindingAdapter.setText(this.mboundView7, itemRoofCount);
                TextViewBindingAdapter.setText(this.mboundView8, itemRenewCode);
                TextViewBindingAdapter.setText(this.mboundView9, itemBuildName);
        }
        // The header text and the list in each section share one visibility value, so they always
        // appear and disappear together.
        if ((dirtyFlags & 0x482L) != 0) {
                this.mboundView22.setVisibility(notPaidVisibility);
            this.rvData.setVisibility(notPaidVisibility);
        }
        if ((dirtyFlags & 0x502L) != 0) {
                this.mboundView24.setVisibility(userPaidVisibility);
            this.rvData2.setVisibility(userPaidVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                this.mboundView26.setVisibility(reportsVisibility);
            this.rvData3.setVisibility(reportsVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.mboundView28.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
                TextViewBindingAdapter.setText(this.textView20, itemDetailFinalPrice);
        }
        if ((dirtyFlags & 0x412L) != 0) {
                TextViewBindingAdapter.setText(this.textView30, itemDetailSumPaid);
        }
        if ((dirtyFlags & 0x422L) != 0) {
                TextViewBindingAdapter.setText(this.textView39, itemDetailTotalDiscount);
        }
        if ((dirtyFlags & 0x442L) != 0) {
                TextViewBindingAdapter.setText(this.textView41, itemDetailBedehi);
        }
    }
    /**
     * Bit layout: 0x1 loader, 0x2 item detail replaced, 0x4 item, 0x8 finalPrice, 0x10 sumPaid,
     * 0x20 totalDiscount, 0x40 bedehi, 0x80 notPaid, 0x100 userPaid, 0x200 reports, 0x400 all.
     * Every read and write goes through synchronized(this). The all-ones start value is replaced
     * by invalidateAll in the constructor.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentPeygiri3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPeygiri3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, which leads to the
        // constructor above.
        return DataBindingUtil.<FragmentPeygiri3Binding>inflate(inflater, R.layout.fragment_peygiri3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPeygiri3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPeygiri3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_peygiri3, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPeygiri3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPeygiri3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from a different layout, or one with
        // no tag, throws RuntimeException here before any slot casts in the constructor run.
        if (!"layout/fragment_peygiri3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPeygiri3Binding(bindingComponent, view);
    }
}
