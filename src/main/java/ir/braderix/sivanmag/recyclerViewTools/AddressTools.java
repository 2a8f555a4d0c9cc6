/*
 * Declares callbacks that receive an item's view and list position, plus a load-more hook.
 */
package ir.braderix.sivanmag.recyclerViewTools;

import android.view.View;

public interface AddressTools {
    void onSelect(View view,int position);
    void onEdit(View view,int position);
    void onDelete(View view,int position);
    void onLoadMore();
}
