/*
 * Connects AzmayeshFormDetailFragment's toolbar and ghavanin fields and its onButtons handler to
 * views in its layout, and detaches them again in unbind. The constructor looks up each view by id
 * and fails at once if one is missing. The three clickable views are kept in fields so unbind can
 * remove their listeners.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class AzmayeshFormDetailFragment_ViewBinding implements Unbinder {
  private AzmayeshFormDetailFragment target;

  private View view2131296655;

  private View view2131296657;

  private View view2131296642;

  @UiThread
  public AzmayeshFormDetailFragment_ViewBinding(final AzmayeshFormDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted string names the field
    // in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ghavanin = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'ghavanin'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.textView29, "method 'onButtons'");
    view2131296655 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap calls onButtons once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtons(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView30, "method 'onButtons'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtons(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView17, "method 'onButtons'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtons(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AzmayeshFormDetailFragment target = this.target;
    // A second call to unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ghavanin = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
