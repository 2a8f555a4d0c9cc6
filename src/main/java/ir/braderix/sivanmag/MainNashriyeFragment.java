/*
 * Keeps the nashriye tab's screens as a stack in the frame flNashriye, with a NashriyeFragment
 * root built by its constructor. goToChild and removeChild change the child fragment manager and
 * the deque together, and neither sets a transition. MainActivity's magazine theme is applied on
 * creation and whenever the tab is shown again.
 */
package ir.braderix.sivanmag;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.braderix.sivanmag.children.NashriyeFragment;

import java.util.ArrayDeque;
import java.util.Deque;

public class MainNashriyeFragment extends Fragment {

    private FragmentManager fragmentManager;
    private MainActivity mainActivity;
    /**
     * The head is the shown fragment and the tail is the root.
     */
    private Deque<Fragment> fragments = new ArrayDeque<>();

    public MainNashriyeFragment() {
    }

    public static MainNashriyeFragment newInstance() {
        MainNashriyeFragment fragment = new MainNashriyeFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a MainActivity.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getChildFragmentManager();
        mainActivity.magazineTheme();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_nashriye, container, false);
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
        // On a fresh start the root is the deque's only entry.
        NashriyeFragment nashriyeFragment = new NashriyeFragment();
        fragmentManager.beginTransaction()
                .add(R.id.flNashriye, nashriyeFragment)
                .commit();
        fragments.push(nashriyeFragment);
    }

    /**
     * The old head is hidden, not removed, so it keeps its state. The push happens at once while
     * the commit runs later.
     */
    public void goToChild(Fragment fragment) {
        fragmentManager.beginTransaction()
                .add(R.id.flNashriye, fragment)
                .hide(fragments.peek())
                .commit();
        fragments.push(fragment);
    }

    /**
     * Requires at least two entries: [B, root] becomes [root], and root is shown.
     */
    public void removeChild() {
        fragmentManager.beginTransaction()
                .remove(fragments.pop())
                .show(fragments.peek())
                .commit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the hidden state on only while the root NashriyeFragment is visible.
        if (fragments.peek() instanceof NashriyeFragment)
            fragments.peek().onHiddenChanged(hidden);
        if (!hidden)
            mainActivity.magazineTheme();
    }

    public boolean hasChild() {
        return fragments.size() > 1;
    }

    /**
     * Counts the root, so it returns 1 when nothing is stacked.
     */
    public int getChildCount() {
        return fragments.size();
    }
}
