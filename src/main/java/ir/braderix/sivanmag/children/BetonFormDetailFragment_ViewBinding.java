/*
 * Connects BetonFormDetailFragment's toolbar and checkbox fields to views in its inflated layout,
 * and routes clicks on three views to its onButtons method. The constructor finds each view or
 * fails, and unbind later clears the fields and listeners.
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

public class BetonFormDetailFragment_ViewBinding implements Unbinder {
  private BetonFormDetailFragment target;

  /**
   * These view references are kept only so that unbind can remove their listeners.
   */
  private View textView29View;

  private View textView30View;

  private View textView17View;

  @UiThread
  public BetonFormDetailFragment_ViewBinding(final BetonFormDetailFragment target, View source) {
    this.target = target;

    // A required lookup: a missing view, or one of the wrong type, raises an exception naming the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ghavanin = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'ghavanin'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textView29, "method 'onButtons'");
    textView29View = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls onButtons
    // once. All three views share that handler, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtons(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView30, "method 'onButtons'");
    textView30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtons(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView17, "method 'onButtons'");
    textView17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtons(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BetonFormDetailFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ghavanin = null;

    textView29View.setOnClickListener(null);
    textView29View = null;
    textView30View.setOnClickListener(null);
    textView30View = null;
    textView17View.setOnClickListener(null);
    textView17View = null;
  }
}
