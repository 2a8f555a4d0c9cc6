/*
 * Shows a list of AzmayeshModel rows in a RecyclerView, using data binding for each row. A null
 * entry in the list stands for a load-more row, which gets its own layout and no binding. Every
 * other entry is bound through the item binding together with a shared PriceFormat. Row taps are
 * forwarded with their adapter position to an optional GeneralAdapterTools listener.
 */
package ir.braderix.sivanmag.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateAzmayeshItemBinding;
import ir.braderix.sivanmag.models.AzmayeshModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.utilities.PriceFormat;

import java.util.List;

public class AzmayeshAdapter extends RecyclerView.Adapter<AzmayeshAdapter.ViewHolder> {
    private List<AzmayeshModel> mainList;
    private String uploadUrl;
    private PriceFormat priceFormat = new PriceFormat();
    private GeneralAdapterTools generalAdapterTools;

    public AzmayeshAdapter(List<AzmayeshModel> list, String uploadUrl) {
        this.mainList = list;
        this.uploadUrl = uploadUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a null entry, drawn as the load-more row, and type 1 is a real item. For
        // example, [a, b, null] yields types 1, 1, 0.
        if (mainList.get(position) == null)
            return 0;
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.template_load_more_vertical, parent, false));
        else {
            TemplateAzmayeshItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.template_azmayesh_item, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Load-more rows have no binding, so binding is skipped for them.
        if (holder.getItemViewType() == 1)
            holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder != null && holder.binding != null) {
            // Clearing the item before the view returns to the pool keeps the old model out of the
            // recycled row.
            holder.binding.setItem(null);
            holder.binding.executePendingBindings();
        }
        super.onViewRecycled(holder);
    }

    private AzmayeshModel getItem(int position) {
        return mainList.get(position);
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateAzmayeshItemBinding binding;
        private SimpleDraweeView itemImage;

        ViewHolder(TemplateAzmayeshItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemImage = binding.getRoot().findViewById(R.id.itemImage);
            // The listener is read at click time, so setGeneralAdapterTools can be called after
            // holders exist. getAdapterPosition gives the row's current position, or NO_POSITION
            // while the row is being removed.
            binding.getRoot().setOnClickListener(view -> {
                if (generalAdapterTools != null)
                    generalAdapterTools.onItemClick(view, getAdapterPosition());
            });
        }

        ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        void bindData(AzmayeshModel item) {
            binding.setItem(item);
            // One PriceFormat instance is shared by every row.
            binding.setPriceFormat(priceFormat);
            binding.executePendingBindings();
        }
    }
}
