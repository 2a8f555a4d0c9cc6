/*
 * Attaches PeygiriFragment2's annotated fields and its click handler to views found in the
 * inflated layout, and clears them again in unbind.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class PeygiriFragment2_ViewBinding implements Unbinder {
  private PeygiriFragment2 target;

  private View view7;

  @UiThread
  public PeygiriFragment2_ViewBinding(final PeygiriFragment2 target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clicks on textView7 reach downloadAll through a debouncing listener; the view is kept so
    // unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.textView7, "method 'downloadAll'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadAll(p0);
      }
    });
    // The list order follows the annotation, with rvData first and rvData2 second.
    target.recyclerViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rvData, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rvData2, "field 'recyclerViews'", RecyclerView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PeygiriFragment2 target = this.target;
    // A second unbind call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViews = null;

    view7.setOnClickListener(null);
    view7 = null;
  }
}
