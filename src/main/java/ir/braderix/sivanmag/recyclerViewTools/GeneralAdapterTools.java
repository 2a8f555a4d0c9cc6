/*
 * Declares an item-click callback with view and position, plus load-more.
 */
package ir.braderix.sivanmag.recyclerViewTools;

import android.view.View;

public interface GeneralAdapterTools {
    void onItemClick(View view, int position);
    void onLoadMore();
}
