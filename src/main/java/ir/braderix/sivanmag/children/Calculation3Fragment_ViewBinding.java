/*
 * Connects Calculation3Fragment to its inflated view: the constructor looks up the toolbar, the
 * container for added fields and the four fixed inputs, and assigns them to the target's fields.
 * It also attaches debounced click listeners that call addFieldClick, deleteFields and calculate.
 * unbind reverses all of this, and it can run only once per instance.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class Calculation3Fragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is what makes a second unbind call fail.
     */
    private Calculation3Fragment target;

    /**
     * These keep the clicked views so that unbind can remove their listeners after the target's
     * own fields are nulled.
     */
    private View view2131296674;
    private View view2131296675;
    private View view2131296673;

    @UiThread
    public Calculation3Fragment_ViewBinding(final Calculation3Fragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView helpers throw if the id is absent from the layout, so a
        // missing view fails at bind time rather than on first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.dynamicFields = Utils.findRequiredViewAsType(source, R.id.linear4, "field 'dynamicFields'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.textView6, "method 'addFieldClick'");
        view2131296674 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap does not, for example, add two fields.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addFieldClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView7, "method 'deleteFields'");
        view2131296675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteFields(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView5, "method 'calculate'");
        view2131296673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.calculate(p0);
            }
        });
        // The list follows the order of the four ids, which calculate relies on: index 0 is the
        // required value and indexes 1 to 3 are samples.
        target.editTexts = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.et1, "field 'editTexts'", TextInputEditText.class),
                Utils.findRequiredViewAsType(source, R.id.et2, "field 'editTexts'", TextInputEditText.class),
                Utils.findRequiredViewAsType(source, R.id.et3, "field 'editTexts'", TextInputEditText.class),
                Utils.findRequiredViewAsType(source, R.id.et4, "field 'editTexts'", TextInputEditText.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        Calculation3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.dynamicFields = null;
        target.editTexts = null;

        // Removing the listeners stops a late click from calling into a target whose fields are
        // now null.
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
    }
}
