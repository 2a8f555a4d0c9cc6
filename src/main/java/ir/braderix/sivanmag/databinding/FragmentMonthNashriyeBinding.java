/*
 * Binds the fragment_month_nashriye layout to a Magazine and a loader ObservableBoolean. The
 * magazine title goes into two text views and its posts title into a third. tvPDF is hidden when
 * the pdf string is empty, and one view's visibility follows the loader. Setters and observer
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and refreshes only the views whose bits are set. Views must come through
 * inflate or bind, and bind checks the root's layout tag.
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.Magazine;

public class FragmentMonthNashriyeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.heading, 8);
    sViewsWithIds.put(R.id.simpleDrawee1, 9);
    sViewsWithIds.put(R.id.textView8, 10);
    sViewsWithIds.put(R.id.rvData, 11);
  }
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ConstraintLayout heading;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final RelativeLayout mboundView5;
  @NonNull
  public final RecyclerView rvData;
  @NonNull
  public final SimpleDraweeView simpleDrawee1;
  @NonNull
  public final TextView textView7;
  @NonNull
  public final TextView textView8;
  @NonNull
  public final TextView textView9;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvPDF;
  @Nullable
  private Magazine mItem;
  @Nullable
  private ObservableBoolean mLoader;
  @Nullable
  private ObservableBoolean mEmpty;

  public FragmentMonthNashriyeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three observer slots: 0 for item, 1 for loader and 2 for empty, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 3);
    // 12 slots, one past the highest index 11 in sViewsWithIds.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.appBar = (AppBarLayout) bindings[6];
    this.heading = (ConstraintLayout) bindings[8];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.rvData = (RecyclerView) bindings[11];
    this.simpleDrawee1 = (SimpleDraweeView) bindings[9];
    this.textView7 = (TextView) bindings[2];
    this.textView7.setTag(null);
    this.textView8 = (TextView) bindings[10];
    this.textView9 = (TextView) bindings[4];
    this.textView9.setTag(null);
    this.toolbar = (Toolbar) bindings[7];
    this.tvPDF = (TextView) bindings[3];
    this.tvPDF.setTag(null);
    setRootTag(root);
    // Starts with the init bit set, so the first pass writes all five bound views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the init bit, contained in every mask executeBindings tests (0x79, 0x51, 0x49,
        // 0x61, 0x42).
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means views are still waiting to be written.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 26 is item, 30 is loader and 12 is empty. An unknown id changes nothing and returns false; a
    // value of the wrong type throws in the cast.
    boolean variableSet = true;
    // 26: item, 30: loader, 12: empty
    if (26 == variableId) {
      setItem((Magazine) variable);
    }
    else if (30 == variableId) {
      setLoader((ObservableBoolean) variable);
    }
    else if (12 == variableId) {
      setEmpty((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setItem(@Nullable Magazine Item) {
    // Moves observer slot 0 onto the new Magazine so its property changes reach onChangeItem. Bit
    // 0x1 then reruns every item-based branch.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Nullable
  public Magazine getItem() {
    return mItem;
  }
  public void setLoader(@Nullable ObservableBoolean Loader) {
    // Same steps on observer slot 1; bit 0x2 reruns only the loader visibility branch.
    updateRegistration(1, Loader);
    this.mLoader = Loader;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Nullable
  public ObservableBoolean getLoader() {
    return mLoader;
  }
  public void setEmpty(@Nullable ObservableBoolean Empty) {
    this.mEmpty = Empty;
  }
  @Nullable
  public ObservableBoolean getEmpty() {
    return mEmpty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the observer slot given to updateRegistration. The result tells the base class
    // whether to rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeItem((Magazine) object, fieldId);
        case 1 :
            return onChangeLoader((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeEmpty((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(Magazine Item, int fieldId) {
    // fieldId 0 (whole object) marks 0x1. 52, 35 and 38 mark the title (0x8), pdf (0x10) and
    // postsTitle (0x20) bits, so one property change refreshes only the views that use it. Other
    // ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 52) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 38) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
    // An ObservableBoolean reports its change under fieldId 0, so that is the only id handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmpty(ObservableBoolean Empty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing under the lock lets changes made during binding set bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Magazine item = mItem;
    boolean loaderGet = false;
    int itemPdfEmptyViewVISIBLEViewGONE = 0;
    android.databinding.ObservableBoolean loader = mLoader;
    java.lang.String itemPdf = null;
    java.lang.String itemPostsTitle = null;
    java.lang.String itemTitle = null;
    boolean itemPdfEmpty = false;
    int loaderViewVISIBLEViewGONE = 0;

    // 0x79 is the union of the three item masks below; the item is touched only if one of them is
    // dirty.
    if ((dirtyFlags & 0x79L) != 0) {


        // 0x51 covers item, pdf and init. Example: a pdf change sets 0x10, so this branch runs,
        // while 0x10 & 0x49 and 0x10 & 0x61 are 0 and both titles are left alone.
        if (((dirtyFlags & 0x51L) != 0)) {

                if (item != null) {
                    // read item.pdf
                    itemPdf = item.getPdf();
                }


                // A null item or a null pdf leaves itemPdfEmpty false, so tvPDF stays visible.
                // Only a non-null empty string hides it.
                if (itemPdf != null) {
                    // read item.pdf.empty
                    itemPdfEmpty = itemPdf.isEmpty();
                }
                // 0x100 and 0x80 only record the branch taken, in the local copy; nothing later in
                // this method tests them.
                if((dirtyFlags & 0x51L) != 0) {
                    if(itemPdfEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read item.pdf.empty ? View.GONE : View.VISIBLE
                itemPdfEmptyViewVISIBLEViewGONE = ((itemPdfEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }


        // 0x49 covers item, title and init.
        if (((dirtyFlags & 0x49L) != 0)) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }


        // 0x61 covers item, postsTitle and init.
        if (((dirtyFlags & 0x61L) != 0)) {

                if (item != null) {
                    // read item.postsTitle
                    itemPostsTitle = item.getPostsTitle();
                }
        }
    }
    if ((dirtyFlags & 0x42L) != 0) {

                // A null loader leaves loaderGet false, so the view ends up GONE.
                if (loader != null) {
                    // read loader.get()
                    loaderGet = loader.get();
                }
                // 0x400 and 0x200 only record the branch taken, in the local copy, and are not
                // read again here.
                if((dirtyFlags & 0x42L) != 0) {
                    if(loaderGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read loader.get() ? View.VISIBLE : View.GONE
                loaderViewVISIBLEViewGONE = ((loaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x49L) != 0) {

        // The same title goes into two views, so any title change updates both together.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, itemTitle);
    }
    if ((dirtyFlags & 0x42L) != 0) {

        // mboundView5 is visible while loader holds true and GONE otherwise.
        this.mboundView5.setVisibility(loaderViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // A null item or null postsTitle hands null to textView9.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, itemPostsTitle);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        // tvPDF is GONE for an empty pdf string and VISIBLE otherwise.
        this.tvPDF.setVisibility(itemPdfEmptyViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): loader
      flag 2 (0x4L): empty
      flag 3 (0x8L): item.title
      flag 4 (0x10L): item.pdf
      flag 5 (0x20L): item.postsTitle
      flag 6 (0x40L): null
      flag 7 (0x80L): item.pdf.empty ? View.GONE : View.VISIBLE
      flag 8 (0x100L): item.pdf.empty ? View.GONE : View.VISIBLE
      flag 9 (0x200L): loader.get() ? View.VISIBLE : View.GONE
      flag 10 (0x400L): loader.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
  @NonNull
  public static FragmentMonthNashriyeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMonthNashriyeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the fixed layout and returns its binding, so the cast holds.
    return (FragmentMonthNashriyeBinding)DataBindingUtil.<FragmentMonthNashriyeBinding>inflate(inflater, R.layout.fragment_month_nashriye, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMonthNashriyeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMonthNashriyeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates unattached and without a parent, then wraps the root through bind's tag check.
    return bind(inflater.inflate(R.layout.fragment_month_nashriye, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentMonthNashriyeBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMonthNashriyeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged layout/fragment_month_nashriye_0 is accepted. Any other view throws
    // before any cast is made.
    if (!"layout/fragment_month_nashriye_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMonthNashriyeBinding(bindingComponent, view);
  }
}
