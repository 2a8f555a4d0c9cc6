/*
 * Connects BlogDetailFragment's @BindView fields and click handlers to the views in a given root.
 * Each required view is looked up by id and cast to its field's type. The new-comment, back and
 * share views get debounced listeners that all forward to onClick. Those three views are kept so
 * that unbind can detach their listeners, and unbind works only once.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.clans.fab.FloatingActionButton;

import ir.braderix.sivanmag.R;

public class BlogDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks these bindings as released.
   */
  private BlogDetailFragment target;

  /**
   * Holds the new-comment button so unbind can remove its listener.
   */
  private View view2131296302;

  private View view2131296720;

  private View view2131296742;

  @UiThread
  public BlogDetailFragment_ViewBinding(final BlogDetailFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type. The quoted text names the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", WebView.class);
    target.rvKeyWords = Utils.findRequiredViewAsType(source, R.id.rvKeyWords, "field 'rvKeyWords'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    // The new-comment button is both a field and a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.btnComment, "field 'btnNewComment' and method 'onClick'");
    target.btnNewComment = Utils.castView(view, R.id.btnComment, "field 'btnNewComment'", FloatingActionButton.class);
    view2131296302 = view;
    // The debouncing listener ignores a tap that comes right after another tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageBlogDetail = Utils.findRequiredViewAsType(source, R.id.imageBlogDetail, "field 'imageBlogDetail'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClick'");
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogDetailFragment target = this.target;
    // A second unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.toolbar = null;
    target.detail = null;
    target.rvKeyWords = null;
    target.rvComment = null;
    target.btnNewComment = null;
    target.imageBlogDetail = null;

    // Removing the listeners stops these views from referring back to the fragment.
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
  }
}
