/*
 * Shows NewsLabModel entries in a RecyclerView, where a null entry becomes a load-more row and any
 * other entry becomes a data-bound card with an image. getItemViewType picks the row kind and
 * onCreateViewHolder builds the matching holder. onBindViewHolder fills only real entries. Clicks
 * are passed to the GeneralAdapterTools given through setGeneralAdapterTools. onViewRecycled
 * clears the binding so a reused row lets go of its old model.
 */
package ir.braderix.sivanmag.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateLearnBinding;
import ir.braderix.sivanmag.models.NewsLabModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.utilities.WrapContentDraweeView;

import java.util.List;

public class LearnAdapter extends RecyclerView.Adapter<LearnAdapter.ViewHolder> {

    private GeneralAdapterTools generalAdapterTools;
    private Context context;
    /**
     * Kept as given, not copied, so entries the caller adds or removes show up here once the
     * adapter is notified; a null list counts as empty.
     */
    private List<NewsLabModel> mainList;

    public LearnAdapter(Context context, List<NewsLabModel> mainList) {
        this.context = context;
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // For a list [a, b, null], positions 0, 1 and 2 give types 1, 1 and 0, so only the
        // trailing null becomes the load-more row.
        if (mainList.get(position) == null)
            return 0;
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.template_load_more_vertical, viewGroup, false));
        }
        TemplateLearnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.template_learn, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Type 0 holders have no binding, so they match no case and keep the inflated layout as it
        // is.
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
        // The binding check skips load-more holders, which were built from a plain view and have
        // no binding.
        if (holder != null && holder.binding != null) {
            holder.binding.setItem(null);
            // Applies the cleared item at once instead of on the next frame.
            holder.binding.executePendingBindings();
        }
        super.onViewRecycled(holder);
    }

    private NewsLabModel getItem(int position) {
        return mainList.get(position);
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateLearnBinding binding;
        private WrapContentDraweeView sdvItem;

        ViewHolder(TemplateLearnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The tools field is read when the click happens, so a listener set after the holders
            // were created still gets clicks. getAdapterPosition can be RecyclerView.NO_POSITION
            // while a layout change is pending, and it is passed on unchanged.
            binding.getRoot().setOnClickListener(view -> {
                if (generalAdapterTools != null)
                    generalAdapterTools.onItemClick(view, getAdapterPosition());
            });
        }

        ViewHolder(View view) {
            super(view);
            binding = null;
        }

        void bindData(NewsLabModel newsModel) {
            binding.setItem(newsModel);
            binding.executePendingBindings();
            sdvItem = binding.getRoot().findViewById(R.id.itemImage);
            // The address is the labUpload string resource, then blog-450x300/, then the model's
            // image name, joined with no separator added between them.
            sdvItem.setImageURI(Uri.parse(context.getString(R.string.labUpload) + "blog-450x300/" + newsModel.getImage()));

        }
    }
}
