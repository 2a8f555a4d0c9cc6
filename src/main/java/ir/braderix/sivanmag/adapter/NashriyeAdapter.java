/*
 * Lists Nashriye entries in three row kinds: null entries become load-more rows, entries whose
 * isHead is true become head rows, and all others become item rows with a picture. getItemViewType
 * decides the kind, onCreateViewHolder inflates the layout and holder constructor for it, and
 * onBindViewHolder calls bindHead or bindData to match. Each holder fills at most one of its two
 * binding fields. onViewRecycled clears whichever one is set. Only item rows report clicks to the
 * GeneralAdapterTools given through setGeneralAdapterTools.
 */
package ir.braderix.sivanmag.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateNashriyeBinding;
import ir.braderix.sivanmag.databinding.TemplateNashriyeHeadBinding;
import ir.braderix.sivanmag.models.Nashriye;
import ir.braderix.sivanmag.models.NashriyeHead;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class NashriyeAdapter extends RecyclerView.Adapter<NashriyeAdapter.ViewHolder> {

    private GeneralAdapterTools generalAdapterTools;
    private Context context;
    /**
     * Kept as given, not copied; a null list counts as empty in getItemCount.
     */
    private List<Nashriye> mainList;

    public NashriyeAdapter(Context context, List<Nashriye> mainList) {
        this.context = context;
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // The null check has to come first, because calling isHead on a null entry would throw a
        // NullPointerException.
        if (mainList.get(position) == null)
            return 0;
        // For [h, a, b, null], where only h is a head, the types are 1, 2, 2 and 0.
        if (mainList.get(position).isHead())
            return 1;
        return 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.template_load_more_vertical, viewGroup, false));
        }
        if (viewType == 1) {
            TemplateNashriyeHeadBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.template_nashriye_head, viewGroup, false);
            return new ViewHolder(headBinding);
        } else {
            TemplateNashriyeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.template_nashriye, viewGroup, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Type 0 has no case, so load-more rows are never bound.
        switch (viewHolder.getItemViewType()) {
            case 1:
                viewHolder.bindHead(getItemHead(i));
                break;
            case 2:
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
        // A holder built from a plain view has both bindings null and passes neither check.
        if (holder != null && holder.binding != null) {
            holder.binding.setItem(null);
            holder.binding.executePendingBindings();
        }
        // Head holders reach only this branch, because their item binding is null.
        if (holder != null && holder.headBinding != null) {
            holder.headBinding.setItem(null);
            holder.headBinding.executePendingBindings();
        }
        super.onViewRecycled(holder);
    }

    private NashriyeHead getItemHead(int position) {
        // The same list entries are returned as NashriyeHead, which compiles only because a
        // Nashriye can be assigned to NashriyeHead.
        return mainList.get(position);
    }

    private Nashriye getItem(int position) {
        return mainList.get(position);
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateNashriyeBinding binding;
        private final TemplateNashriyeHeadBinding headBinding;
        private SimpleDraweeView sdvItem;

        ViewHolder(TemplateNashriyeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            headBinding = null;
            // The tools field is read at click time; the position passed can be
            // RecyclerView.NO_POSITION while a layout change is pending.
            binding.getRoot().setOnClickListener(view -> {
                if (generalAdapterTools != null)
                    generalAdapterTools.onItemClick(view, getAdapterPosition());
            });
        }

        /**
         * Head rows get no click listener, so taps on them are not reported.
         */
        ViewHolder(TemplateNashriyeHeadBinding headBinding) {
            super(headBinding.getRoot());
            binding = null;
            this.headBinding = headBinding;
        }

        ViewHolder(View view) {
            super(view);
            binding = null;
            headBinding = null;
        }

        void bindData(Nashriye model) {
            binding.setItem(model);
            binding.executePendingBindings();
            sdvItem = binding.getRoot().findViewById(R.id.sdvItem);
            // The address is the magUpload string resource, then cmagazine-200x200/, then the
            // model's image name, joined with no separator added between them.
            sdvItem.setImageURI(Uri.parse(context.getString(R.string.magUpload) + "cmagazine-200x200/" + model.getImage()));

        }

        void bindHead(NashriyeHead model) {
            headBinding.setItem(model);
            headBinding.executePendingBindings();
        }
    }
}
