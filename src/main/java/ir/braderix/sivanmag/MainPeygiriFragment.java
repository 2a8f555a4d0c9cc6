/*
 * Hosts a back stack of child fragments inside the flPeygiri container, with a PeygiriFragment as
 * its root. A deque mirrors the child fragment manager: its head is the child on screen and its
 * last entry is the root. goToChild hides the head and pushes the new child, and removeChild pops
 * the head and shows the one beneath it. Whenever this tab is created or shown again, it asks the
 * host MainActivity to reapply its theme.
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
import ir.braderix.sivanmag.children.PeygiriFragment;

import java.util.ArrayDeque;
import java.util.Deque;

public class MainPeygiriFragment extends Fragment {

    private MainActivity mainActivity;
    private Gson gson = new Gson();

    private Context context;

    private FragmentManager fragmentManager;
    /**
     * Used as a stack: push and peek work on the head, which is the visible child, and peekLast
     * reaches the root.
     */
    private Deque<Fragment> fragments = new ArrayDeque<>();
    private PeygiriFragment peygiriFragment;

    public static MainPeygiriFragment newInstance() {
        return new MainPeygiriFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be a MainActivity. onCreate and onHiddenChanged rely on
        // this field being set here before they run.
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Children go into this fragment's own child manager, which is what onViewCreated reads
        // back after a configuration change.
        fragmentManager = getChildFragmentManager();

        mainActivity.azmayeshgaTheme();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_peygiri, container, false);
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
            peygiriFragment = (PeygiriFragment) fragments.peekLast();
            return;
        }
        // A new tab adds its root child here, so its stack starts with exactly one entry.
        peygiriFragment = PeygiriFragment.newInstance();
        fragmentManager.beginTransaction()
                .add(R.id.flPeygiri, peygiriFragment)
                .commit();
        fragments.push(peygiriFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void goToChild(Fragment fragment) {
        // hide(fragments.peek()) is evaluated before the push below, so it hides the child that
        // was on screen. For example, with [B, root] it adds C, hides B, and the deque becomes [C,
        // B, root].
        fragmentManager.beginTransaction()
                .add(R.id.flPeygiri, fragment)
                .hide(fragments.peek())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
        fragments.push(fragment);
    }

    public void removeChild() {
        // Needs at least two entries, which hasChild reports. pop runs before peek in the chain,
        // so with [C, B, root] C is removed and B, the new head, is shown.
        fragmentManager.beginTransaction()
                .remove(fragments.pop())
                .show(fragments.peek())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .commit();
    }

    public boolean hasChild() {
        // True once anything sits above the root; a count of 1 means only the PeygiriFragment is
        // left.
        return fragments.size() > 1;
    }

    public int getChildCount() {
        return fragments.size();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a LearnFragment at the top is told about this tab's visibility change; other
        // children are not notified.
        if (fragments.peek() instanceof LearnFragment)
            fragments.peek().onHiddenChanged(hidden);
        if (!hidden) {
            mainActivity.azmayeshgaTheme();
        }
    }

    public void clearSearchModel() {
        // Delegates to the root fragment, not to whichever child is on screen.
        peygiriFragment.clearSearchModel();
    }
}
