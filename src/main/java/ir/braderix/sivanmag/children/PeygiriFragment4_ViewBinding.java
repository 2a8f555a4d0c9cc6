/*
 * Connects PeygiriFragment4's annotated fields to views in its inflated layout and releases them
 * again. The constructor looks up the toolbar, collects rvData and rvData2 into recyclerViews,
 * then rvData3 through rvData8 into reports, in the order the fragment indexes them by. unbind
 * nulls those fields and drops the fragment reference, so it works only once per binding.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class PeygiriFragment4_ViewBinding implements Unbinder {
  private PeygiriFragment4 target;

  @UiThread
  public PeygiriFragment4_ViewBinding(PeygiriFragment4 target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when its id is missing from the layout or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rvData, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rvData2, "field 'recyclerViews'", RecyclerView.class));
    target.reports = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rvData3, "field 'reports'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rvData4, "field 'reports'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rvData5, "field 'reports'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rvData6, "field 'reports'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rvData7, "field 'reports'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rvData8, "field 'reports'", RecyclerView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PeygiriFragment4 target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViews = null;
    target.reports = null;
  }
}
