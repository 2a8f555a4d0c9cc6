package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ExpandableLayout library (not served by any registry): a layout that shows its
 * children when expanded and hides them when collapsed. It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Starts collapsed whatever el_expanded says; changes never animate.
        showChildren();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        expanded = !expanded;
        showChildren();
    }

    public void collapse() {
        expanded = false;
        showChildren();
    }

    private void showChildren() {
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
    }
}
