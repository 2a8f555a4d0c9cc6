/*
 * Connects a Calculation2Fragment to its view. It stores the toolbar and three text fields on the
 * fragment. It sends clicks on et3 to eskeletClick and long presses on et3 to
 * onLongClickSelectors, whose boolean becomes the long-click result. It sends clicks on textView5
 * to clickCalc. unbind may run once; it clears the fragment's fields, removes these listeners, and
 * throws if called again.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class Calculation2Fragment_ViewBinding implements Unbinder {
  private Calculation2Fragment target;

  private View view7f09007a;

  private View view7f0901a1;

  @UiThread
  public Calculation2Fragment_ViewBinding(final Calculation2Fragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One view receives both listeners and is also index 2 of editTexts, so the chooser writes
    // into the same field that opens it.
    view = Utils.findRequiredView(source, R.id.et3, "method 'eskeletClick' and method 'onLongClickSelectors'");
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eskeletClick(p0);
      }
    });
    // A plain listener is used because a long press must return whether it was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickSelectors(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView5, "method 'clickCalc'");
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCalc(p0);
      }
    });
    // The list order fixes the indexes clickCalc reads: et1 is 0, et2 is 1 and et3 is 2.
    target.editTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.et1, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et2, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et3, "field 'editTexts'", TextInputEditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    Calculation2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editTexts = null;

    // Both listeners are removed from et3 before the reference is dropped, so the view no longer
    // holds the fragment.
    view7f09007a.setOnClickListener(null);
    view7f09007a.setOnLongClickListener(null);
    view7f09007a = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
  }
}
