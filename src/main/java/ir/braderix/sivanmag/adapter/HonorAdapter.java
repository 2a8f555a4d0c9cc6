/*
 * Shows Honor entries in a RecyclerView, rendering null entries as placeholder rows and the rest
 * as data-bound rows whose image address starts with uploadUrl. getItemViewType,
 * onCreateViewHolder and onBindViewHolder agree on two view types, and only real rows are bound
 * through ViewHolder.bindData. Recycled rows have their bound item released.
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
import ir.braderix.sivanmag.databinding.TemplateEftekharatBinding;
import ir.braderix.sivanmag.models.Honor;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class HonorAdapter extends RecyclerView.Adapter<HonorAdapter.ViewHolder> {
    private List<Honor> mainList;
    private GeneralAdapterTools generalAdapterTools;
    /**
     * Prefix for honor images; bindData appends the folder and file name to it with no separator
     * added.
     */
    private String uploadUrl;

    public HonorAdapter(List<Honor> mainList, String uploadUrl) {
        this.mainList = mainList;
        this.uploadUrl = uploadUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a null placeholder and type 1 a real honor.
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
            TemplateEftekharatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_eftekharat, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Placeholder holders lack both binding and sdvItem, so binding them is skipped.
        if (holder.getItemViewType() == 1)
            holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so no lookup into it happens.
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder != null) {
            if (holder.binding != null) {
                // Clearing the item and flushing immediately frees the old Honor and stops stale
                // content from showing on reuse.
                holder.binding.setItem(null);
                holder.binding.executePendingBindings();
            }
        }

        super.onViewRecycled(holder);
    }

    private Honor getItem(int position) {
        return mainList.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateEftekharatBinding binding;
        private SimpleDraweeView sdvItem;

        ViewHolder(TemplateEftekharatBinding b) {
            super(b.getRoot());
            binding = b;
            sdvItem = binding.getRoot().findViewById(R.id.sdvItem);
        }

        ViewHolder(View v) {
            super(v);
            binding = null;
        }

        void bindData(Honor item) {
            // For example, uploadUrl "base/" and image "h.png" give "base/honors-500x500/h.png".
            sdvItem.setImageURI(Uri.parse(uploadUrl + "honors-500x500/" + item.getImage()));
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }


    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }
}
