/*
 * Attaches PeygiriFragment3's toolbar, info block and three lists to views in the inflated layout,
 * and routes clicks on textView16, textView18 and moreBtn to its handlers; unbind undoes all of
 * it.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class PeygiriFragment3_ViewBinding implements Unbinder {
  private PeygiriFragment3 target;

  private View textView16;

  private View textView18;

  private View moreBtn;

  @UiThread
  public PeygiriFragment3_ViewBinding(final PeygiriFragment3 target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.info = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'info'", LinearLayout.class);
    // Both print views call printFile, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.textView16, "method 'printFile'");
    textView16 = view;
    // The debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printFile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView18, "method 'printFile'");
    textView18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printFile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreBtn, "method 'moreClick'");
    moreBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick(p0);
      }
    });
    // The order rvData, rvData2, rvData3 fixes the indices the fragment uses.
    target.recyclerViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rvData, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rvData2, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rvData3, "field 'recyclerViews'", RecyclerView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PeygiriFragment3 target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.info = null;
    target.recyclerViews = null;

    // The listeners are removed and the views dropped, so the layout no longer reaches the
    // fragment's handlers.
    textView16.setOnClickListener(null);
    textView16 = null;
    textView18.setOnClickListener(null);
    textView18 = null;
    moreBtn.setOnClickListener(null);
    moreBtn = null;
  }
}
