/*
 * Wires the views with ids textView43 and textView44 to FirstActivity's onClick through debouncing
 * listeners, and unbind undoes that wiring. The constructor must run once the layout is in place,
 * because each lookup throws when its view is absent.
 */
package ir.braderix.sivanmag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstActivity_ViewBinding implements Unbinder {
  private FirstActivity target;

  /**
   * Both views are kept so that unbind can detach their listeners.
   */
  private View view43;

  private View view44;

  @UiThread
  public FirstActivity_ViewBinding(FirstActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstActivity_ViewBinding(final FirstActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textView43, "method 'onClick'");
    view43 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView44, "method 'onClick'");
    view44 = view;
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
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view43.setOnClickListener(null);
    view43 = null;
    view44.setOnClickListener(null);
    view44 = null;
  }
}
