/*
 * Connects BetonGharardadFragment's fields and handlers to views in its inflated layout. The
 * constructor fills single fields for the toolbar, the upload area and the image container. It
 * also fills three ordered view lists: fifteen input layouts, fifteen edit texts and two title
 * texts. It attaches click, long-click and touch listeners that call the fragment's handlers.
 * unbind reverses this by nulling every field, removing each listener and dropping the target, so
 * calling it a second time throws IllegalStateException.
 */
package ir.braderix.sivanmag.children;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class BetonGharardadFragment_ViewBinding implements Unbinder {
  private BetonGharardadFragment target;

  private View relativeLayout2View;

  private View textView4View;

  private View et8View;

  private View et9View;

  private View constraint1View;

  /**
   * The touch listener on constraint1 calls no performClick, which is the lint warning suppressed
   * here.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public BetonGharardadFragment_ViewBinding(final BetonGharardadFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // One lookup serves both the uploadImage field and its click handler. castView then checks
    // that the view really is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "field 'uploadImage' and method 'uploadImageClick'");
    target.uploadImage = Utils.castView(view, R.id.relativeLayout2, "field 'uploadImage'", RelativeLayout.class);
    relativeLayout2View = view;
    // Debounced, so rapid repeat taps call uploadImageClick once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.uploadImageClick(clicked);
      }
    });
    target.images = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'images'", LinearLayout.class);
    // textView4 has no field; it only sends the form through sendForm.
    view = Utils.findRequiredView(source, R.id.textView4, "method 'sendForm'");
    textView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendForm(clicked);
      }
    });
    // et8 is also part of editTexts below. It gets both a debounced click handler and a long-click
    // handler that share their methods with et9.
    view = Utils.findRequiredView(source, R.id.et8, "method 'onClickSelector' and method 'onLongClickSelectors'");
    et8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSelector(clicked);
      }
    });
    // The long-click handler's return value decides whether the event is consumed. When it returns
    // true, no click follows on release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        return target.onLongClickSelectors(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et9, "method 'onClickSelector' and method 'onLongClickSelectors'");
    et9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSelector(clicked);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        return target.onLongClickSelectors(clicked);
      }
    });
    // Only a listener is attached here, with no field, and unlike the clicks it is not debounced.
    view = Utils.findRequiredView(source, R.id.constraint1, "method 'onTouch'");
    constraint1View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        // A true result consumes the touch, so the view's own handling of that gesture does not
        // run.
        return target.onTouch(touched, event);
      }
    });
    // Listed in numeric order, so index 0 is tl1 and index 14 is tl15, matching the positions of
    // et1 to et15 in editTexts.
    target.inputLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tl1, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl2, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl3, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl4, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl5, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl6, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl7, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl8, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl9, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl10, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl11, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl12, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl13, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl14, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tl15, "field 'inputLayouts'", TextInputLayout.class));
    // The same ordering holds here: et8 and et9, the views with selector listeners, are at indices
    // 7 and 8.
    target.editTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.et1, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et2, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et3, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et4, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et5, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et6, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et7, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et8, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et9, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et10, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et11, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et12, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et13, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et14, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et15, "field 'editTexts'", TextInputEditText.class));
    // Holds exactly two views: textView2 at index 0 and textView3 at index 1.
    target.titleDesc = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.textView2, "field 'titleDesc'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView3, "field 'titleDesc'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BetonGharardadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.uploadImage = null;
    target.images = null;
    target.inputLayouts = null;
    target.editTexts = null;
    target.titleDesc = null;

    // Only views that received listeners are kept. Each listener is removed so the views no longer
    // call into the fragment.
    relativeLayout2View.setOnClickListener(null);
    relativeLayout2View = null;
    textView4View.setOnClickListener(null);
    textView4View = null;
    // et8 and et9 carry two listeners each, so both are cleared.
    et8View.setOnClickListener(null);
    et8View.setOnLongClickListener(null);
    et8View = null;
    et9View.setOnClickListener(null);
    et9View.setOnLongClickListener(null);
    et9View = null;
    constraint1View.setOnTouchListener(null);
    constraint1View = null;
  }
}
