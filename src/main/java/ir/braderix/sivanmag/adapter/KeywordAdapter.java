/*
 * Lists Keyword entries in a RecyclerView, where a null entry becomes a placeholder row and any
 * other entry a data-bound keyword row. The row type from getItemViewType drives both the layout
 * inflated in onCreateViewHolder and whether onBindViewHolder fills the row, and recycled rows
 * drop their bound item.
 */
package ir.braderix.sivanmag.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateKeyWordBinding;
import ir.braderix.sivanmag.models.Keyword;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.ViewHolder> {
    private List<Keyword> mainList;
    private GeneralAdapterTools generalAdapterTools;


    public KeywordAdapter(List<Keyword> mainList) {
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 stands for a null placeholder entry and 1 for a keyword.
        if (mainList.get(position) == null)
            return 0;
        else
            return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_load_more_vertical, parent, false);
            return new ViewHolder(inflate);
        } else {
            TemplateKeyWordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_key_word, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Placeholder holders are built with a null binding, so only type 1 rows are bound.
        if (holder.getItemViewType() == 1)
            holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and getItem never read it.
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder != null) {
            if (holder.binding != null) {
                // Clearing and flushing now releases the old Keyword and avoids stale text when
                // the row is reused.
                holder.binding.setItem(null);
                holder.binding.executePendingBindings();
            }
        }

        super.onViewRecycled(holder);
    }

    private Keyword getItem(int position) {
        return mainList.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateKeyWordBinding binding;

        ViewHolder(TemplateKeyWordBinding b) {
            super(b.getRoot());
            binding = b;
        }

        ViewHolder(View v) {
            super(v);
            binding = null;
        }

        void bindData(Keyword item) {
            // executePendingBindings applies the item immediately rather than on the next frame,
            // so the row is complete before it is laid out.
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }



    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }
}
