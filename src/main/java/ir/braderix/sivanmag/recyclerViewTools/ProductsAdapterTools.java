/*
 * Declares an add-to-cart callback with view and position, plus load-more.
 */
package ir.braderix.sivanmag.recyclerViewTools;

import android.view.View;

public interface ProductsAdapterTools {
    void onAddToCart(View view,int position);
    void onLoadMore();
}
