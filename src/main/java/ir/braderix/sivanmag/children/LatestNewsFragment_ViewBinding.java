/*
 * Connects LatestNewsFragment's bound fields and its filter click to views in an inflated layout,
 * and undoes this on unbind. The constructor finds each view by id and sets the fields; unbind
 * nulls them and removes the click listener.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class LatestNewsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. Null after unbind.
   */
  private LatestNewsFragment target;

  /**
   * Held so unbind can remove its click listener.
   */
  private View tvTitle2;

  @UiThread
  public LatestNewsFragment_ViewBinding(final LatestNewsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the given description if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTitle2, "method 'filterClick'");
    tvTitle2 = view;
    // Forwards taps to filterClick, ignoring repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.filterClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestNewsFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvData = null;
    target.swipeRefresh = null;

    tvTitle2.setOnClickListener(null);
    tvTitle2 = null;
  }
}
