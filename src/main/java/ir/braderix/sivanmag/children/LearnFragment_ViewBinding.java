/*
 * Fills the fragment's toolbar, refresh view and list fields from its inflated layout, and clears
 * them again on unbind. The fragment stays the target only until the first unbind.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

/**
 * Binds LearnFragment's toolbar, refresh view and post list from the inflated layout; each must
 * be there with its type, or the constructor throws.
 */
public class LearnFragment_ViewBinding implements Unbinder {
  private LearnFragment target;

  /**
   * Runs on the UI thread once the layout exists; every lookup happens immediately in source.
   */
  @UiThread
  public LearnFragment_ViewBinding(LearnFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnFragment target = this.target;
    // An unbind after the first one finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, the fragment's view fields read as null until a new binding is made.
    target.toolbar = null;
    target.swipeRefresh = null;
    target.rvData = null;
  }
}
