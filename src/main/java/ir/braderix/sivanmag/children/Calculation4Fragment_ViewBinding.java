/*
 * Connects the views of a Calculation4Fragment layout to its fields and click methods. The
 * constructor looks up required views in source, assigns the toolbar, both edit texts and both
 * radio groups to the target, and routes clicks on et1 and textView5 to eskeletClick and
 * clickCalc. unbind reverses this by clearing the fields and listeners, and it can be called only
 * once.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class Calculation4Fragment_ViewBinding implements Unbinder {
    private Calculation4Fragment target;

    /**
     * Views that carry click listeners, kept so unbind can detach them.
     */
    private View view2131296369;
    private View view2131296673;

    @UiThread
    public Calculation4Fragment_ViewBinding(final Calculation4Fragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // et1 is both a click target and a list field entry, so it is looked up here for the
        // listener and again below for editTexts.
        view = Utils.findRequiredView(source, R.id.et1, "method 'eskeletClick'");
        view2131296369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eskeletClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView5, "method 'clickCalc'");
        view2131296673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCalc(p0);
            }
        });
        // List order fixes the indices the fragment uses: 0 is et1 and radioGroup1, and 1 is et2
        // and radioGroup2.
        target.editTexts = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.et1, "field 'editTexts'", TextInputEditText.class),
                Utils.findRequiredViewAsType(source, R.id.et2, "field 'editTexts'", TextInputEditText.class));
        target.radioGroups = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroups'", RadioGroup.class),
                Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroups'", RadioGroup.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        Calculation4Fragment target = this.target;
        // Clearing target first makes a second call throw instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.editTexts = null;
        target.radioGroups = null;

        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
    }
}
