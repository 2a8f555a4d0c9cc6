/*
 * Hosts a stack of child screens in the frame flAzmayeshga, starting from an AzmayeshgahFragment
 * root. The deque tracks the child fragment manager. goToChild adds a fragment and hides the
 * current head, and removeChild removes the head and shows the one under it, so the head is the
 * child on screen. On creation and whenever it is shown again, it asks MainActivity for its
 * azmayeshga theme. It also keeps a contract id, an azmayeshId, an InsertPayModel and a rule
 * string through plain getters and setters.
 */
package ir.braderix.sivanmag;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import ir.braderix.sivanmag.children.AzmayeshgahFragment;
import ir.braderix.sivanmag.models.InsertPayModel;

import java.util.ArrayDeque;
import java.util.Deque;

public class MainAzmayeshgaFragment extends Fragment {

    private Context context;
    private MainActivity mainActivity;
    private FragmentManager fragmentManager;
    /**
     * The head is the child on screen and the tail is the root; size 1 means only the root is
     * present.
     */
    private Deque<Fragment> fragments = new ArrayDeque<>();
    private Gson gson = new Gson();
    private InsertPayModel insertPayModel;
    private String rule;

    /**
     * Both ids stay -1 until a setter stores a value.
     */
    private int contractId = -1;
    private int azmayeshId = -1;

    public MainAzmayeshgaFragment() {
    }

    public static MainAzmayeshgaFragment newInstance() {
        MainAzmayeshgaFragment fragment = new MainAzmayeshgaFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host is not a MainActivity; onCreate and later
        // callbacks rely on this field.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child manager keeps the stacked screens scoped to this fragment.
        fragmentManager = getChildFragmentManager();
        mainActivity.azmayeshgaTheme();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_azmayeshga, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a configuration change the children come back in the order they were added, so
        // pushing them again leaves the shown one at the deque's head; only a new tab adds a root.
        if (savedInstanceState != null) {
            for (Fragment child : fragmentManager.getFragments())
                fragments.push(child);
            return;
        }
        AzmayeshgahFragment azmayeshgahFragment = AzmayeshgahFragment.newInstance();
        fragmentManager.beginTransaction()
                .add(R.id.flAzmayeshga, azmayeshgahFragment)
                .commit();
        fragments.push(azmayeshgahFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * commit() runs later but the push happens at once, so hasChild and getChildCount count the
     * new child before it appears.
     */
    public void goToChild(Fragment fragment) {
        fragmentManager.beginTransaction()
                .add(R.id.flAzmayeshga, fragment)
                .hide(fragments.peek())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
        fragments.push(fragment);
    }

    /**
     * Needs at least two entries: pop takes the child on screen, and the new head is shown. With
     * [C, B, root], C is removed and B reappears.
     */
    public void removeChild() {
        fragmentManager.beginTransaction()
                .remove(fragments.pop())
                .show(fragments.peek())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .commit();
    }

    public void removeAllChild() {
        // Each pass commits its own transaction. With three entries the loop runs twice and stops
        // at the root.
        while (fragments.size() > 1) {
            removeChild();
        }
    }

    public boolean hasChild() {
        return fragments.size() > 1;
    }

    public int getChildCount() {
        return fragments.size();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the change on only while the root is the child on screen.
        if (fragments.peek() instanceof AzmayeshgahFragment)
            fragments.peek().onHiddenChanged(hidden);
        // Reapplies the theme each time this tab becomes visible.
        if (!hidden)
            mainActivity.azmayeshgaTheme();
    }

    //Getter & Setter

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getAzmayeshId() {
        return azmayeshId;
    }

    public void setAzmayeshId(int azmayeshId) {
        this.azmayeshId = azmayeshId;
    }

    public InsertPayModel getInsertPayModel() {
        return insertPayModel;
    }

    public void setInsertPayModel(InsertPayModel insertPayModel) {
        this.insertPayModel = insertPayModel;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
