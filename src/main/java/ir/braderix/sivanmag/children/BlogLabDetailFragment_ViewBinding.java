/*
 * Connects BlogLabDetailFragment to its inflated views. The constructor looks up each required
 * view by id, writes it into the fragment's fields, and routes taps on the back and share views to
 * the fragment's onClick. ButterKnife.bind in the fragment creates this object, and unbind later
 * clears every field and listener it set.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;

public class BlogLabDetailFragment_ViewBinding implements Unbinder {
  private BlogLabDetailFragment target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131296720;

  private View view2131296742;

  @UiThread
  public BlogLabDetailFragment_ViewBinding(final BlogLabDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or has another view
    // type, so a mismatched layout fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", WebView.class);
    target.imageBlogDetail = Utils.findRequiredViewAsType(source, R.id.imageBlogDetail, "field 'imageBlogDetail'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view2131296720 = view;
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one, so a fast double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClick'");
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogLabDetailFragment target = this.target;
    // A second unbind is rejected, because target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.detail = null;
    target.imageBlogDetail = null;

    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
  }
}
