/*
 * Lists SearchExperimentModel results in a RecyclerView through data binding, and renders null
 * entries as load-more rows. Real rows are bound to the item alone. Taps on a real row pass the
 * row view and its current adapter position to an optional GeneralAdapterTools.
 */
package ir.braderix.sivanmag.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateAzmayeshBinding;
import ir.braderix.sivanmag.models.SearchExperimentModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class AzmayeshAdapter2 extends RecyclerView.Adapter<AzmayeshAdapter2.ViewHolder> {
    private List<SearchExperimentModel> mainList;
    private GeneralAdapterTools generalAdapterTools;

    public AzmayeshAdapter2(List<SearchExperimentModel> list) {
        this.mainList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes type 0, the load-more layout without a binding. For example, [x,
        // null] gives types 1 then 0.
        if (mainList.get(position) == null)
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.template_load_more_vertical, parent, false));
        else {
            TemplateAzmayeshBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.template_azmayesh, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only type 1 holders own a binding, so load-more rows are left as they were inflated.
        if (holder.getItemViewType() == 1)
            holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        if (holder.binding != null) {
            // Drops the bound model so a pooled row holds no reference to it before it is reused.
            holder.binding.setItem(null);
            holder.binding.executePendingBindings();
        }
        super.onViewRecycled(holder);
    }

    private SearchExperimentModel getItem(int position) {
        return mainList.get(position);
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateAzmayeshBinding binding;

        ViewHolder(TemplateAzmayeshBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The tools field is checked on each tap, so taps made before setGeneralAdapterTools
            // is called are ignored.
            binding.getRoot().setOnClickListener(view -> {
                if (generalAdapterTools != null)
                    generalAdapterTools.onItemClick(binding.getRoot(), getAdapterPosition());
            });
        }

        ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        void bindData(SearchExperimentModel item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
