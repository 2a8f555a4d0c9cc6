/*
 * Lists MonthNashriyeModel entries, turning null entries into load-more rows and the rest into
 * data-bound items whose picture is loaded from the uploadUrl given to the constructor. The row
 * kind comes from getItemViewType and decides which layout onCreateViewHolder inflates. Only item
 * rows are bound. Clicks on an item row go to the GeneralAdapterTools set through
 * setGeneralAdapterTools, and recycling clears each item row's bound model.
 */
package ir.braderix.sivanmag.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateNashriyeItemBinding;
import ir.braderix.sivanmag.models.MonthNashriyeModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class MonthNashriyeAdapter extends RecyclerView.Adapter<MonthNashriyeAdapter.ViewHolder> {

    private GeneralAdapterTools generalAdapterTools;
    private List<MonthNashriyeModel> mainList;
    /**
     * Prefix placed directly in front of the image folder, so it has to carry its own trailing
     * separator.
     */
    private String uploadUrl;

    public MonthNashriyeAdapter(List<MonthNashriyeModel> mainList, String uploadUrl) {
        this.mainList = mainList;
        this.uploadUrl = uploadUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives type 0, the load-more row; for [m1, null] the types are 1 and 0.
        if (mainList.get(position) == null)
            return 0;
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.template_load_more_vertical, viewGroup, false));
        }
        TemplateNashriyeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.template_nashriye_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Load-more rows (type 0) have nothing to bind and are left alone.
        switch (viewHolder.getItemViewType()) {
            case 1:
                viewHolder.bindData(getItem(i));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Only item holders have a binding; the load-more holder's binding is null and is skipped.
        if (holder != null && holder.binding != null) {
            holder.binding.setItem(null);
            holder.binding.executePendingBindings();
        }
        super.onViewRecycled(holder);
    }

    private MonthNashriyeModel getItem(int position) {
        return mainList.get(position);
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateNashriyeItemBinding binding;
        private SimpleDraweeView itemImage;

        ViewHolder(TemplateNashriyeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The image view is found once per holder here rather than on every bind.
            itemImage = binding.getRoot().findViewById(R.id.itemImage);
            // The listener is checked at click time, so setting the tools later still works; the
            // position may be RecyclerView.NO_POSITION during a pending layout.
            itemView.setOnClickListener(view -> {
                if (generalAdapterTools != null)
                    generalAdapterTools.onItemClick(view, getAdapterPosition());
            });
        }

        ViewHolder(View view) {
            super(view);
            binding = null;
        }

        void bindData(MonthNashriyeModel model) {
            binding.setItem(model);
            binding.executePendingBindings();
            // Uses the String overload; with image name n the address becomes uploadUrl followed
            // by magazine-500x500/ and then n.
            itemImage.setImageURI(uploadUrl + "magazine-500x500/" + model.getImage());
        }
    }
}
