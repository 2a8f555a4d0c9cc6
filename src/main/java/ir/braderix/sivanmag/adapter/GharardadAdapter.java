/*
 * Binds SearchContractModel entries to a RecyclerView, with null entries shown as placeholder rows
 * and the rest as data-bound contract rows. Row taps report the root view and current adapter
 * position to the GeneralAdapterTools set through setGeneralAdapterTools. Recycled rows have their
 * bound item cleared.
 */
package ir.braderix.sivanmag.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateGharardadBinding;
import ir.braderix.sivanmag.models.SearchContractModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class GharardadAdapter extends RecyclerView.Adapter<GharardadAdapter.ViewHolder> {
    private List<SearchContractModel> mainList;
    private GeneralAdapterTools generalAdapterTools;

    public GharardadAdapter(List<SearchContractModel> mainList) {
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a null placeholder entry and 1 a contract; layout choice and binding both key
        // off this.
        if (mainList.get(position) == null)
            return 0;
        else
            return 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_load_more_vertical, parent, false);
            return new ViewHolder(inflate);
        } else {
            TemplateGharardadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_gharardad, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Placeholder holders have a null binding, so only type 1 rows are bound.
        if (holder.getItemViewType() == 1)
            holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, keeping getItemViewType and getItem from touching it.
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // holder is declared non-null, so only the binding is checked; placeholder rows have none
        // to clear.
        if (holder.binding != null) {
            // Clearing and flushing right away drops the old contract and keeps its values from
            // showing when the row is reused.
            holder.binding.setItem(null);
            holder.binding.executePendingBindings();
        }

        super.onViewRecycled(holder);
    }

    private SearchContractModel getItem(int position) {
        return mainList.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateGharardadBinding binding;

        ViewHolder(TemplateGharardadBinding b) {
            super(b.getRoot());
            binding = b;
            binding.getRoot().setOnClickListener(view->{
                if (generalAdapterTools != null) {
                    // b.getRoot() is the view that owns this listener, so it is the clicked view;
                    // the position is read at tap time and follows later moves.
                    generalAdapterTools.onItemClick(b.getRoot(), getAdapterPosition());
                }
            });
        }

        ViewHolder(View v) {
            super(v);
            binding = null;
        }

        void bindData(SearchContractModel item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }



    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }
}
