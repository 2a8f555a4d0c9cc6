/*
 * Connects ContactUsFragment's annotated fields and handlers to the views in its layout, and
 * undoes that connection in unbind. The constructor finds each view by id under the given root,
 * casts it to the declared type and assigns it on the fragment. It routes touches on the map image
 * and on the content area to onTouch, and clicks on the send button to sendClick. The three views
 * with listeners are kept in fields so unbind can detach them.
 */
package ir.braderix.sivanmag.children;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  private View imgMapView;

  private View btnSendView;

  private View llContentView;

  /**
   * Each findRequired call fails when the id is missing from the layout, and its message names the
   * field or method that needed it.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flMap = Utils.findRequiredViewAsType(source, R.id.flMap, "field 'flMap'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imgMap, "field 'imgMap' and method 'onTouch'");
    target.imgMap = Utils.castView(view, R.id.imgMap, "field 'imgMap'", ImageView.class);
    imgMapView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
    target.rvPhone = Utils.findRequiredViewAsType(source, R.id.rvPhone, "field 'rvPhone'", RecyclerView.class);
    target.rvEmail = Utils.findRequiredViewAsType(source, R.id.rvEmail, "field 'rvEmail'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'sendClick'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    btnSendView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a rapid double tap calls sendClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick(p0);
      }
    });
    target.nsvContact = Utils.findRequiredViewAsType(source, R.id.nsvContact, "field 'nsvContact'", NestedScrollView.class);
    // llContent has no field on the fragment; only its touch listener is bound.
    view = Utils.findRequiredView(source, R.id.llContent, "method 'onTouch'");
    llContentView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. Then every bound field on the fragment is
   * nulled and the three listeners are removed, so the views no longer reach the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flMap = null;
    target.imgMap = null;
    target.rvAddress = null;
    target.rvPhone = null;
    target.rvEmail = null;
    target.etName = null;
    target.etEmail = null;
    target.etComment = null;
    target.btnSend = null;
    target.nsvContact = null;

    imgMapView.setOnTouchListener(null);
    imgMapView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    llContentView.setOnTouchListener(null);
    llContentView = null;
  }
}
