/*
 * Renders ContractReportModel entries in a RecyclerView via data binding, and treats null entries
 * as load-more rows. Only the textView2 child of a real row reacts to clicks. It reports the row's
 * root view and adapter position to an optional GeneralAdapterTools.
 */
package ir.braderix.sivanmag.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateAzmayeshBaBinding;
import ir.braderix.sivanmag.models.ContractReportModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class AzmayeshBAAdapter extends RecyclerView.Adapter<AzmayeshBAAdapter.ViewHolder> {
    private List<ContractReportModel> mainList;
    private GeneralAdapterTools generalAdapterTools;

    public AzmayeshBAAdapter(List<ContractReportModel> list) {
        this.mainList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get type 0 and the load-more layout. For example, a list ending in null
        // shows a load-more row last.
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
            TemplateAzmayeshBaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.template_azmayesh_ba, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Load-more holders carry no binding, so only type 1 rows are bound.
        if (holder.getItemViewType() == 1)
            holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty.
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        if (holder.binding != null) {
            // Unbinding the item before recycling keeps the previous report out of a reused row.
            holder.binding.setItem(null);
            holder.binding.executePendingBindings();
        }
        super.onViewRecycled(holder);
    }

    private ContractReportModel getItem(int position) {
        return mainList.get(position);
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateAzmayeshBaBinding binding;
        private TextView textView2;

        ViewHolder(TemplateAzmayeshBaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            textView2 = binding.getRoot().findViewById(R.id.textView2);
            // Taps elsewhere in the row do nothing, and the listener reports the row root rather
            // than textView2 itself. The tools field is read on each tap, so it may be set later.
            textView2.setOnClickListener(view -> {
                if (generalAdapterTools != null)
                    generalAdapterTools.onItemClick(binding.getRoot(), getAdapterPosition());
            });
        }

        ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        void bindData(ContractReportModel item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
