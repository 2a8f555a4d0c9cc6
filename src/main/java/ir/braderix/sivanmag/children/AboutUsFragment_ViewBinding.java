/*
 * Connects AboutUsFragment's @BindView fields to views in a given root view and clears them again.
 * The constructor looks up each view by id and checks its type, failing if a required view is
 * missing or of the wrong type. unbind nulls those fields, and may be called only once.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  @UiThread
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    // The string names the field in the error raised if the view is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvEftekharat = Utils.findRequiredViewAsType(source, R.id.rvEftekharat, "field 'rvEftekharat'", RecyclerView.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rvTeam, "field 'rvTeam'", RecyclerView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'detail'", WebView.class);
    target.aboutImage = Utils.findRequiredViewAsType(source, R.id.imageBlogDetail, "field 'aboutImage'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binder no longer holds the fragment.
    this.target = null;

    target.toolbar = null;
    target.rvEftekharat = null;
    target.rvTeam = null;
    target.detail = null;
    target.aboutImage = null;
  }
}
