/*
 * Binds the fragment_mohasebe4 layout: it finds its views once, then keeps a title text, a second
 * description text and one extra view's visibility in step with a CalcModel and an
 * ObservableBoolean. Setters and observer callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and rewrites
 * just the views whose bits are set. A view must come from the inflate or bind factories, because
 * bind rejects a root without the expected layout tag.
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
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.models.CalcModel;

public class FragmentMohasebe4Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.nstContent, 6);
    sViewsWithIds.put(R.id.constraint1, 7);
    sViewsWithIds.put(R.id.relativeLayout1, 8);
    sViewsWithIds.put(R.id.textView2, 9);
    sViewsWithIds.put(R.id.tl1, 10);
    sViewsWithIds.put(R.id.et1, 11);
    sViewsWithIds.put(R.id.tl2, 12);
    sViewsWithIds.put(R.id.et2, 13);
    sViewsWithIds.put(R.id.desc1, 14);
    sViewsWithIds.put(R.id.desc3, 15);
    sViewsWithIds.put(R.id.radioGroup1, 16);
    sViewsWithIds.put(R.id.dandeRiz, 17);
    sViewsWithIds.put(R.id.dandeDorosht, 18);
    sViewsWithIds.put(R.id.desc4, 19);
    sViewsWithIds.put(R.id.radioGroup2, 20);
    sViewsWithIds.put(R.id.eight, 21);
    sViewsWithIds.put(R.id.ten, 22);
    sViewsWithIds.put(R.id.textView5, 23);
  }
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ConstraintLayout constraint1;
  @NonNull
  public final RadioButton dandeDorosht;
  @NonNull
  public final RadioButton dandeRiz;
  @NonNull
  public final TextView desc1;
  @NonNull
  public final TextView desc3;
  @NonNull
  public final TextView desc4;
  @NonNull
  public final RadioButton eight;
  @NonNull
  public final TextInputEditText et1;
  @NonNull
  public final TextInputEditText et2;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final RelativeLayout mboundView3;
  @NonNull
  public final NestedScrollView nstContent;
  @NonNull
  public final RadioGroup radioGroup1;
  @NonNull
  public final RadioGroup radioGroup2;
  @NonNull
  public final LinearLayout relativeLayout1;
  @NonNull
  public final RadioButton ten;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final TextInputLayout tl1;
  @NonNull
  public final TextInputLayout tl2;
  @NonNull
  public final Toolbar toolbar;
  @Nullable
  private CalcModel mItem;
  @Nullable
  private ObservableBoolean mLoader;

  public FragmentMohasebe4Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 asks the base class for two observer slots, matching local field ids 0 (item) and 1
    // (loader) used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2);
    // 24 is the slot count, one past the highest index 23 in sViewsWithIds; each cast below takes
    // a view out of its fixed slot.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
    this.appBar = (AppBarLayout) bindings[4];
    this.constraint1 = (ConstraintLayout) bindings[7];
    this.dandeDorosht = (RadioButton) bindings[18];
    this.dandeRiz = (RadioButton) bindings[17];
    this.desc1 = (TextView) bindings[14];
    this.desc3 = (TextView) bindings[15];
    this.desc4 = (TextView) bindings[19];
    this.eight = (RadioButton) bindings[21];
    this.et1 = (TextInputEditText) bindings[11];
    this.et2 = (TextInputEditText) bindings[13];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the binding tag that located this view, now that the view has been found.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.nstContent = (NestedScrollView) bindings[6];
    this.radioGroup1 = (RadioGroup) bindings[16];
    this.radioGroup2 = (RadioGroup) bindings[20];
    this.relativeLayout1 = (LinearLayout) bindings[8];
    this.ten = (RadioButton) bindings[22];
    this.textView = (TextView) bindings[2];
    this.textView.setTag(null);
    this.textView2 = (TextView) bindings[9];
    this.textView5 = (TextView) bindings[23];
    this.tl1 = (TextInputLayout) bindings[10];
    this.tl2 = (TextInputLayout) bindings[12];
    this.toolbar = (Toolbar) bindings[5];
    // Stores this binding on the root view so DataBindingUtil can later look it up from that view.
    setRootTag(root);
    // Marks the initial pass, so the first executeBindings writes the title, the description and
    // the visibility even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the init bit, and every mask tested in executeBindings (0x1d, 0x19, 0x15, 0x12)
        // contains it, so this one bit forces all branches to run.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, the init bit included, means executeBindings still has views to write.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 26 and 30 are the binding ids for item and loader. Any other id changes nothing and
    // returns false, telling the caller the variable is not part of this layout. A value of the
    // wrong type fails in the cast with ClassCastException.
    boolean variableSet = true;
    // 26: item, 30: loader
    if (26 == variableId) {
      setItem((CalcModel) variable);
    }
    else if (30 == variableId) {
      setLoader((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setItem(@Nullable CalcModel Item) {
    // Moves the observer in slot 0 onto the new model, so that later property changes on this
    // CalcModel arrive at onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 stands for the whole item, so both text branches in executeBindings run again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Nullable
  public CalcModel getItem() {
    return mItem;
  }
  public void setLoader(@Nullable ObservableBoolean Loader) {
    // Same steps as setItem but on observer slot 1; bit 0x2 reruns only the visibility branch.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observer slot given to updateRegistration. The result tells the base
    // class whether a rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeItem((CalcModel) object, fieldId);
        case 1 :
            return onChangeLoader((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(CalcModel Item, int fieldId) {
    // fieldId 0 means the whole object changed and marks every item-based view. 52 sets only the
    // title bit 0x4 and 11 only the desc2 bit 0x8, as in the flag map. Any other property returns
    // false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 52) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 11) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
    // Only fieldId 0 is handled, because an ObservableBoolean reports its value change under that
    // id.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags inside the lock means a change that arrives while views are
      // being written sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CalcModel item = mItem;
    boolean loaderGet = false;
    java.lang.String itemDesc2 = null;
    java.lang.String itemTitle = null;
    int loaderViewVISIBLEViewGONE = 0;
    android.databinding.ObservableBoolean loader = mLoader;

    // 0x1d is the union of the two text masks below, so the item is read only when item, title,
    // desc2 or the init bit is dirty.
    if ((dirtyFlags & 0x1dL) != 0) {



        // Example: a title-only change sets 0x4. 0x4 & 0x19 is 0, so desc2 is not read here, while
        // 0x4 & 0x15 below is nonzero and only the title view is refreshed.
        if (((dirtyFlags & 0x19L) != 0)) {
                // With a null item both strings stay null, and null is what the two text views are
                // given.
                if (item != null) {
                    // read item.desc2
                    itemDesc2 = item.getDesc2();
                }
        }

        if (((dirtyFlags & 0x15L) != 0)) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {

                // A null loader leaves loaderGet false, so the view ends up GONE.
                if (loader != null) {
                    // read loader.get()
                    loaderGet = loader.get();
                }
                // 0x40 and 0x20 only record which branch was taken, in the local copy. No later
                // test in this method reads them.
                if((dirtyFlags & 0x12L) != 0) {
                    if(loaderGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read loader.get() ? View.VISIBLE : View.GONE
                loaderViewVISIBLEViewGONE = ((loaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x15L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // mboundView3 is shown while loader holds true and set to GONE otherwise, including when
        // no loader has been set.
        this.mboundView3.setVisibility(loaderViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemDesc2);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): loader
      flag 2 (0x4L): item.title
      flag 3 (0x8L): item.desc2
      flag 4 (0x10L): null
      flag 5 (0x20L): loader.get() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): loader.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
  @NonNull
  public static FragmentMohasebe4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMohasebe4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the fixed layout resource and returns the binding tied to it, which
    // is why the cast holds.
    return (FragmentMohasebe4Binding)DataBindingUtil.<FragmentMohasebe4Binding>inflate(inflater, R.layout.fragment_mohasebe4, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMohasebe4Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMohasebe4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then hands the root to bind, which checks its
    // tag.
    return bind(inflater.inflate(R.layout.fragment_mohasebe4, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentMohasebe4Binding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMohasebe4Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // The root of this layout carries the tag layout/fragment_mohasebe4_0. Any other view, or one
    // with a null tag, fails here instead of failing later in the constructor's casts.
    if (!"layout/fragment_mohasebe4_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMohasebe4Binding(bindingComponent, view);
  }
}
