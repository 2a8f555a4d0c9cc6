/*
 * Connects a Calculation1Fragment to its inflated view. The constructor looks up the toolbar and
 * four text fields and stores them on the fragment. It also adds one click listener and two text
 * watchers, which pass events on to the fragment's clickCalc, changeE10 and changeE5. Each view
 * that holds a listener is kept in a field so that unbind can remove exactly those listeners and
 * then clear the fragment's view references. unbind may run once; a second call throws.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.braderix.sivanmag.R;

public class Calculation1Fragment_ViewBinding implements Unbinder {
  private Calculation1Fragment target;

  private View view7f0901a1;

  private TextWatcher view7f09007aTextWatcher;

  private View view7f09007a;

  private TextWatcher view7f09007bTextWatcher;

  private View view7f09007b;

  @UiThread
  public Calculation1Fragment_ViewBinding(final Calculation1Fragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if source has no view with this id or the view has another type, so the
    // layout and these bindings must stay in step; the quoted text only feeds that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.textView5, "method 'clickCalc'");
    // Kept so unbind can detach the listener from this same view.
    view7f0901a1 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run clickCalc twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCalc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et3, "method 'changeE10'");
    view7f09007a = view;
    // Only afterTextChanged passes anything on, and it hands over the field's live Editable; the
    // other two callbacks exist because the interface requires them.
    view7f09007aTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.changeE10(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f09007aTextWatcher);
    // Same pattern for et4, with its own stored watcher so unbind removes only this one.
    view = Utils.findRequiredView(source, R.id.et4, "method 'changeE5'");
    view7f09007b = view;
    view7f09007bTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.changeE5(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f09007bTextWatcher);
    // The list order sets the indexes the fragment sees: et1 through et4 become 0 through 3. et3
    // and et4 are the same objects as the watched views above.
    target.editTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.et1, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et2, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et3, "field 'editTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et4, "field 'editTexts'", TextInputEditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    Calculation1Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editTexts = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep the
    // anonymous listeners, and those still hold the fragment.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    ((TextView) view7f09007a).removeTextChangedListener(view7f09007aTextWatcher);
    view7f09007aTextWatcher = null;
    view7f09007a = null;
    ((TextView) view7f09007b).removeTextChangedListener(view7f09007bTextWatcher);
    view7f09007bTextWatcher = null;
    view7f09007b = null;
  }
}
