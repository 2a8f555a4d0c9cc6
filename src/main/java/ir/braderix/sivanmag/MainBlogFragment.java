/*
 * Hosts a stack of child screens in the frame flBlog, with a LatestNewsFragment as the root. The
 * deque and the child fragment manager change together. goToChild stacks a fragment over the
 * current head, and removeChild drops the head and shows the one beneath. MainActivity's magazine
 * theme is applied on creation and each time the fragment is shown again.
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

import ir.braderix.sivanmag.children.LatestNewsFragment;

import java.util.ArrayDeque;
import java.util.Deque;

public class MainBlogFragment extends Fragment {

    private Context context;
    private MainActivity mainActivity;
    private FragmentManager fragmentManager;
    /**
     * Ordered newest first with the root at the tail, so a size above 1 means a child is stacked
     * on it.
     */
    private Deque<Fragment> fragments = new ArrayDeque<>();
    private Gson gson = new Gson();

    public MainBlogFragment() {
    }

    public static MainBlogFragment newInstance() {
        MainBlogFragment fragment = new MainBlogFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires MainActivity as the host and throws ClassCastException otherwise.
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
        View view = inflater.inflate(R.layout.fragment_main_blog, container, false);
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
        // A fresh start gets a LatestNewsFragment root, pushed as the deque's only entry.
        LatestNewsFragment latestNews = LatestNewsFragment.newInstance();
        fragmentManager.beginTransaction()
                .add(R.id.flBlog, latestNews)
                .commit();
        fragments.push(latestNews);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adding rather than replacing keeps the covered fragment and its state, since it is only
     * hidden. The push happens at once, while the commit runs later.
     */
    public void goToChild(Fragment fragment) {
        fragmentManager.beginTransaction()
                .add(R.id.flBlog, fragment)
                .hide(fragments.peek())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
        fragments.push(fragment);
    }

    /**
     * Requires at least two entries: the popped head is removed and the next one is shown, so [A,
     * root] returns to root.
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
     * Includes the root, so it returns 1 when nothing is stacked.
     */
    public int getChildCount() {
        return fragments.size();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Forwards the hidden state only while the root LatestNewsFragment is on screen.
        if (fragments.peek() instanceof LatestNewsFragment)
            fragments.peek().onHiddenChanged(hidden);
        if (!hidden)
            mainActivity.magazineTheme();
    }
}
