/*
 * Declares per-item callbacks taking a view and position; onShowMap also takes japanPosition, plus
 * load-more.
 */
package ir.braderix.sivanmag.recyclerViewTools;

import android.view.View;

public interface OrderTools {
    void onItemClick(View view,int position);
    void onShowMap(View view, int japanPosition, int position);
    void onSurvey(View view,int position);
    void onReorder(View view,int position);
    void onLoadMore();
}
