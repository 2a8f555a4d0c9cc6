/*
 * Connects AzmayeshFormFragment to its layout. The constructor looks up each required view in
 * source, fills the fragment's toolbar, totalPrice, inputLayouts and editTexts fields, and routes
 * long click, click and touch events to onLongTotalPrice, sendForm and onTouch. The three views
 * that received listeners are kept so that unbind can detach them. unbind also nulls the
 * fragment's view fields and may run only once.
 */
package ir.braderix.sivanmag.children;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class AzmayeshFormFragment_ViewBinding implements Unbinder {
    private AzmayeshFormFragment target;

    /**
     * These are the views that carry listeners, kept only so that unbind can remove each listener
     * and release the view.
     */
    private View view2131296382;
    private View view2131296673;
    private View view2131296322;

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public AzmayeshFormFragment_ViewBinding(final AzmayeshFormFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both the totalPrice field and its long-click handler; a missing view
        // or one of the wrong type throws, and the error names the quoted description.
        view = Utils.findRequiredView(source, R.id.et7, "field 'totalPrice' and method 'onLongTotalPrice'");
        target.totalPrice = Utils.castView(view, R.id.et7, "field 'totalPrice'", TextInputEditText.class);
        view2131296382 = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongTotalPrice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView5, "method 'sendForm'");
        view2131296673 = view;
        // DebouncingOnClickListener drops a second tap that comes right after the first, so a
        // quick double tap does not run sendForm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendForm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraint1, "method 'onTouch'");
        view2131296322 = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        // The lists are built in id order, tl1 to tl6 and et1 to et6, which fixes the field
        // indices the fragment relies on.
        target.inputLayouts = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.tl1, "field 'inputLayouts'", TextInputLayout.class),
                Utils.findRequiredViewAsType(source, R.id.tl2, "field 'inputLayouts'", TextInputLayout.class),
                Utils.findRequiredViewAsType(source, R.id.tl3, "field 'inputLayouts'", TextInputLayout.class),
                Utils.findRequiredViewAsType(source, R.id.tl4, "field 'inputLayouts'", TextInputLayout.class),
                Utils.findRequiredViewAsType(source, R.id.tl5, "field 'inputLayouts'", TextInputLayout.class),
                Utils.findRequiredViewAsType(source, R.id.tl6, "field 'inputLayouts'", TextInputLayout.class));
        target.editTexts = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.et1, "field 'editTexts'", TextInputEditText.class),
                Utils.findRequiredViewAsType(source, R.id.et2, "field 'editTexts'", TextInputEditText.class),
                Utils.findRequiredViewAsType(source, R.id.et3, "field 'editTexts'", TextInputEditText.class),
                Utils.findRequiredViewAsType(source, R.id.et4, "field 'editTexts'", TextInputEditText.class),
                Utils.findRequiredViewAsType(source, R.id.et5, "field 'editTexts'", TextInputEditText.class),
                Utils.findRequiredViewAsType(source, R.id.et6, "field 'editTexts'", TextInputEditText.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        AzmayeshFormFragment target = this.target;
        // target is cleared before anything else, so a second call fails here instead of clearing
        // bindings that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.totalPrice = null;
        target.inputLayouts = null;
        target.editTexts = null;

        view2131296382.setOnLongClickListener(null);
        view2131296382 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
        view2131296322.setOnTouchListener(null);
        view2131296322 = null;
    }
}
