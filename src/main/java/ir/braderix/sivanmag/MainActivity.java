/*
 * Hosts the app's screens as fragments in one container (flMain) and switches between them from a
 * side drawer menu. Each screen is created on its first selection and added under its tag. After
 * that it is kept and only hidden or shown, so fragmentSparseArray (menu id to fragment) and
 * lastMenuId (the shown screen) must stay in step with the fragment manager. menuSelect,
 * onBackPressed and goHome all hide the fragment stored under lastMenuId before they move
 * lastMenuId. Then they refresh the drawer highlight and apply one of two colour themes. Four sub
 * menu items open web pages in another app instead of switching screens.
 */
package ir.braderix.sivanmag;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import ir.braderix.sivanmag.children.AboutUsFragment;
import ir.braderix.sivanmag.children.Calculation1Fragment;
import ir.braderix.sivanmag.children.Calculation2Fragment;
import ir.braderix.sivanmag.children.Calculation3Fragment;
import ir.braderix.sivanmag.children.Calculation4Fragment;
import ir.braderix.sivanmag.children.ContactUsFragment;
import ir.braderix.sivanmag.databinding.ActivityMainBinding;
import ir.braderix.sivanmag.utilities.Constants;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Registers itself as a drawer listener in onCreate; its four listener callbacks are empty, so the
 * registration has no effect beyond satisfying the interface.
 */
public class MainActivity extends AppCompatActivity implements DrawerLayout.DrawerListener {

    private static final String TAG = "MainActivity";

    /**
     * Drawer icons by position, parallel to textViews. checkMenuItem and uncheckMenuItem pick an
     * entry by index, so reordering these ids changes which icon is tinted for a screen. Position
     * 9 is not referenced by either method.
     */
    @BindViews({
            R.id.ivHome,
            R.id.ivNashriye,
            R.id.ivBlog,
            R.id.ivAboutUs,
            R.id.ivContactUs,
            R.id.ivMore,
            R.id.ivAghdGharardad,
            R.id.ivPeygiri,
            R.id.ivLearn,
            R.id.ivCalculation
    })
    List<ImageView> imageViews;

    /**
     * Positions 0 to 3 belong to the four items that open web pages; positions 4 to 7 belong to
     * the mohasebat1 to mohasebat4 screens, as used by checkMenuItem and uncheckMenuItem.
     */
    @BindViews({
            R.id.ivSendPost,
            R.id.ivSendMaghale,
            R.id.ivAd,
            R.id.ivInfoBank,
            R.id.ivMohasebat1,
            R.id.ivMohasebat2,
            R.id.ivMohasebat3,
            R.id.ivMohasebat4
    })
    List<ImageView> subImageViews;

    /**
     * Labels parallel to imageViews. The same index marks a label selected and tints its icon, so
     * both lists must keep the same order.
     */
    @BindViews({
            R.id.tvHome,
            R.id.tvNashriye,
            R.id.tvBlog,
            R.id.tvAboutUs,
            R.id.tvContactUs,
            R.id.tvMore,
            R.id.tvAghdGharardad,
            R.id.tvPeygiri,
            R.id.tvLearn,
            R.id.tvCalculation
    })
    List<TextView> textViews;

    /**
     * Labels parallel to subImageViews, with the same split: 0 to 3 for the page items and 4 to 7
     * for the calculation screens.
     */
    @BindViews({
            R.id.tvSendPost,
            R.id.tvSendMaghale,
            R.id.tvAd,
            R.id.tvInfoBank,
            R.id.tvMohasebat1,
            R.id.tvMohasebat2,
            R.id.tvMohasebat3,
            R.id.tvMohasebat4
    })
    List<TextView> subTextViews;

    @BindView(R.id.drawer)
    DrawerLayout drawer;

    @BindView(R.id.navMenu)
    NavigationView navigationView;

    @BindView(R.id.navHeader)
    ConstraintLayout navHeader;

    /**
     * Index 0 is the group under the more item and index 1 the group under the calculation item;
     * menuSelect, menuReselect and uncheckMenuItem address them by these indices.
     */
    @BindViews({R.id.subMore, R.id.subMenuCalculate})
    List<ExpandableLayout> subMenus;

    /**
     * Filled once in onCreate and handed out by reference through getDisplayMetrics, so callers
     * share this one instance.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();

    private FragmentManager fragmentManager;
    /**
     * Both tint colours are read in onCreate before checkMenuItem runs there, which needs them to
     * highlight the first screen.
     */
    private int activeMenuColor;
    private int deactiveMenuColor;

    /**
     * Each screen field is null until that screen is first selected or found again after a
     * restore. The null check in menuSelect decides between adding a new fragment and showing the
     * kept one.
     */
    private MainHomeFragment mainHomeFragment;
    private MainNashriyeFragment mainNashriyeFragment;
    private MainBlogFragment mainBlogFragment;
    private AboutUsFragment aboutUsFragment;
    private ContactUsFragment contactUsFragment;
    private MainAzmayeshgaFragment mainAzmayeshgaFragment;
    private MainPeygiriFragment mainPeygiriFragment;
    private MainLearnFragment mainLearnFragment;

    private Calculation1Fragment calculation1Fragment;
    private Calculation2Fragment calculation2Fragment;
    private Calculation3Fragment calculation3Fragment;
    private Calculation4Fragment calculation4Fragment;

    /**
     * Menu id of the screen currently shown. It stays -1 if a restore finds no visible fragment,
     * and that value matches no case in the switches below.
     */
    private int lastMenuId = -1;
    /**
     * Id of the last page item opened. 0 matches no case, meaning none; goHome resets it to 0.
     */
    private int lastSubMenuId = 0;
    private int whichMenu = -1;

    /**
     * Maps each menu id to its fragment so a transaction can hide the current screen with
     * get(lastMenuId). append replaces the value when the key is already present.
     */
    private SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();
    ActivityMainBinding binding;

    /**
     * Fragment tags by position: 0 home, 1 nashriye, 2 blog, 3 about, 4 contact, 5 azmayeshga, 6
     * peygiri, 7 learn, 8 to 11 calc1 to calc4. Keep them in step with the indices used in
     * menuSelect and with menuIds in onCreate.
     */
    private String tags[] = {
            "home",
            "nashriye",
            "blog",
            "about",
            "contact",
            "azmayeshga",
            "peygiri",
            "learn",
            "calc1",
            "calc2",
            "calc3",
            "calc4"
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the Calligraphy library can apply its fonts to every view this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and sets it as content. ButterKnife.bind on the next line depends on
        // this, because it looks the bound ids up in the content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        ButterKnife.bind(this);

        Intent intent = getIntent();

        // Fills the shared metrics with the default display's size and density.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        fragmentManager = getSupportFragmentManager();

        deactiveMenuColor = ContextCompat.getColor(this, R.color.menuDeactiveColor);
        activeMenuColor = ContextCompat.getColor(this, R.color.menuActiveColor);

        // After a configuration change the fragment manager has already brought every screen back,
        // hidden or shown as it was: they are taken up again, and the shown one is the current
        // screen. Only the presence of the "which" extra is checked, never its value. If it is
        // present, a new activity opens on azmayeshga instead of home.
        if (savedInstanceState != null) {
            // Parallel to tags: menuIds[i] is the menu id for the fragment tagged tags[i]. Both
            // arrays are walked with the same index.
            int[] menuIds = {R.id.homePage, R.id.nashriye, R.id.blog, R.id.aboutUs, R.id.contactUs,
                    R.id.azmayeshga, R.id.peygiri, R.id.learning, R.id.mohasebat1, R.id.mohasebat2,
                    R.id.mohasebat3, R.id.mohasebat4};
            for (int i = 0; i < tags.length; i++) {
                Fragment fragment = fragmentManager.findFragmentByTag(tags[i]);
                if (fragment == null)
                    continue;
                // Only fragments the manager actually brought back are recorded, so screens never
                // opened before the restore stay absent and are created on first selection.
                fragmentSparseArray.append(menuIds[i], fragment);
                if (!fragment.isHidden()) {
                    lastMenuId = menuIds[i];
                    // The first five tags (home to contact) use the magazine theme and the rest
                    // the azmayeshga theme, matching menuSelect. For example, i = 2 (blog) calls
                    // magazineTheme and i = 9 (calc2) calls azmayeshgaTheme.
                    if (i < 5)
                        magazineTheme();
                    else
                        azmayeshgaTheme();
                }
            }
            // Each get returns null for a screen that was not restored, which leaves that field
            // null so menuSelect will create it later.
            mainHomeFragment = (MainHomeFragment) fragmentSparseArray.get(R.id.homePage);
            mainNashriyeFragment = (MainNashriyeFragment) fragmentSparseArray.get(R.id.nashriye);
            mainBlogFragment = (MainBlogFragment) fragmentSparseArray.get(R.id.blog);
            aboutUsFragment = (AboutUsFragment) fragmentSparseArray.get(R.id.aboutUs);
            contactUsFragment = (ContactUsFragment) fragmentSparseArray.get(R.id.contactUs);
            mainAzmayeshgaFragment = (MainAzmayeshgaFragment) fragmentSparseArray.get(R.id.azmayeshga);
            mainPeygiriFragment = (MainPeygiriFragment) fragmentSparseArray.get(R.id.peygiri);
            mainLearnFragment = (MainLearnFragment) fragmentSparseArray.get(R.id.learning);
            calculation1Fragment = (Calculation1Fragment) fragmentSparseArray.get(R.id.mohasebat1);
            calculation2Fragment = (Calculation2Fragment) fragmentSparseArray.get(R.id.mohasebat2);
            calculation3Fragment = (Calculation3Fragment) fragmentSparseArray.get(R.id.mohasebat3);
            calculation4Fragment = (Calculation4Fragment) fragmentSparseArray.get(R.id.mohasebat4);
        } else if (intent.hasExtra("which")) {
            // The activity starts on azmayeshga, so mainHomeFragment stays null until goHome or
            // the home item creates it.
            lastMenuId = R.id.azmayeshga;
            mainAzmayeshgaFragment = MainAzmayeshgaFragment.newInstance();
            fragmentManager.beginTransaction()
                    .add(R.id.flMain, mainAzmayeshgaFragment, tags[5])
                    .commit();
            fragmentSparseArray.append(R.id.azmayeshga, mainAzmayeshgaFragment);
        } else {
            // Normal start: only the home screen exists, added under tags[0].
            lastMenuId = R.id.homePage;
            mainHomeFragment = MainHomeFragment.newInstance();
            fragmentSparseArray.append(R.id.homePage, mainHomeFragment);
            fragmentManager.beginTransaction()
                    .add(R.id.flMain, mainHomeFragment, tags[0])
                    .commit();
            fragmentSparseArray.append(R.id.homePage, mainHomeFragment);
        }
        // Highlights the drawer entry for whatever lastMenuId ended up as in the branch taken
        // above.
        checkMenuItem();
        // This activity's own drawer callbacks are empty, so the listener adds no behaviour.
        drawer.addDrawerListener(this);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first and only closes; the screen is not changed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Screens with inner navigation (home, nashriye, blog, azmayeshga, peygiri, learning)
            // first ask their fragment whether it has a child and, if so, have it remove one. The
            // other screens return to home directly.
            switch (lastMenuId) {
                case R.id.aboutUs:
                    goHome();
                    break;
                case R.id.azmayeshga:
                    if (mainAzmayeshgaFragment.hasChild()) {
                        mainAzmayeshgaFragment.removeChild();
                    } else {
                        goHome();
                    }
                    break;
                case R.id.blog:
                    if (mainBlogFragment.hasChild()) {
                        mainBlogFragment.removeChild();
                    } else {
                        goHome();
                    }
                    break;
                case R.id.contactUs:
                    goHome();
                    break;
                case R.id.homePage:
                    if (mainHomeFragment.hasChild()) {
                        mainHomeFragment.removeChild();
                    } else {
                        // Only on home with nothing left to pop does back reach the default
                        // handling, which finishes the activity.
                        super.onBackPressed();
                    }
                    break;
                case R.id.learning:
                    if (mainLearnFragment.hasChild()) {
                        mainLearnFragment.removeChild();
                    } else {
                        goHome();
                    }
                    break;
                case R.id.mohasebat1:
                    goHome();
                    break;
                case R.id.mohasebat2:
                    goHome();
                    break;
                case R.id.mohasebat3:
                    goHome();
                    break;
                case R.id.mohasebat4:
                    goHome();
                    break;
                case R.id.more:
                    goHome();
                    break;
                case R.id.nashriye:
                    if (mainNashriyeFragment.hasChild()) {
                        mainNashriyeFragment.removeChild();
                    } else {
                        goHome();
                    }
                    break;
                case R.id.peygiri:
                    if (mainPeygiriFragment.hasChild()) {
                        mainPeygiriFragment.removeChild();
                    } else {
                        goHome();
                    }
                    break;

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class, which passes on results for requests its fragments
        // started.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns the instance filled in onCreate, not a copy, so changes made by a caller are seen by
     * every other caller.
     */
    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    /**
     * Switches to the home screen from any other screen and resets the drawer highlight and the
     * page item choice.
     */
    public void goHome() {
        // Home can be missing here when the activity was started with the "which" extra, so it is
        // created, added and recorded on first use.
        if (mainHomeFragment == null) {
            mainHomeFragment = MainHomeFragment.newInstance();
            fragmentSparseArray.append(R.id.homePage, mainHomeFragment);
            fragmentManager.beginTransaction()
                    .add(R.id.flMain, mainHomeFragment, tags[0])
                    .hide(fragmentSparseArray.get(lastMenuId))
                    .commit();
            fragmentSparseArray.append(R.id.homePage, mainHomeFragment);
        } else {
            fragmentManager.beginTransaction()
                    .hide(fragmentSparseArray.get(lastMenuId))
                    .show(fragmentSparseArray.get(R.id.homePage))
                    .commit();
        }
        // Unhighlighting must run while lastMenuId still holds the old screen, because
        // uncheckMenuItem chooses what to clear from lastMenuId.
        uncheckMenuItem();
        uncheckSubMenuItem();
        // Resetting to 0 lets the same page item be opened again, since subMenuSelect ignores a
        // repeat of lastSubMenuId.
        lastSubMenuId = 0;
        lastMenuId = R.id.homePage;
        checkMenuItem();
        magazineTheme();
    }

    /**
     * Sets the status bar transparent and the drawer header to colorPrimary for home, nashriye,
     * blog, about and contact. setStatusBarColor exists only from Lollipop on, hence the version
     * check.
     */
    public void magazineTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        // Restored tabs call this from their onCreate before onCreate here has bound the header;
        // onCreate then colours it for the screen that is shown.
        if (navHeader != null)
            navHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * The second theme, used for azmayeshga, peygiri, learning and the four calculation screens;
     * it follows the same steps as magazineTheme with the second set of colours.
     */
    public void azmayeshgaTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark2));
        if (navHeader != null)
            navHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary2));
    }

    /**
     * Connects a screen's toolbar to the drawer with the standard hamburger toggle. Each call
     * registers a further toggle as a drawer listener.
     */
    public void showToggle(Toolbar toolbar) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        drawer.addDrawerListener(toggle);
        // Brings the toggle icon into line with the drawer's current open or closed state.
        toggle.syncState();
    }

    /**
     * Exposes the drawer so callers can open, close or inspect it.
     */
    public DrawerLayout getDrawer() {
        return drawer;
    }

    /**
     * Entry point that takes the tapped view: it hides the soft keyboard, then dispatches on the
     * view's id.
     */
    public void menuSelectD(View v) {
        Constants.hideSoftKeyboard(this);
        menuSelect(v.getId());
    }

    /**
     * Switches the shown screen to the one for menuId, or toggles a sub menu group for the more
     * and calculation items.
     */
    public void menuSelect(@IdRes int menuId) {
        // Tapping the screen already shown is routed to menuReselect instead of a transaction.
        if (lastMenuId == menuId) {
            menuReselect(menuId);
            return;
        }

        // Group headers only expand or collapse their sub menu. Returning here keeps the current
        // highlight and lastMenuId, so the shown screen stays in place.
        switch (menuId) {
            case R.id.more:
                subMenus.get(0).toggle();
                return;
            case R.id.calculation:
                subMenus.get(1).toggle();
                return;
        }

        // Must run before lastMenuId is overwritten at the end, so it clears the entry of the
        // screen being left.
        uncheckMenuItem();

        switch (menuId) {
            case R.id.homePage:
                // lastMenuId already differs from menuId here, because equal ids returned earlier,
                // so the add-and-hide transaction runs whenever home is new.
                if (mainHomeFragment == null) {
                    mainHomeFragment = MainHomeFragment.newInstance();
                    if (lastMenuId != R.id.homePage) {
                        fragmentManager.beginTransaction()
                                .add(R.id.flMain, mainHomeFragment, tags[0])
                                .hide(fragmentSparseArray.get(lastMenuId))
                                .commit();
                    }
                    fragmentSparseArray.append(menuId, mainHomeFragment);
                } else {
                    fragmentManager.beginTransaction()
                            .show(mainHomeFragment)
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .commit();
                }
                magazineTheme();
                break;
            // Every remaining case follows one pattern. On first selection a new fragment is added
            // under its tag while the current one is hidden; later, the current fragment is hidden
            // and the stored one shown, which keeps each screen's state.
            case R.id.nashriye:
                if (mainNashriyeFragment == null) {
                    mainNashriyeFragment = MainNashriyeFragment.newInstance();
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .add(R.id.flMain, mainNashriyeFragment, tags[1])
                            .commit();
                    fragmentSparseArray.append(menuId, mainNashriyeFragment);
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .show(fragmentSparseArray.get(menuId))
                            .commit();
                }
                magazineTheme();
                break;
            case R.id.blog:
                if (mainBlogFragment == null) {
                    mainBlogFragment = MainBlogFragment.newInstance();
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .add(R.id.flMain, mainBlogFragment, tags[2])
                            .commit();
                    fragmentSparseArray.append(menuId, mainBlogFragment);
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .show(fragmentSparseArray.get(menuId))
                            .commit();
                }
                magazineTheme();
                break;
            case R.id.aboutUs:
                if (aboutUsFragment == null) {
                    aboutUsFragment = AboutUsFragment.newInstance();
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .add(R.id.flMain, aboutUsFragment, tags[3])
                            .commit();
                    fragmentSparseArray.append(menuId, aboutUsFragment);
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .show(fragmentSparseArray.get(menuId))
                            .commit();
                }
                magazineTheme();
                break;
            case R.id.contactUs:
                if (contactUsFragment == null) {
                    contactUsFragment = ContactUsFragment.newInstance();
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .add(R.id.flMain, contactUsFragment, tags[4])
                            .commit();
                    fragmentSparseArray.append(menuId, contactUsFragment);
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .show(fragmentSparseArray.get(menuId))
                            .commit();
                }
                magazineTheme();
                break;
            // From here on every case applies azmayeshgaTheme instead of magazineTheme.
            case R.id.azmayeshga:
                if (mainAzmayeshgaFragment == null) {
                    mainAzmayeshgaFragment = MainAzmayeshgaFragment.newInstance();
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .add(R.id.flMain, mainAzmayeshgaFragment, tags[5])
                            .commit();
                    fragmentSparseArray.append(menuId, mainAzmayeshgaFragment);
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .show(fragmentSparseArray.get(menuId))
                            .commit();
                }
                azmayeshgaTheme();
                break;
            case R.id.peygiri:
                if (mainPeygiriFragment == null) {
                    mainPeygiriFragment = MainPeygiriFragment.newInstance();
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .add(R.id.flMain, mainPeygiriFragment, tags[6])
                            .commit();
                    fragmentSparseArray.append(menuId, mainPeygiriFragment);
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .show(fragmentSparseArray.get(menuId))
                            .commit();
                }
                azmayeshgaTheme();
                break;
            case R.id.learning:
                if (mainLearnFragment == null) {
                    mainLearnFragment = MainLearnFragment.newInstance();
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .add(R.id.flMain, mainLearnFragment, tags[7])
                            .commit();
                    fragmentSparseArray.append(menuId, mainLearnFragment);
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .show(fragmentSparseArray.get(menuId))
                            .commit();
                }
                azmayeshgaTheme();
                break;
            case R.id.mohasebat1:
                if (calculation1Fragment == null) {
                    calculation1Fragment = Calculation1Fragment.newInstance();
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .add(R.id.flMain, calculation1Fragment, tags[8])
                            .commit();
                    fragmentSparseArray.append(menuId, calculation1Fragment);
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .show(fragmentSparseArray.get(menuId))
                            .commit();
                }
                azmayeshgaTheme();
                break;
            case R.id.mohasebat2:
                if (calculation2Fragment == null) {
                    calculation2Fragment = Calculation2Fragment.newInstance();
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .add(R.id.flMain, calculation2Fragment, tags[9])
                            .commit();
                    fragmentSparseArray.append(menuId, calculation2Fragment);
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .show(fragmentSparseArray.get(menuId))
                            .commit();
                }
                azmayeshgaTheme();
                break;
            case R.id.mohasebat3:
                if (calculation3Fragment == null) {
                    calculation3Fragment = Calculation3Fragment.newInstance();
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .add(R.id.flMain, calculation3Fragment, tags[10])
                            .commit();
                    fragmentSparseArray.append(menuId, calculation3Fragment);
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .show(fragmentSparseArray.get(menuId))
                            .commit();
                }
                azmayeshgaTheme();
                break;
            case R.id.mohasebat4:
                if (calculation4Fragment == null) {
                    calculation4Fragment = Calculation4Fragment.newInstance();
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .add(R.id.flMain, calculation4Fragment, tags[11])
                            .commit();
                    fragmentSparseArray.append(menuId, calculation4Fragment);
                } else {
                    fragmentManager.beginTransaction()
                            .hide(fragmentSparseArray.get(lastMenuId))
                            .show(fragmentSparseArray.get(menuId))
                            .commit();
                }
                azmayeshgaTheme();
                break;
        }
        // Updated only after the switch, because every case above hides
        // fragmentSparseArray.get(lastMenuId), which is the screen being left.
        lastMenuId = menuId;
        checkMenuItem();
        // Closes the drawer after a real switch; the early returns above leave it open so a sub
        // menu can be used.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Handles a tap on the current screen's item: it closes the drawer and, for screens with inner
     * navigation, pops one child level. About, contact and the calculation screens only close the
     * drawer.
     */
    public void menuReselect(@IdRes int menuId) {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        switch (menuId) {
            case R.id.homePage:
                if (mainHomeFragment.hasChild()) {
                    mainHomeFragment.removeChild();
                }
                break;
            case R.id.nashriye:
                if (mainNashriyeFragment.hasChild()) {
                    mainNashriyeFragment.removeChild();
                }
                break;
            case R.id.blog:
                if (mainBlogFragment.hasChild()) {
                    mainBlogFragment.removeChild();
                }
                break;
            case R.id.peygiri:
                if (mainPeygiriFragment.hasChild()) {
                    mainPeygiriFragment.removeChild();
                }
                break;
            case R.id.azmayeshga:
                if (mainAzmayeshgaFragment.hasChild()) {
                    mainAzmayeshgaFragment.removeChild();
                }
                break;
            case R.id.learning:
                if (mainLearnFragment.hasChild()) {
                    mainLearnFragment.removeChild();
                }
                break;
            case R.id.more:
                subMenus.get(0).toggle();
                break;
            case R.id.calculation:
                subMenus.get(1).toggle();
                break;
        }
    }

    /**
     * Highlights the entry for lastMenuId by selecting its label and tinting its icon. The
     * calculation screens use positions 4 to 7 of the sub lists.
     */
    private void checkMenuItem() {
        switch (lastMenuId) {
            case R.id.homePage:
                textViews.get(0).setSelected(true);
                imageViews.get(0).setColorFilter(activeMenuColor);
                break;
            case R.id.nashriye:
                textViews.get(1).setSelected(true);
                imageViews.get(1).setColorFilter(activeMenuColor);
                break;
            case R.id.blog:
                textViews.get(2).setSelected(true);
                imageViews.get(2).setColorFilter(activeMenuColor);
                break;
            case R.id.aboutUs:
                textViews.get(3).setSelected(true);
                imageViews.get(3).setColorFilter(activeMenuColor);
                break;
            case R.id.contactUs:
                textViews.get(4).setSelected(true);
                imageViews.get(4).setColorFilter(activeMenuColor);
                break;
            case R.id.more:
                textViews.get(5).setSelected(true);
                imageViews.get(5).setColorFilter(activeMenuColor);
                break;
            case R.id.peygiri:
                textViews.get(7).setSelected(true);
                imageViews.get(7).setColorFilter(activeMenuColor);
                break;
            // Azmayeshga uses position 6 and peygiri position 7, so the case order here differs
            // from the index order.
            case R.id.azmayeshga:
                textViews.get(6).setSelected(true);
                imageViews.get(6).setColorFilter(activeMenuColor);
                break;
            case R.id.learning:
                textViews.get(8).setSelected(true);
                imageViews.get(8).setColorFilter(activeMenuColor);
                break;
            case R.id.mohasebat1:
                subTextViews.get(4).setSelected(true);
                subImageViews.get(4).setColorFilter(activeMenuColor);
                break;
            case R.id.mohasebat2:
                subTextViews.get(5).setSelected(true);
                subImageViews.get(5).setColorFilter(activeMenuColor);
                break;
            case R.id.mohasebat3:
                subTextViews.get(6).setSelected(true);
                subImageViews.get(6).setColorFilter(activeMenuColor);
                break;
            case R.id.mohasebat4:
                subTextViews.get(7).setSelected(true);
                subImageViews.get(7).setColorFilter(activeMenuColor);
                break;
        }
    }

    /**
     * Mirror of checkMenuItem with the inactive tint. It must be called before lastMenuId changes.
     */
    private void uncheckMenuItem() {
        switch (lastMenuId) {
            case R.id.homePage:
                textViews.get(0).setSelected(false);
                imageViews.get(0).setColorFilter(deactiveMenuColor);
                break;
            case R.id.nashriye:
                textViews.get(1).setSelected(false);
                imageViews.get(1).setColorFilter(deactiveMenuColor);
                break;
            case R.id.blog:
                textViews.get(2).setSelected(false);
                imageViews.get(2).setColorFilter(deactiveMenuColor);
                break;
            case R.id.aboutUs:
                textViews.get(3).setSelected(false);
                imageViews.get(3).setColorFilter(deactiveMenuColor);
                break;
            case R.id.contactUs:
                textViews.get(4).setSelected(false);
                imageViews.get(4).setColorFilter(deactiveMenuColor);
                break;
            case R.id.more:
                textViews.get(5).setSelected(false);
                imageViews.get(5).setColorFilter(deactiveMenuColor);
                // Leaving the more item also collapses its group if it is open.
                if (subMenus.get(0).isExpanded())
                    subMenus.get(0).collapse();
                break;
            case R.id.peygiri:
                textViews.get(7).setSelected(false);
                imageViews.get(7).setColorFilter(deactiveMenuColor);
                break;
            case R.id.azmayeshga:
                textViews.get(6).setSelected(false);
                imageViews.get(6).setColorFilter(deactiveMenuColor);
                break;
            case R.id.learning:
                textViews.get(8).setSelected(false);
                imageViews.get(8).setColorFilter(deactiveMenuColor);
                break;
            case R.id.mohasebat1:
                subTextViews.get(4).setSelected(false);
                subImageViews.get(4).setColorFilter(deactiveMenuColor);
                break;
            case R.id.mohasebat2:
                subTextViews.get(5).setSelected(false);
                subImageViews.get(5).setColorFilter(deactiveMenuColor);
                break;
            case R.id.mohasebat3:
                subTextViews.get(6).setSelected(false);
                subImageViews.get(6).setColorFilter(deactiveMenuColor);
                break;
            case R.id.mohasebat4:
                subTextViews.get(7).setSelected(false);
                subImageViews.get(7).setColorFilter(deactiveMenuColor);
                break;
        }
    }

    /**
     * Entry point for sub menu taps: it hides the soft keyboard, then dispatches on the view's id.
     */
    public void subMenuSelectD(View v) {
        Constants.hideSoftKeyboard(this);
        subMenuSelect(v.getId());
    }

    /**
     * Opens the page for a sub menu item unless it repeats the previous one. For example, tap
     * sendPost and the page opens with lastSubMenuId = sendPost; tap sendPost again and
     * subMenuReSelect does nothing. Tap ad, then sendPost, and both pages open.
     */
    public void subMenuSelect(@IdRes int subMenuId) {
        if (lastSubMenuId == subMenuId) {
            subMenuReSelect(subMenuId);
            return;
        }
        switch (subMenuId) {
            case R.id.sendPost:
                // ACTION_VIEW with a web URI hands the page to another app; this activity stays on
                // its current screen.
                Intent intentA = new Intent(Intent.ACTION_VIEW, Uri.parse("https://magazine.example/post"));
                startActivity(intentA);
                break;
            case R.id.sendMaghale:
                Intent intentB = new Intent(Intent.ACTION_VIEW, Uri.parse("https://magazine.example/journal"));
                startActivity(intentB);
                break;
            case R.id.ad:
                Intent intentC = new Intent(Intent.ACTION_VIEW, Uri.parse("https://magazine.example/advertisement"));
                startActivity(intentC);
                break;
            case R.id.infoBank:
                Intent intentD = new Intent(Intent.ACTION_VIEW, Uri.parse("https://magazine.example/knowledgebase"));
                startActivity(intentD);
                break;
        }
        // Recorded even for ids with no case, so a repeat of such an id is also ignored.
        lastSubMenuId = subMenuId;
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Highlights the page item stored in lastSubMenuId, using positions 0 to 3 of the sub lists; 0
     * matches no case.
     */
    private void checkSubMenuItem() {
        switch (lastSubMenuId) {
            case R.id.sendPost:
                subTextViews.get(0).setSelected(true);
                subImageViews.get(0).setColorFilter(activeMenuColor);
                break;
            case R.id.sendMaghale:
                subTextViews.get(1).setSelected(true);
                subImageViews.get(1).setColorFilter(activeMenuColor);
                break;
            case R.id.ad:
                subTextViews.get(2).setSelected(true);
                subImageViews.get(2).setColorFilter(activeMenuColor);
                break;
            case R.id.infoBank:
                subTextViews.get(3).setSelected(true);
                subImageViews.get(3).setColorFilter(activeMenuColor);
                break;
        }
    }

    /**
     * Clears the highlight of the page item in lastSubMenuId. goHome calls it before resetting
     * that id to 0.
     */
    private void uncheckSubMenuItem() {
        switch (lastSubMenuId) {
            case R.id.sendPost:
                subTextViews.get(0).setSelected(false);
                subImageViews.get(0).setColorFilter(deactiveMenuColor);
                break;
            case R.id.sendMaghale:
                subTextViews.get(1).setSelected(false);
                subImageViews.get(1).setColorFilter(deactiveMenuColor);
                break;
            case R.id.ad:
                subTextViews.get(2).setSelected(false);
                subImageViews.get(2).setColorFilter(deactiveMenuColor);
                break;
            case R.id.infoBank:
                subTextViews.get(3).setSelected(false);
                subImageViews.get(3).setColorFilter(deactiveMenuColor);
                break;
        }
    }

    /**
     * The drawer listener callbacks are required by DrawerLayout.DrawerListener and do nothing
     * here.
     */
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Has only a default branch, so re-selecting the last page item has no effect until
     * lastSubMenuId changes.
     */
    public void subMenuReSelect(@IdRes int subMenuId) {
        switch (subMenuId) {
            default:
                break;

        }
    }
}
