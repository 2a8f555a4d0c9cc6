/*
 * Fills a CommentAdapter.ViewHolder's images list from its view and empties it again on unbind.
 */
package ir.braderix.sivanmag.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Index 0 is itemImage and index 1 responseImage; findRequiredViewAsType throws if either view
    // is missing or of another type.
    target.images = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'images'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.responseImage, "field 'images'", SimpleDraweeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // The target is cleared before its field, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.images = null;
  }
}
