/*
 * Declares select and deselect callbacks, each receiving a view and position.
 */
package ir.braderix.sivanmag.recyclerViewTools;

import android.view.View;

public interface MaterialAdapterTools {
    void onItemSelect(View view,int position);
    void onItemDeselct(View view,int position);
}
