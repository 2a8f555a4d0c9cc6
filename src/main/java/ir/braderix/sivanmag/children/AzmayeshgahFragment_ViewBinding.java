/*
 * Connects AzmayeshgahFragment's annotated view fields and its buttonClicks handler to the views
 * of its inflated layout, and undoes that link in unbind. The constructor looks up each view by id
 * as a required view and fails if one is missing. Both clickable text views forward to
 * buttonClicks.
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

public class AzmayeshgahFragment_ViewBinding implements Unbinder {
  private AzmayeshgahFragment target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View view2131296639;

  private View view2131296640;

  @UiThread
  public AzmayeshgahFragment_ViewBinding(final AzmayeshgahFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.simpleDrawee2, "field 'logo'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.textView14, "method 'buttonClicks'");
    view2131296639 = view;
    // The debouncing listener suppresses rapid repeated clicks before passing the view on to
    // buttonClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView15, "method 'buttonClicks'");
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AzmayeshgahFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvData = null;
    target.logo = null;

    // Removing the listeners stops the views from still pointing at the fragment through the
    // anonymous listener classes.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}
