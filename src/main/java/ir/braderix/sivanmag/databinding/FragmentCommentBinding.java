/*
 * Wires the fragment_comment layout into public fields for the caller to read and listen on: a
 * toolbar, tvBack, the edit texts etName, etEmail and etComment, and btnSend. It still keeps a
 * dirty flag under the binding's lock. Because of that flag, hasPendingBindings reports true from
 * construction until the first executeBindings pass, and that pass only clears the flag.
 */
package ir.braderix.sivanmag.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the fragment_comment layout. It declares no variables and no observed fields, so
 * every view is wired once in the constructor and nothing is rebound afterwards.
 */
public class FragmentCommentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings fills. Slot 0 is missing here
        // because the root is found by its layout tag, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.toolbar, 1);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.tvBack, 2);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.etName, 3);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.etEmail, 4);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.etComment, 5);
        sViewsWithIds.put(ir.braderix.sivanmag.R.id.btnSend, 6);
    }
    // views
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etName;
    /**
     * The root is held privately. Its layout tag is cleared in the constructor after mapBindings
     * has read it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBack;

    public FragmentCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, so onFieldChange is never asked about one
        // and always returns false.
        super(bindingComponent, root, 0);
        // The 7 must be one more than the highest slot, 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSend = (android.widget.Button) bindings[6];
        this.etComment = (android.widget.EditText) bindings[5];
        this.etEmail = (android.widget.EditText) bindings[4];
        this.etName = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared here, and setRootTag below then stores this binding on the
        // root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvBack = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, which has nothing to write to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since there is no variable field to
        // receive the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock is the whole effect of the pass; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCommentBinding>inflate(inflater, ir.braderix.sivanmag.R.layout.fragment_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through the tag check in bind.
        return bind(inflater.inflate(ir.braderix.sivanmag.R.layout.fragment_comment, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the inflated root of fragment_comment has this tag. Any other tag, or none, throws
        // RuntimeException before a binding is built.
        if (!"layout/fragment_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommentBinding(bindingComponent, view);
    }
}
