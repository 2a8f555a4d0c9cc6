/*
 * Binds one screen's views to three inputs. A SearchExperimentModel supplies five strings for five
 * text views; an AzmayeshDetail supplies four strings for four more text views and eight lists
 * that decide whether each TextView-and-RecyclerView pair is shown; an ObservableBoolean shows or
 * hides one RelativeLayout. Setters and change callbacks only OR bits into the shared mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose bits are set. The static inflate and bind methods create instances, and the
 * constructor ends with invalidateAll so the first pass updates every view.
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
import ir.braderix.sivanmag.models.AzmayeshDetail;
import ir.braderix.sivanmag.models.SearchExperimentModel;

/**
 * ViewDataBinding runs executeBindings after requestRebind; every setter and callback here funnels
 * into that single method.
 */
public class FragmentPeygiri4Binding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because this layout's includes, if any, get no binding objects from this class.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 27 to 38 of the bindings array; these views carry ids but no
     * expressions, so mapBindings finds them by id instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.linear2, 29);
        sViewsWithIds.put(R.id.textView21, 30);
        sViewsWithIds.put(R.id.textView22, 31);
        sViewsWithIds.put(R.id.textView23, 32);
        sViewsWithIds.put(R.id.textView24, 33);
        sViewsWithIds.put(R.id.textView26, 34);
        sViewsWithIds.put(R.id.textView19, 35);
        sViewsWithIds.put(R.id.textView29, 36);
        sViewsWithIds.put(R.id.textView38, 37);
        sViewsWithIds.put(R.id.textView40, 38);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    /**
     * Slot 0, the root RelativeLayout; private because the layout gives it no id to expose.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView5 (slots 1 to 5) receive name, codeMelli, address, phone and expReq
     * from mItem, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The even slots 10 to 24 are TextViews whose visibility follows, in order, notPaid, userPaid
     * and report1 to report6, each paired with the RecyclerView in the next odd slot.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Slot 26; its visibility follows mLoader: VISIBLE when true, GONE when false or when mLoader
     * is null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout linear2;
    /**
     * rvData to rvData8 sit in slots 11 to 25 (odd); executeBindings only changes their
     * visibility, never their contents.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData2;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData3;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData4;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData5;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData6;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData7;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvData8;
    /**
     * textView20, textView30, textView39 and textView41 get finalPrice, sumPaid, totalDiscount and
     * bedehi; the other textViewNN fields receive nothing from this class.
     */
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
    public final android.widget.TextView textView26;
    @NonNull
    public final android.widget.TextView textView29;
    @NonNull
    public final android.widget.TextView textView30;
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
    // variables
    @Nullable
    private SearchExperimentModel mItem;
    /**
     * Observed under local field id 0, so flipping its value marks bit 0x1 without calling
     * setLoader again.
     */
    @Nullable
    private ObservableBoolean mLoader;
    /**
     * Observed under local field id 1; property changes on it map to bits 0x2 to 0x4000 in
     * onChangeItemDetail.
     */
    @Nullable
    private AzmayeshDetail mItemDetail;
    /**
     * Bit layout: 0x1 loader, 0x2 whole itemDetail, 0x4 item, 0x8 to 0x4000 single itemDetail
     * properties, 0x8000 invalidate everything. The all-ones start value is replaced by 0x8000 in
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Must receive the root of the fragment_peygiri4 layout, since the casts below assume its view
     * at each slot.
     */
    public FragmentPeygiri4Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields, matching the ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree into a 39-slot array: slots 0 to 26 come from binding tags, slots 27
        // to 38 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[27];
        this.linear2 = (android.widget.LinearLayout) bindings[29];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, leaving the view's tag empty once it
        // is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvData = (android.support.v7.widget.RecyclerView) bindings[11];
        this.rvData.setTag(null);
        this.rvData2 = (android.support.v7.widget.RecyclerView) bindings[13];
        this.rvData2.setTag(null);
        this.rvData3 = (android.support.v7.widget.RecyclerView) bindings[15];
        this.rvData3.setTag(null);
        this.rvData4 = (android.support.v7.widget.RecyclerView) bindings[17];
        this.rvData4.setTag(null);
        this.rvData5 = (android.support.v7.widget.RecyclerView) bindings[19];
        this.rvData5.setTag(null);
        this.rvData6 = (android.support.v7.widget.RecyclerView) bindings[21];
        this.rvData6.setTag(null);
        this.rvData7 = (android.support.v7.widget.RecyclerView) bindings[23];
        this.rvData7.setTag(null);
        this.rvData8 = (android.support.v7.widget.RecyclerView) bindings[25];
        this.rvData8.setTag(null);
        // Views found by id keep their tags, so no setTag(null) follows them.
        this.textView19 = (android.widget.TextView) bindings[35];
        this.textView20 = (android.widget.TextView) bindings[6];
        this.textView20.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[30];
        this.textView22 = (android.widget.TextView) bindings[31];
        this.textView23 = (android.widget.TextView) bindings[32];
        this.textView24 = (android.widget.TextView) bindings[33];
        this.textView26 = (android.widget.TextView) bindings[34];
        this.textView29 = (android.widget.TextView) bindings[36];
        this.textView30 = (android.widget.TextView) bindings[7];
        this.textView30.setTag(null);
        this.textView38 = (android.widget.TextView) bindings[37];
        this.textView39 = (android.widget.TextView) bindings[8];
        this.textView39.setTag(null);
        this.textView40 = (android.widget.TextView) bindings[38];
        this.textView41 = (android.widget.TextView) bindings[9];
        this.textView41.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[28];
        // Tags the root with this binding so later lookups on the same view return this instance.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every bound view even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8000 is inside every mask executeBindings tests, so
                // the other bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        // Only schedules the work; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a setter or callback means views may be out of date until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the numeric variable ids 26, 30 and 27 to setItem, setLoader and setItemDetail; a
        // value of the wrong type fails the cast with ClassCastException.
        if (26 == variableId) {
            setItem((SearchExperimentModel) variable);
        }
        else if (30 == variableId) {
            setLoader((ObservableBoolean) variable);
        }
        else if (27 == variableId) {
            setItemDetail((AzmayeshDetail) variable);
        }
        else {
            // Unknown ids are ignored, and the false result tells the caller that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the other setters this registers no listener, so later changes inside the same
     * SearchExperimentModel show only after setItem is called again or another pass reads item.
     */
    public void setItem(@Nullable SearchExperimentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4, together with 0x8000, forms mask 0x8004, which gates reading the five item
            // strings and setting mboundView1 to mboundView5.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public SearchExperimentModel getItem() {
        return mItem;
    }
    public void setLoader(@Nullable ObservableBoolean Loader) {
        // Runs before the field is stored so the listener moves from the old ObservableBoolean to
        // the new one; passing null only drops the old listener.
        updateRegistration(0, Loader);
        this.mLoader = Loader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getLoader() {
        return mLoader;
    }
    public void setItemDetail(@Nullable AzmayeshDetail ItemDetail) {
        // Same listener swap under local id 1; each later property change of the AzmayeshDetail
        // arrives through onFieldChange.
        updateRegistration(1, ItemDetail);
        this.mItemDetail = ItemDetail;
        synchronized(this) {
            // Bit 0x2 is inside every itemDetail mask, so replacing the object re-reads all its
            // strings and lists.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public AzmayeshDetail getItemDetail() {
        return mItemDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration, so 0 means the loader
        // and 1 the item detail.
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemDetail((AzmayeshDetail) object, fieldId);
        }
        // A return of false means no bit was marked, so no rebind is requested for that change.
        return false;
    }
    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        // ObservableBoolean.set reports through notifyChange, which arrives with fieldId 0, so a
        // value flip marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetail(AzmayeshDetail ItemDetail, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets 0x2 and every itemDetail-driven
        // view is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Any other fieldId changes nothing here and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // updated sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass uses one consistent set of
        // objects even if a setter runs meanwhile.
        ir.braderix.sivanmag.models.SearchExperimentModel item = mItem;
        android.databinding.ObservableBoolean loader = mLoader;
        ir.braderix.sivanmag.models.AzmayeshDetail itemDetail = mItemDetail;
        java.lang.String itemName = null;
        java.lang.String itemPhone = null;
        java.lang.String itemCodeMelli = null;
        java.lang.String itemExpReq = null;
        java.lang.String itemAddress = null;
        boolean loaderGet = false;
        int loaderGetViewVISIBLEViewGONE = 0;
        java.util.List<ir.braderix.sivanmag.models.ReportModel> itemDetailReport1 = null;
        java.util.List<ir.braderix.sivanmag.models.ReportModel> itemDetailReport2 = null;
        java.util.List<ir.braderix.sivanmag.models.ReportModel> itemDetailReport3 = null;
        java.util.List<ir.braderix.sivanmag.models.ReportModel> itemDetailReport4 = null;
        java.util.List<ir.braderix.sivanmag.models.ReportModel> itemDetailReport5 = null;
        java.util.List<ir.braderix.sivanmag.models.ReportModel> itemDetailReport6 = null;
        java.util.List<ir.braderix.sivanmag.models.PaymentModel> itemDetailUserPaid = null;
        java.util.List<ir.braderix.sivanmag.models.PaymentModel> itemDetailNotPaid = null;
        java.lang.String itemDetailBedehi = null;
        java.lang.String itemDetailSumPaid = null;
        java.lang.String itemDetailFinalPrice = null;
        java.lang.String itemDetailTotalDiscount = null;
        int itemDetailReport1SizeEqualsZeroViewGONEViewVISIBLE = 0;
        int itemDetailReport2SizeEqualsZeroViewGONEViewVISIBLE = 0;
        int itemDetailReport3SizeEqualsZeroViewGONEViewVISIBLE = 0;
        int itemDetailReport4SizeEqualsZeroViewGONEViewVISIBLE = 0;
        int itemDetailReport5SizeEqualsZeroViewGONEViewVISIBLE = 0;
        int itemDetailReport6SizeEqualsZeroViewGONEViewVISIBLE = 0;
        int itemDetailUserPaidSizeEqualsZeroViewGONEViewVISIBLE = 0;
        int itemDetailNotPaidSizeEqualsZeroViewGONEViewVISIBLE = 0;

        // Runs on 0x4 or 0x8000; when item is null the five strings stay null and the text views
        // are cleared.
        if ((dirtyFlags & 0x8004L) != 0) {

                if (item != null) {
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.codeMelli
                    itemCodeMelli = item.getCodeMelli();
                    // read item.expReq
                    itemExpReq = item.getExpReq();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x8001L) != 0) {

                // A null loader leaves loaderGet false, which hides mboundView26.
                if (loader != null) {
                    // read loader.get()
                    loaderGet = loader.get();
                }
            // The branch bits go into the local dirtyFlags only; mDirtyFlags was already cleared
            // above.
            if((dirtyFlags & 0x8001L) != 0) {
                if(loaderGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read loader.get() ? View.VISIBLE : View.GONE
                loaderGetViewVISIBLEViewGONE = ((loaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xfffa covers 0x2, 0x8 to 0x4000 and 0x8000, that is every bit except loader (0x1) and
        // item (0x4), so a pass triggered only by those skips all itemDetail reads.
        if ((dirtyFlags & 0xfffaL) != 0) {

            // Example: a callback with fieldId 40 sets 0x200; 0x200 & 0xfffa and 0x200 & 0x8202
            // are both nonzero, so report1 is read and mboundView14 and rvData3 are updated, while
            // the other lists are skipped.
            if((dirtyFlags & 0x8202L) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.report1
                        itemDetailReport1 = itemDetail.getReport1();
                    }
                    // read itemDetail.report1.size()
                    int itemDetailReport1Size = itemDetailReport1 != null ? itemDetailReport1.size() : 0;
                // read itemDetail.report1.size() == 0
                boolean itemDetailReport1SizeEqualsZero = (itemDetailReport1Size) == (0);
                // Records which branch was taken in the local flags, 0x80000 for empty and 0x40000
                // for non-empty.
                if((dirtyFlags & 0x8202L) != 0) {
                    if(itemDetailReport1SizeEqualsZero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read itemDetail.report1.size() == 0 ? View.GONE : View.VISIBLE
                itemDetailReport1SizeEqualsZeroViewGONEViewVISIBLE = ((itemDetailReport1SizeEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xa002 is 0x8000 | 0x2000 | 0x2, so report5 is recomputed on a full pass, a new
            // itemDetail, or fieldId 44.
            if((dirtyFlags & 0xa002L) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.report5
                        itemDetailReport5 = itemDetail.getReport5();
                    }
                    // read itemDetail.report5.size()
                    int itemDetailReport5Size = itemDetailReport5 != null ? itemDetailReport5.size() : 0;
                // read itemDetail.report5.size() == 0
                boolean itemDetailReport5SizeEqualsZero = (itemDetailReport5Size) == (0);
                if((dirtyFlags & 0xa002L) != 0) {
                    if(itemDetailReport5SizeEqualsZero) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read itemDetail.report5.size() == 0 ? View.GONE : View.VISIBLE
                itemDetailReport5SizeEqualsZeroViewGONEViewVISIBLE = ((itemDetailReport5SizeEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // userPaid drives mboundView12 and rvData2; an empty or null list hides both.
            if((dirtyFlags & 0x8102L) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.userPaid
                        itemDetailUserPaid = itemDetail.getUserPaid();
                    }
                    // read itemDetail.userPaid.size()
                    int itemDetailUserPaidSize = itemDetailUserPaid != null ? itemDetailUserPaid.size() : 0;
                // read itemDetail.userPaid.size() == 0
                boolean itemDetailUserPaidSizeEqualsZero = (itemDetailUserPaidSize) == (0);
                if((dirtyFlags & 0x8102L) != 0) {
                    if(itemDetailUserPaidSizeEqualsZero) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // read itemDetail.userPaid.size() == 0 ? View.GONE : View.VISIBLE
                itemDetailUserPaidSizeEqualsZeroViewGONEViewVISIBLE = ((itemDetailUserPaidSizeEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Strings are passed as read; a null bedehi, or a null itemDetail, leaves textView41
            // empty.
            if((dirtyFlags & 0x8042L) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.bedehi
                        itemDetailBedehi = itemDetail.getBedehi();
                    }
            }
            if((dirtyFlags & 0x8012L) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.sumPaid
                        itemDetailSumPaid = itemDetail.getSumPaid();
                    }
            }
            // 0x800a combines 0x8000, 0x8 and 0x2, the only bits that re-read finalPrice.
            if((dirtyFlags & 0x800aL) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.finalPrice
                        itemDetailFinalPrice = itemDetail.getFinalPrice();
                    }
            }
            // report4 is recomputed on bits 0x1000, 0x2 or 0x8000, for mboundView20 and rvData6.
            if((dirtyFlags & 0x9002L) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.report4
                        itemDetailReport4 = itemDetail.getReport4();
                    }
                    // read itemDetail.report4.size()
                    int itemDetailReport4Size = itemDetailReport4 != null ? itemDetailReport4.size() : 0;
                // read itemDetail.report4.size() == 0
                boolean itemDetailReport4SizeEqualsZero = (itemDetailReport4Size) == (0);
                if((dirtyFlags & 0x9002L) != 0) {
                    if(itemDetailReport4SizeEqualsZero) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read itemDetail.report4.size() == 0 ? View.GONE : View.VISIBLE
                itemDetailReport4SizeEqualsZeroViewGONEViewVISIBLE = ((itemDetailReport4SizeEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // report3 is recomputed on bits 0x800, 0x2 or 0x8000, for mboundView18 and rvData5.
            if((dirtyFlags & 0x8802L) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.report3
                        itemDetailReport3 = itemDetail.getReport3();
                    }
                    // read itemDetail.report3.size()
                    int itemDetailReport3Size = itemDetailReport3 != null ? itemDetailReport3.size() : 0;
                // read itemDetail.report3.size() == 0
                boolean itemDetailReport3SizeEqualsZero = (itemDetailReport3Size) == (0);
                if((dirtyFlags & 0x8802L) != 0) {
                    if(itemDetailReport3SizeEqualsZero) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // read itemDetail.report3.size() == 0 ? View.GONE : View.VISIBLE
                itemDetailReport3SizeEqualsZeroViewGONEViewVISIBLE = ((itemDetailReport3SizeEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // notPaid is recomputed on bits 0x80, 0x2 or 0x8000, for mboundView10 and rvData.
            if((dirtyFlags & 0x8082L) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.notPaid
                        itemDetailNotPaid = itemDetail.getNotPaid();
                    }
                    // read itemDetail.notPaid.size()
                    int itemDetailNotPaidSize = itemDetailNotPaid != null ? itemDetailNotPaid.size() : 0;
                // read itemDetail.notPaid.size() == 0
                boolean itemDetailNotPaidSizeEqualsZero = (itemDetailNotPaidSize) == (0);
                if((dirtyFlags & 0x8082L) != 0) {
                    if(itemDetailNotPaidSizeEqualsZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read itemDetail.notPaid.size() == 0 ? View.GONE : View.VISIBLE
                itemDetailNotPaidSizeEqualsZeroViewGONEViewVISIBLE = ((itemDetailNotPaidSizeEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // totalDiscount is re-read on bits 0x20, 0x2 or 0x8000 for textView39.
            if((dirtyFlags & 0x8022L) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.totalDiscount
                        itemDetailTotalDiscount = itemDetail.getTotalDiscount();
                    }
            }
            // report2 is recomputed on bits 0x400, 0x2 or 0x8000, for mboundView16 and rvData4;
            // the GONE or VISIBLE value is the same whichever order the steps below run in.
            if((dirtyFlags & 0x8402L) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.report2
                        itemDetailReport2 = itemDetail.getReport2();
                    }
                    // read itemDetail.report2.size()
                    int itemDetailReport2Size = itemDetailReport2 != null ? itemDetailReport2.size() : 0;
                // read itemDetail.report2.size() == 0
                boolean itemDetailReport2SizeEqualsZero = (itemDetailReport2Size) == (0);

                // read itemDetail.report2.size() == 0 ? View.GONE : View.VISIBLE
                itemDetailReport2SizeEqualsZeroViewGONEViewVISIBLE = ((itemDetailReport2SizeEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x8402L) != 0) {
                    if(itemDetailReport2SizeEqualsZero) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // report6 is recomputed on bits 0x4000, 0x2 or 0x8000, for mboundView24 and rvData8.
            if((dirtyFlags & 0xc002L) != 0) {
                    if (itemDetail != null) {
                        // read itemDetail.report6
                        itemDetailReport6 = itemDetail.getReport6();
                    }
                    // read itemDetail.report6.size()
                    int itemDetailReport6Size = itemDetailReport6 != null ? itemDetailReport6.size() : 0;
                // read itemDetail.report6.size() == 0
                boolean itemDetailReport6SizeEqualsZero = (itemDetailReport6Size) == (0);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(itemDetailReport6SizeEqualsZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read itemDetail.report6.size() == 0 ? View.GONE : View.VISIBLE
                itemDetailReport6SizeEqualsZeroViewGONEViewVISIBLE = ((itemDetailReport6SizeEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Every write is gated by the same mask as its read above, so a view is never set from a
        // local that was skipped and left at its default.
        if((dirtyFlags & 0x8004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, itemCodeMelli);
            TextViewBindingAdapter.setText(this.mboundView3, itemAddress);
            TextViewBindingAdapter.setText(this.mboundView4, itemPhone);
            TextViewBindingAdapter.setText(this.mboundView5, itemExpReq);
        }
        // Each pair, a TextView and its RecyclerView, gets one shared value, so both show or both
        // hide together.
        if((dirtyFlags & 0x8082L) != 0) {
            this.mboundView10.setVisibility(itemDetailNotPaidSizeEqualsZeroViewGONEViewVISIBLE);
            this.rvData.setVisibility(itemDetailNotPaidSizeEqualsZeroViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x8102L) != 0) {
            this.mboundView12.setVisibility(itemDetailUserPaidSizeEqualsZeroViewGONEViewVISIBLE);
            this.rvData2.setVisibility(itemDetailUserPaidSizeEqualsZeroViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x8202L) != 0) {
            this.mboundView14.setVisibility(itemDetailReport1SizeEqualsZeroViewGONEViewVISIBLE);
            this.rvData3.setVisibility(itemDetailReport1SizeEqualsZeroViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x8402L) != 0) {
            this.mboundView16.setVisibility(itemDetailReport2SizeEqualsZeroViewGONEViewVISIBLE);
            this.rvData4.setVisibility(itemDetailReport2SizeEqualsZeroViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x8802L) != 0) {
            this.mboundView18.setVisibility(itemDetailReport3SizeEqualsZeroViewGONEViewVISIBLE);
            this.rvData5.setVisibility(itemDetailReport3SizeEqualsZeroViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x9002L) != 0) {
            this.mboundView20.setVisibility(itemDetailReport4SizeEqualsZeroViewGONEViewVISIBLE);
            this.rvData6.setVisibility(itemDetailReport4SizeEqualsZeroViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0xa002L) != 0) {
            this.mboundView22.setVisibility(itemDetailReport5SizeEqualsZeroViewGONEViewVISIBLE);
            this.rvData7.setVisibility(itemDetailReport5SizeEqualsZeroViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0xc002L) != 0) {
            this.mboundView24.setVisibility(itemDetailReport6SizeEqualsZeroViewGONEViewVISIBLE);
            this.rvData8.setVisibility(itemDetailReport6SizeEqualsZeroViewGONEViewVISIBLE);
        }
        // Visibility only; mboundView26's children are not touched here.
        if((dirtyFlags & 0x8001L) != 0) {
            this.mboundView26.setVisibility(loaderGetViewVISIBLEViewGONE);
        }
        // Each amount field is written alone, so a change to one property does not rewrite the
        // other three text views.
        if((dirtyFlags & 0x800aL) != 0) {
            TextViewBindingAdapter.setText(this.textView20, itemDetailFinalPrice);
        }
        if((dirtyFlags & 0x8012L) != 0) {
            TextViewBindingAdapter.setText(this.textView30, itemDetailSumPaid);
        }
        if((dirtyFlags & 0x8022L) != 0) {
            TextViewBindingAdapter.setText(this.textView39, itemDetailTotalDiscount);
        }
        if((dirtyFlags & 0x8042L) != 0) {
            TextViewBindingAdapter.setText(this.textView41, itemDetailBedehi);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent; the full overload below lets a caller supply
     * its own.
     */
    @NonNull
    public static FragmentPeygiri4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPeygiri4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_peygiri4 into root and returns the binding
        // for it, which the cast assumes is this class.
        return (FragmentPeygiri4Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_peygiri4, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPeygiri4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPeygiri4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through the plain LayoutInflater and then calling bind still runs the tag
        // check below before construction.
        return bind(inflater.inflate(R.layout.fragment_peygiri4, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPeygiri4Binding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPeygiri4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout the view came from; any other view, or one with no
        // tag, throws RuntimeException before a constructor cast could fail.
        if (!"layout/fragment_peygiri4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views and calls invalidateAll, so the new binding already has a
        // pending full pass.
        return new FragmentPeygiri4Binding(bindingComponent, view);
    }
}
