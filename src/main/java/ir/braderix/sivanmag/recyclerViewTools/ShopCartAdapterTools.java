/*
 * Declares delete, increase and decrease callbacks, each receiving the item view and position.
 */
package ir.braderix.sivanmag.recyclerViewTools;

import android.view.View;

public interface ShopCartAdapterTools {
    void onDelete(View item, int position);
    void onIncrease(View item, int position);
    void onDecrease(View item, int position);

}
