/*
 * Declares click, delete and add-to-cart callbacks with view and position, plus load-more.
 */
package ir.braderix.sivanmag.recyclerViewTools;

import android.view.View;

public interface PizzaAdapterTools {
    void onItemClick(View view,int position);
    void onDelete(View view,int position);
    void onAddToCart(View view,int position);
    void onLoadMore();
}
