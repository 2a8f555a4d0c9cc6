/*
 * Connects HomeFragment's annotated fields and click methods to views found under a root view, and
 * later reverses that. The constructor looks up each required view by id and casts it to the
 * field's type. Each clickable view gets a DebouncingOnClickListener that forwards to publicClick,
 * pickMag, archive or azmayeshgah. Each clickable view is also kept in its own field so unbind can
 * detach its listener; unbind then clears every fragment field and can run only once.
 */
package ir.braderix.sivanmag.children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;

/**
 * Holds the target until unbind; a null target marks the bindings as cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each of these fields holds one clickable view, so that unbind can remove its listener.
   */
  private View view2131296585;

  private View view2131296557;

  private View view2131296554;

  private View view2131296555;

  private View view2131296552;

  private View view2131296553;

  private View view2131296508;

  private View view2131296430;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong type makes the lookup throw
   * here, rather than failing later inside HomeFragment.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.magGrid = Utils.findRequiredViewAsType(source, R.id.magGrid, "field 'magGrid'", ConstraintLayout.class);
    target.latestNews = Utils.findRequiredViewAsType(source, R.id.latestNews, "field 'latestNews'", RecyclerView.class);
    target.latestNews2 = Utils.findRequiredViewAsType(source, R.id.latestNews2, "field 'latestNews2'", RecyclerView.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.vpHome, "field 'homeViewPager'", ViewPager.class);
    // sdvBanner both fills a field and receives clicks, so it is looked up once and then cast
    // separately; the description string appears in the error if the lookup fails.
    view = Utils.findRequiredView(source, R.id.sdvBanner, "field 'banner' and method 'publicClick'");
    target.banner = Utils.castView(view, R.id.sdvBanner, "field 'banner'", SimpleDraweeView.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTelegram, "field 'telegram' and method 'publicClick'");
    target.telegram = Utils.castView(view, R.id.rlTelegram, "field 'telegram'", RelativeLayout.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicClick(p0);
      }
    });
    target.pagination = Utils.findRequiredViewAsType(source, R.id.llPagination, "field 'pagination'", LinearLayout.class);
    // rlMag2 and rlMag3 call pickMag with the clicked view cast to RelativeLayout; castParam
    // throws if that cast fails.
    view = Utils.findRequiredView(source, R.id.rlMag2, "method 'pickMag'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickMag(Utils.castParam(p0, "doClick", 0, "pickMag", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMag3, "method 'pickMag'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickMag(Utils.castParam(p0, "doClick", 0, "pickMag", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rlArchiveMag, "method 'archive'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.archive(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAzmayeshga, "method 'azmayeshgah'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.azmayeshgah(p0);
      }
    });
    // more1 and imageView3 both call publicClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.more1, "method 'publicClick'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView3, "method 'publicClick'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicClick(p0);
      }
    });
    // List order sets the index HomeFragment uses. Element 0 is the rlMag2, img2, title2 and date2
    // column, and element 1 is the rlMag3, img3, title3 and date3 column. rlMag2 and rlMag3 are
    // looked up again here for the grids list.
    target.grids = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rlMag2, "field 'grids'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rlMag3, "field 'grids'", RelativeLayout.class));
    target.images = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img2, "field 'images'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img3, "field 'images'", ImageView.class));
    target.titles = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.title2, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title3, "field 'titles'", TextView.class));
    target.dates = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.date2, "field 'dates'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.date3, "field 'dates'", TextView.class));
  }

  /**
   * A second call throws IllegalStateException because the first call nulled target. The
   * fragment's fields are nulled first, then each listener is removed so the views no longer call
   * into the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.magGrid = null;
    target.latestNews = null;
    target.latestNews2 = null;
    target.homeViewPager = null;
    target.banner = null;
    target.telegram = null;
    target.pagination = null;
    target.grids = null;
    target.images = null;
    target.titles = null;
    target.dates = null;

    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
