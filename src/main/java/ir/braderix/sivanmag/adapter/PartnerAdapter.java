/*
 * Shows Partner entries as picture tiles, with null entries turned into load-more rows.
 * getItemViewType picks the kind and onCreateViewHolder builds the matching holder.
 * onBindViewHolder loads each partner's picture from uploadUrl into the tile. The binding object
 * is kept but never given a model; each bind only changes the image. Taps on a tile go to the
 * GeneralAdapterTools set through setGeneralAdapterTools, with the image view as the view passed.
 */
package ir.braderix.sivanmag.adapter;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplatePartnerBinding;
import ir.braderix.sivanmag.models.Partner;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class PartnerAdapter extends RecyclerView.Adapter<PartnerAdapter.ViewHolder> {

    private GeneralAdapterTools generalAdapterTools;
    private List<Partner> mainList;
    /**
     * Prefix placed directly before partners/, so it has to end with its own separator.
     */
    private String uploadUrl;

    public PartnerAdapter(List<Partner> mainList, String uploadUrl) {
        this.mainList = mainList;
        this.uploadUrl = uploadUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // For [x, null] the types are 1 and 0, so the null becomes the load-more row.
        if (mainList.get(position) == null)
            return 0;
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.template_load_more_vertical, viewGroup, false));
        }
        TemplatePartnerBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.template_partner, viewGroup, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Type 0 has no case, so load-more rows are never bound.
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
        // Only item holders have a non-null binding, and only they have itemImage set; load-more
        // holders, whose itemImage is null, are kept out by this check.
        if (holder != null && holder.binding != null) {
            holder.itemImage.setImageURI("");
        }
        super.onViewRecycled(holder);
    }

    private Partner getItem(int position) {
        return mainList.get(position);
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplatePartnerBinding binding;
        private SimpleDraweeView itemImage;

        ViewHolder(TemplatePartnerBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // The image view is found once here and reused by every bind and by the click
            // listener.
            itemImage = itemBinding.getRoot().findViewById(R.id.itemImage);
            // The whole row takes the tap, but the callback gets itemImage as its view; the
            // position can be RecyclerView.NO_POSITION while a layout change is pending.
            itemView.setOnClickListener(v -> {
                if (generalAdapterTools != null)
                    generalAdapterTools.onItemClick(itemImage, getAdapterPosition());
            });
        }

        ViewHolder(View view) {
            super(view);
            binding = null;
        }

        void bindData(Partner model) {
            // The address is uploadUrl, then partners/, then the model's image name, parsed into a
            // Uri.
            itemImage.setImageURI(Uri.parse(uploadUrl + "partners/" + model.getImage()));
        }
    }
}
