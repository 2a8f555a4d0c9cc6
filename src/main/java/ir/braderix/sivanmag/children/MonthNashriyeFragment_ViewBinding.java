/*
 * Connects MonthNashriyeFragment's annotated view fields and its PDF click handler to an inflated
 * view tree, and releases them again. The constructor finds the toolbar, list and cover image by
 * ID and type, failing if one is missing, and routes clicks on tvPDF to downloadPdf. unbind nulls
 * those fields and removes the listener, and can run only once per instance.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;

public class MonthNashriyeFragment_ViewBinding implements Unbinder {
  private MonthNashriyeFragment target;

  private View tvPDF;

  @UiThread
  public MonthNashriyeFragment_ViewBinding(final MonthNashriyeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.simpleDrawee1, "field 'image'", SimpleDraweeView.class);
    // Kept in a field so unbind can remove the click listener later.
    view = Utils.findRequiredView(source, R.id.tvPDF, "method 'downloadPdf'");
    tvPDF = view;
    // The debouncing listener collapses rapid repeated taps, so the download address is not opened
    // several times by one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.downloadPdf(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthNashriyeFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvData = null;
    target.image = null;

    tvPDF.setOnClickListener(null);
    tvPDF = null;
  }
}
