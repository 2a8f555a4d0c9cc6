/*
 * Holds the learn tab's stacked screens in the frame flLearn, rooted at a LearnFragment. Going
 * forward adds the new fragment and hides the old head. Going back removes the head and reveals
 * the one below, and the deque keeps the same order as the child fragment manager. The fragment
 * applies MainActivity's azmayeshga theme on creation and whenever it is shown.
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

import ir.braderix.sivanmag.children.LearnFragment;

import java.util.ArrayDeque;
import java.util.Deque;

public class MainLearnFragment extends Fragment {

    private Context context;
    private MainActivity mainActivity;
    private FragmentManager fragmentManager;
    /**
     * Newest entry on top; size 1 means only the LearnFragment root is present.
     */
    private Deque<Fragment> fragments = new ArrayDeque<>();
    private Gson gson = new Gson();

    public MainLearnFragment() {
    }

    public static MainLearnFragment newInstance() {
        MainLearnFragment fragment = new MainLearnFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a MainActivity, or this cast throws.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Child transactions go through this fragment's own manager, so they stay scoped to it.
        fragmentManager = getChildFragmentManager();
        mainActivity.azmayeshgaTheme();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_learn, container, false);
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
        LearnFragment learnFragment = LearnFragment.newInstance();
        fragmentManager.beginTransaction()
                .add(R.id.flLearn, learnFragment)
                .commit();
        fragments.push(learnFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The open transition plays as the new child covers the old head. The push happens now and the
     * commit later.
     */
    public void goToChild(Fragment fragment) {
        fragmentManager.beginTransaction()
                .add(R.id.flLearn, fragment)
                .hide(fragments.peek())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
        fragments.push(fragment);
    }

    /**
     * Needs two or more entries: with [C, root], C is removed and root is shown with the close
     * transition.
     */
    public void removeChild() {
        fragmentManager.beginTransaction()
                .remove(fragments.pop())
                .show(fragments.peek())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .commit();
    }

    public boolean hasChild() {
        return fragments.size() > 1;
    }

    /**
     * Includes the root, so the minimum after onViewCreated is 1.
     */
    public int getChildCount() {
        return fragments.size();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwarded only while the root LearnFragment is on screen.
        if (fragments.peek() instanceof LearnFragment)
            fragments.peek().onHiddenChanged(hidden);
        if (!hidden)
            mainActivity.azmayeshgaTheme();
    }
}
