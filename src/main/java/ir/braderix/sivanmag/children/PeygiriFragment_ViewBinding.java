/*
 * Connects PeygiriFragment's toolbar and search field to its layout and routes clicks on
 * relativeLayout1 to the fragment's search method. The clicked view is kept in a field so unbind
 * can remove its listener, after nulling the bound fields and the fragment reference.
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

public class PeygiriFragment_ViewBinding implements Unbinder {
  private PeygiriFragment target;

  private View view2131296544;

  @UiThread
  public PeygiriFragment_ViewBinding(final PeygiriFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchKey = Utils.findRequiredViewAsType(source, R.id.et1, "field 'searchKey'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "method 'search'");
    view2131296544 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeygiriFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchKey = null;

    // The anonymous listener captures target, so removing it drops that hold on the fragment.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
