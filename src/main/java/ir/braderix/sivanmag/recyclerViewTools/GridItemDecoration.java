package ir.braderix.sivanmag.recyclerViewTools;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.braderix.sivanmag.models.Nashriye;

import java.util.List;

/**
 * Spacing for a two-column grid. mainList must be the list the adapter shows, because adapter
 * positions index straight into it.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private List<Nashriye> mainList;

    public GridItemDecoration(int space, List<Nashriye> list) {
        this.space = space;
        this.mainList = list;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or animated out has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION || mainList.get(position) == null) {
        } else {
            // Head items get only bottom space, so they keep no side margins.
            if (mainList.get(position).isHead()) {
                outRect.bottom = space;
            } else {
                outRect.bottom=space;
                // full space on the outer edge, half space toward the middle column
                if (!mainList.get(position).isLeft()) {
                    outRect.right = space;
                    // For odd space, space / 2 rounds down: 15 gives 7 inward on each side, so the
                    // middle gap is 14 while the outer edges stay 15.
                    outRect.left = space / 2;
                } else {
                    outRect.right = space / 2;
                    outRect.left = space;
                }
            }
        }
    }
}
