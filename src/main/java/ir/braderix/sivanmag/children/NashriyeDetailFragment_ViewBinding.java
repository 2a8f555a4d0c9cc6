/*
 * Connects the fragment's five view fields and its three clickable views to views found in the
 * given root, and throws at once if a required view is missing or of the wrong type. Every click
 * goes through a debouncing listener to the fragment's single onClick, which switches on the view
 * id. unbind undoes all of this by clearing the fields and listeners, and it can run only once.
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

import ir.braderix.sivanmag.R;

public class NashriyeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second call finds null and throws.
   */
  private NashriyeDetailFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View tvBackView;

  private View btnCommentView;

  private View tvShareView;

  @UiThread
  public NashriyeDetailFragment_ViewBinding(NashriyeDetailFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", WebView.class);
    target.rvKeyWords = Utils.findRequiredViewAsType(source, R.id.rvKeyWords, "field 'rvKeyWords'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.imageBlogDetail = Utils.findRequiredViewAsType(source, R.id.imageBlogDetail, "field 'imageBlogDetail'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    tvBackView = view;
    // The debouncing listener lets a quick double tap run onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComment, "method 'onClick'");
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClick'");
    tvShareView = view;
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
    NashriyeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.detail = null;
    target.rvKeyWords = null;
    target.rvComment = null;
    target.imageBlogDetail = null;

    // Removing the listeners drops the views' references to the fragment, which this class no
    // longer holds.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
