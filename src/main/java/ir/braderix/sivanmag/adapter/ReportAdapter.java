/*
 * Lists ReportModel entries, turning null entries into load-more rows and the rest into rows bound
 * through TemplateReportBinding. getItemViewType decides the kind, and onCreateViewHolder chooses
 * a holder constructor from it. onBindViewHolder fills only the data rows. A tap on the textView2
 * view in a row reports that row's root view and position to the GeneralAdapterTools set with
 * setGeneralAdapterTools. Recycling clears the bound model.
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
import ir.braderix.sivanmag.databinding.TemplateReportBinding;
import ir.braderix.sivanmag.models.ReportModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {
    private GeneralAdapterTools generalAdapterTools;
    /**
     * Kept as given, not copied; a null list counts as empty.
     */
    private List<ReportModel> mainList;

    public ReportAdapter(List<ReportModel> mainList) {
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // For [r1, null] the types are 1 and 0, so the trailing null is drawn as the load-more
        // row.
        if (mainList.get(position) == null)
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.template_load_more_vertical, viewGroup, false));
        }
        TemplateReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.template_report, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        // Load-more rows have no binding and fall through untouched.
        switch (viewHolder.getItemViewType()){
            case 1:
                viewHolder.bindData(getItem(i));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mainList==null? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Only the binding is checked because the holder is @NonNull; load-more holders have a
        // null binding and are skipped.
        if (holder.binding!=null) {
            holder.binding.setItem(null);
            holder.binding.executePendingBindings();
        }
        super.onViewRecycled(holder);
    }

    private ReportModel getItem(int position) {
        return mainList.get(position);
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools){
        this.generalAdapterTools = generalAdapterTools;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateReportBinding binding;
        private TextView textView2;

        ViewHolder(TemplateReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            textView2 = binding.getRoot().findViewById(R.id.textView2);
            // The tools field is read at click time, so a listener set later still works.
            textView2.setOnClickListener(view -> {
                if (generalAdapterTools!=null)
                    generalAdapterTools.onItemClick(binding.getRoot(),getAdapterPosition());
            });
        }

        ViewHolder(View view) {
            super(view);
            binding = null;
        }

        void bindData(ReportModel model) {
            binding.setItem(model);
            // Pushes the model into the views right away rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}
