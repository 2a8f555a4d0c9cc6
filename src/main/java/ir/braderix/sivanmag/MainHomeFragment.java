/*
 * Manages the home tab's stack of screens in the frame flHome, beginning with a HomeFragment root.
 * goToChild and removeChild update the child fragment manager and the deque together, keeping the
 * shown fragment at the deque's head. When the fragment becomes visible it only reapplies
 * MainActivity's magazine theme and does not pass the hidden state to any child.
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

import ir.braderix.sivanmag.children.HomeFragment;

import java.util.ArrayDeque;
import java.util.Deque;

public class MainHomeFragment extends Fragment {

    private FragmentManager fragmentManager;
    private MainActivity mainActivity;
    /**
     * The head is the fragment on screen and the tail is the HomeFragment root.
     */
    private Deque<Fragment> fragments = new ArrayDeque<>();
    private Gson gson = new Gson();

    public MainHomeFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host is not a MainActivity.
        mainActivity = (MainActivity) context;
    }

    public static MainHomeFragment newInstance() {
        MainHomeFragment fragment = new MainHomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getChildFragmentManager();
        // Runs after onAttach, so mainActivity is already set.
        mainActivity.magazineTheme();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);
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
        HomeFragment homeFragment = HomeFragment.newInstance();
        // The root is added without hiding anything, since the container starts empty.
        fragmentManager.beginTransaction()
                .add(R.id.flHome, homeFragment)
                .commit();
        fragments.push(homeFragment);
    }

    /**
     * The covered fragment stays added but hidden, so going back to it keeps its state.
     */
    public void goToChild(Fragment fragment) {
        fragmentManager.beginTransaction()
                .add(R.id.flHome, fragment)
                .hide(fragments.peek())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
        fragments.push(fragment);
    }

    /**
     * Requires a child above the root: [B, root] becomes [root], and the root is shown again.
     */
    public void removeChild() {
        fragmentManager.beginTransaction()
                .remove(fragments.pop())
                .show(fragments.peek())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .commit();
    }

    /**
     * True once anything is stacked above the root, for example at size 2.
     */
    public boolean hasChild() {
        return fragments.size() > 1;
    }

    /**
     * Counts the root too, so a tab with no children returns 1.
     */
    public int getChildCount() {
        return fragments.size();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mainActivity.magazineTheme();
    }
}
