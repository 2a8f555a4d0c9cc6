/*
 * Looks up the navigation drawer's views in a MainActivity layout and stores them in the
 * activity's fields. The menu rows are grouped into parallel lists of labels and icons. The
 * constructor fills every field at once and throws if any required id is missing or has the wrong
 * type. unbind clears the same fields so the activity no longer holds those views. Binding needs
 * the layout already set, and unbind may run only once.
 */
package ir.braderix.sivanmag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the decor view, so the whole window's view hierarchy is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup checks the view's class and throws with the quoted field name if the cast fails.
    // This ties the layout's view types to the field types.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navMenu, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.navHeader = Utils.findRequiredViewAsType(source, R.id.navHeader, "field 'navHeader'", ConstraintLayout.class);
    // Ten labels in a fixed order. imageViews below repeats that order, so index i in both lists
    // belongs to the same menu row; for example, index 6 is tvAghdGharardad and ivAghdGharardad.
    // Reordering one list without the other breaks this pairing.
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvNashriye, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvBlog, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvAboutUs, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvContactUs, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvAghdGharardad, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvPeygiri, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvLearn, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvCalculation, "field 'textViews'", TextView.class));
    target.imageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivNashriye, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivBlog, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivAboutUs, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivContactUs, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivAghdGharardad, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivPeygiri, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivLearn, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivCalculation, "field 'imageViews'", ImageView.class));
    // Two collapsible sections: index 0 is subMore and index 1 is subMenuCalculate.
    target.subMenus = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.subMore, "field 'subMenus'", ExpandableLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.subMenuCalculate, "field 'subMenus'", ExpandableLayout.class));
    // Eight sub-rows, matched by index with subImageViews. The first four run from tvSendPost to
    // tvInfoBank, and the last four are tvMohasebat1 to tvMohasebat4.
    target.subTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tvSendPost, "field 'subTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvSendMaghale, "field 'subTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvAd, "field 'subTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvInfoBank, "field 'subTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMohasebat1, "field 'subTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMohasebat2, "field 'subTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMohasebat3, "field 'subTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMohasebat4, "field 'subTextViews'", TextView.class));
    target.subImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ivSendPost, "field 'subImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivSendMaghale, "field 'subImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivAd, "field 'subImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivInfoBank, "field 'subImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivMohasebat1, "field 'subImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivMohasebat2, "field 'subImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivMohasebat3, "field 'subImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivMohasebat4, "field 'subImageViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so it can be checked and cleared before the activity's fields
    // are set to null.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every field the constructor filled back to null, in the same order, so none of them
    // keeps a view alive after unbinding.
    target.navigationView = null;
    target.drawer = null;
    target.navHeader = null;
    target.textViews = null;
    target.imageViews = null;
    target.subMenus = null;
    target.subTextViews = null;
    target.subImageViews = null;
  }
}
