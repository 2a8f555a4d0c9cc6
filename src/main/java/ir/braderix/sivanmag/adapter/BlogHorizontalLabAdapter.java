/*
 * Feeds a RecyclerView from a list of NewsLabModel entries, where a null entry becomes a plain
 * placeholder row and any other entry becomes a data-bound item with an image. getItemViewType
 * picks the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * only real items through ViewHolder.bindData. Clicks on item rows go to the GeneralAdapterTools
 * set through setGeneralAdapterTools, and recycled rows have their bound item cleared.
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
import ir.braderix.sivanmag.databinding.TemplateNewsLabHorizontalItemBinding;
import ir.braderix.sivanmag.models.NewsLabModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class BlogHorizontalLabAdapter extends RecyclerView.Adapter<BlogHorizontalLabAdapter.ViewHolder> {
    private List<NewsLabModel> mainList;
    private GeneralAdapterTools generalAdapterTools;
    /**
     * Prefix for image addresses; bindData appends the folder and file name directly, so it must
     * end with its own separator.
     */
    private String uploadUrl;

    public BlogHorizontalLabAdapter(List<NewsLabModel> mainList, String uploadUrl) {
        this.mainList = mainList;
        this.uploadUrl = uploadUrl;
    }

    /**
     * Type 0 marks a null entry and type 1 a real item; onCreateViewHolder and onBindViewHolder
     * both branch on these two values.
     */
    @Override
    public int getItemViewType(int position) {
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
            TemplateNewsLabHorizontalItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_news_lab_horizontal_item, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Placeholder holders have no binding and no image view, so they are skipped here.
        if (holder.getItemViewType() == 1)
            holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the other methods never index into it.
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder != null) {
            if (holder.binding != null) {
                // Setting the item to null and flushing at once drops the recycled row's hold on
                // the old model and keeps stale text from showing when it is reused.
                holder.binding.setItem(null);
                holder.binding.executePendingBindings();
            }
        }

        super.onViewRecycled(holder);
    }

    private NewsLabModel getItem(int position) {
        return mainList.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateNewsLabHorizontalItemBinding binding;
        private SimpleDraweeView itemImage;

        ViewHolder(TemplateNewsLabHorizontalItemBinding b) {
            super(b.getRoot());
            binding = b;
            itemImage = b.getRoot().findViewById(R.id.itemImage);
            // generalAdapterTools and getAdapterPosition are read at click time, so the listener
            // can be set after rows exist and the position follows moves made since binding.
            binding.getRoot().setOnClickListener(view -> {
                if (generalAdapterTools != null) {
                    generalAdapterTools.onItemClick(view, getAdapterPosition());
                }
            });
        }

        ViewHolder(View v) {
            super(v);
            binding = null;
        }

        void bindData(NewsLabModel item) {
            // For example, uploadUrl "base/" and image "p.jpg" load "base/blog-450x300/p.jpg".
            itemImage.setImageURI(Uri.parse(uploadUrl + "blog-450x300/" + item.getImage()));
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }


    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }
}
