/*
 * Looks up the list, toolbar and refresh views in the inflated layout and stores them in the
 * fragment. Each must exist with the right type, or the constructor throws. Unbind clears them and
 * may be called only once.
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
 * Binds the toolbar, list and refresh views into the fragment.
 */
public class NashriyeFragment_ViewBinding implements Unbinder {
  private NashriyeFragment target;

  /**
   * Call on the UI thread after inflation; source must contain all three ids.
   */
  @UiThread
  public NashriyeFragment_ViewBinding(NashriyeFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NashriyeFragment target = this.target;
    // Repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's three view fields are null.
    target.rvData = null;
    target.toolbar = null;
    target.swipeRefresh = null;
  }
}
