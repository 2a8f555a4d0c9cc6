/*
 * Connects the contact-us screen's views to four observable flags that control the visibility of a
 * loader overlay and the address, phone and email lists. The constructor finds each view, either
 * by its binding tag or through the id table, stores it in a field and then schedules a full pass.
 * Each setter records its observable, sets one bit in a shared dirty mask and requests a rebind;
 * changes inside a registered observable set the same bit through onFieldChange. executeBindings
 * takes a snapshot of the mask and clears it, then sets visibility only on the views whose bit or
 * the invalidate-all bit is set.
 */
package ir.braderix.sivanmag.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.braderix.sivanmag.R;

/**
 * Views with binding expressions (slots 0 to 6) are private or public fields updated by
 * executeBindings; slots 7 to 16 are exposed only so callers can use them directly.
 */
public class FragmentContactUsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etName;
    @NonNull
    public final FrameLayout flMap;
    @NonNull
    public final ImageView imgMap;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    private final RelativeLayout rlRoot;
    /**
     * Gets the same visibility value as rvPhone, from the emptyPhone flag.
     */
    @NonNull
    private final TextView tvEmptyPhone;
    /**
     * Gets the same visibility value as rvEmail, from the emptyEmail flag.
     */
    @NonNull
    private final TextView tvEmptyEmail;
    /**
     * Shown while the loader flag is true; otherwise it is GONE, which includes the case where the
     * loader is null.
     */
    @NonNull
    private final RelativeLayout rlLoader;
    @NonNull
    public final NestedScrollView nsvContact;
    @NonNull
    public final RecyclerView rvAddress;
    @NonNull
    public final RecyclerView rvEmail;
    @NonNull
    public final RecyclerView rvPhone;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Registered under local field id 0 and tracked by dirty bit 1; the other three flags use ids
     * 1 to 3 and bits 2, 4 and 8.
     */
    @Nullable
    private ObservableBoolean mLoader;
    @Nullable
    private ObservableBoolean mEmptyAddress;
    @Nullable
    private ObservableBoolean mEmptyPhone;
    @Nullable
    private ObservableBoolean mEmptyEmail;
    /**
     * Bits 1, 2, 4 and 8 mark one flag each, and bit 16 means the whole view needs rebinding. The
     * field starts at -1 with every bit set, but the constructor replaces that value with 16
     * through invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 7 to 16 follow slots 0 to 6, which are the tagged views, so together they fill the
        // 17-entry array passed to mapBindings.
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.nsvContact, 9);
        sViewsWithIds.put(R.id.llContent, 10);
        sViewsWithIds.put(R.id.flMap, 11);
        sViewsWithIds.put(R.id.imgMap, 12);
        sViewsWithIds.put(R.id.etName, 13);
        sViewsWithIds.put(R.id.etEmail, 14);
        sViewsWithIds.put(R.id.etComment, 15);
        sViewsWithIds.put(R.id.btnSend, 16);
    }

    public FragmentContactUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the number of local field ids (0 to 3) passed to
        // updateRegistration.
        super(bindingComponent, root, 4);
        // Returns one view per slot; the casts below depend on the layout holding these exact view
        // types at these slots.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[7];
        this.btnSend = (Button) bindings[16];
        this.etComment = (EditText) bindings[15];
        this.etEmail = (EditText) bindings[14];
        this.etName = (EditText) bindings[13];
        this.flMap = (FrameLayout) bindings[11];
        this.imgMap = (ImageView) bindings[12];
        this.llContent = (LinearLayout) bindings[10];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Removes the binding tag once the view is captured; the tagged views below are handled
        // the same way.
        this.rlRoot.setTag((Object) null);
        this.tvEmptyPhone = (TextView) bindings[2];
        this.tvEmptyPhone.setTag((Object) null);
        this.tvEmptyEmail = (TextView) bindings[4];
        this.tvEmptyEmail.setTag((Object) null);
        this.rlLoader = (RelativeLayout) bindings[6];
        this.rlLoader.setTag((Object) null);
        this.nsvContact = (NestedScrollView) bindings[9];
        this.rvAddress = (RecyclerView) bindings[1];
        this.rvAddress.setTag((Object) null);
        this.rvEmail = (RecyclerView) bindings[5];
        this.rvEmail.setTag((Object) null);
        this.rvPhone = (RecyclerView) bindings[3];
        this.rvPhone.setTag((Object) null);
        this.toolbar = (Toolbar) bindings[8];
        this.setRootTag(root);
        // Forces the first pass to set every visibility, even if no variable is ever assigned.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 16; bit 16 is in every mask tested in
            // executeBindings, so all four groups still run.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after any setter or observable change.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches on the variable id and returns false for an unknown id, so the caller can tell
     * the variable was ignored. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            this.setLoader((ObservableBoolean) variable);
        } else if (13 == variableId) {
            this.setEmptyAddress((ObservableBoolean) variable);
        } else if (17 == variableId) {
            this.setEmptyPhone((ObservableBoolean) variable);
        } else if (15 == variableId) {
            this.setEmptyEmail((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLoader(@Nullable ObservableBoolean Loader) {
        // Registering first moves the change listener from the previous observable to the new one;
        // passing null removes it.
        this.updateRegistration(0, Loader);
        this.mLoader = Loader;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies property listeners on this binding under the same id that setVariable uses for
        // the loader.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getLoader() {
        return mLoader;
    }

    public void setEmptyAddress(@Nullable ObservableBoolean EmptyAddress) {
        this.updateRegistration(1, EmptyAddress);
        this.mEmptyAddress = EmptyAddress;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getEmptyAddress() {
        return mEmptyAddress;
    }

    public void setEmptyPhone(@Nullable ObservableBoolean EmptyPhone) {
        this.updateRegistration(2, EmptyPhone);
        this.mEmptyPhone = EmptyPhone;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getEmptyPhone() {
        return mEmptyPhone;
    }

    public void setEmptyEmail(@Nullable ObservableBoolean EmptyEmail) {
        this.updateRegistration(3, EmptyEmail);
        this.mEmptyEmail = EmptyEmail;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getEmptyEmail() {
        return mEmptyEmail;
    }

    /**
     * Routes a change from a registered observable by the local field id it was registered with;
     * ids outside 0 to 3 are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLoader((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeEmptyAddress((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeEmptyPhone((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeEmptyEmail((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoader(ObservableBoolean Loader, int fieldId) {
        // Only field id 0 marks the flag dirty and returns true, which lets the base class
        // schedule a rebind; any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeEmptyAddress(ObservableBoolean EmptyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeEmptyPhone(ObservableBoolean EmptyPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeEmptyEmail(ObservableBoolean EmptyEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs a pass that recomputes each visibility group whose own bit or bit 16 is set; groups
     * whose bits are clear keep their current visibility.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int emptyPhone1 = 0;
        int emptyAddress2 = 0;
        int loader1 = 0;
        int emptyEmail3 = 0;
        // Taking the snapshot and clearing the mask under the same lock keeps a bit set by another
        // thread from being lost; that bit then simply triggers the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableBoolean loader = this.mLoader;
        ObservableBoolean emptyAddress = this.mEmptyAddress;
        ObservableBoolean emptyPhone = this.mEmptyPhone;
        ObservableBoolean emptyEmail = this.mEmptyEmail;
        long emptyPhone1FlagMapped = 0L;
        long emptyAddress2FlagMapped = 0L;
        long emptyEmail3FlagMapped = 0L;
        boolean loaderGet = false;
        // Mask 17 is bit 1 plus bit 16. For example, after setLoader alone the mask is 1, and 1
        // AND 17 is non-zero, so only this group and the views that use it are updated.
        if ((dirtyFlags & 17L) != 0L) {
            // A null observable is read as false.
            if (loader != null) {
                loaderGet = loader.get();
            }

            if ((dirtyFlags & 17L) != 0L) {
                if (loaderGet) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // The values 0 and 8 are View.VISIBLE and View.GONE. A loader holding true gives 0 and
            // shows rlLoader; false or null gives 8 and hides it.
            loader1 = loaderGet ? 0 : 8;
        }

        boolean emptyAddressGet = false;
        // Mask 18 is bit 2 plus bit 16.
        if ((dirtyFlags & 18L) != 0L) {
            if (emptyAddress != null) {
                emptyAddressGet = emptyAddress.get();
            }

            if ((dirtyFlags & 18L) != 0L) {
                if (emptyAddressGet) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            // The mapping is the reverse of the loader's: emptyAddress true gives 8, so rvAddress
            // becomes GONE, and false or null gives 0.
            emptyAddress2FlagMapped = emptyAddressGet ? 8 : 0;
            emptyAddress2 = (int) emptyAddress2FlagMapped;
        }

        boolean emptyPhoneGet = false;
        // Mask 20 is bit 4 plus bit 16. After only setEmptyPhone the mask is 4, so this group runs
        // and the loader group, where 4 AND 17 is 0, is skipped.
        if ((dirtyFlags & 20L) != 0L) {
            if (emptyPhone != null) {
                emptyPhoneGet = emptyPhone.get();
            }

            if ((dirtyFlags & 20L) != 0L) {
                if (emptyPhoneGet) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // emptyPhone true gives 8 (GONE); false or null gives 0 (VISIBLE).
            emptyPhone1FlagMapped = emptyPhoneGet ? 8 : 0;
            emptyPhone1 = (int) emptyPhone1FlagMapped;
        }

        boolean emptyEmailGet = false;
        // Mask 24 is bit 8 plus bit 16.
        if ((dirtyFlags & 24L) != 0L) {
            if (emptyEmail != null) {
                emptyEmailGet = emptyEmail.get();
            }

            if ((dirtyFlags & 24L) != 0L) {
                if (emptyEmailGet) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            // emptyEmail true gives 8 (GONE); false or null gives 0 (VISIBLE).
            emptyEmail3FlagMapped = emptyEmailGet ? 8 : 0;
            emptyEmail3 = (int) emptyEmail3FlagMapped;
        }
        // The view updates are applied only after every value has been computed, and each one is
        // guarded by the same mask as its computation.
        if ((dirtyFlags & 20L) != 0) {
            // tvEmptyPhone and rvPhone always receive the same value here, so both are shown or
            // both are hidden together.
            this.tvEmptyPhone.setVisibility(emptyPhone1);
            this.rvPhone.setVisibility(emptyPhone1);
        }

        if ((dirtyFlags & 24L) != 0) {
            // tvEmptyEmail and rvEmail likewise always receive the same value.
            this.tvEmptyEmail.setVisibility(emptyEmail3);
            this.rvEmail.setVisibility(emptyEmail3);
        }

        if ((dirtyFlags & 17L) != 0) {
            this.rlLoader.setVisibility(loader1);
        }

        if ((dirtyFlags & 18L) != 0) {
            // Only rvAddress depends on emptyAddress; no empty-state text view is bound for
            // addresses.
            this.rvAddress.setVisibility(emptyAddress2);
        }
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the contact-us layout into the optional parent and returns the binding that
        // DataBindingUtil creates for it.
        return (FragmentContactUsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's layout tag is
        // checked before the binding is built.
        return bind(inflater.inflate(R.layout.fragment_contact_us, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, including null, throws a
        // RuntimeException that reports the tag found.
        if (!"layout/fragment_contact_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentContactUsBinding(bindingComponent, view);
        }
    }
}
