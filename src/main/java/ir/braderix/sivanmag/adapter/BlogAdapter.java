/*
 * Lists NewsModel posts in a RecyclerView. Each real entry is bound through data binding, and its
 * thumbnail is loaded into a Fresco SimpleDraweeView. Null entries become load-more rows without a
 * binding. Row taps go, with their adapter position, to an optional GeneralAdapterTools.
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
import ir.braderix.sivanmag.databinding.TemplateNewsItemBinding;
import ir.braderix.sivanmag.models.NewsModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.ViewHolder> {
    private List<NewsModel> mainList;
    private String uploadUrl;
    private GeneralAdapterTools generalAdapterTools;

    public BlogAdapter(List<NewsModel> list, String uploadUrl) {
        this.mainList = list;
        // Prefix for thumbnail URLs. It is joined by plain concatenation, so it must already end
        // with a path separator.
        this.uploadUrl = uploadUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields type 0, the load-more layout. For example, [n1, null] gives 1 then
        // 0.
        if (mainList.get(position) == null)
            return 0;
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.template_load_more_vertical, parent, false));
        else {
            TemplateNewsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.template_news_item, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1)
            holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder != null && holder.binding != null) {
            // Clears the bound post so a recycled row does not keep the old model.
            holder.binding.setItem(null);
            holder.binding.executePendingBindings();
        }
        super.onViewRecycled(holder);
    }

    private NewsModel getItem(int position) {
        return mainList.get(position);
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateNewsItemBinding binding;
        private SimpleDraweeView itemImage;

        ViewHolder(TemplateNewsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemImage = binding.getRoot().findViewById(R.id.itemImage);
            // Reads generalAdapterTools on each tap, so taps are ignored until it is set.
            binding.getRoot().setOnClickListener(view -> {
                if (generalAdapterTools != null)
                    generalAdapterTools.onItemClick(view, getAdapterPosition());
            });
        }

        ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        void bindData(NewsModel item) {
            // The URL is uploadUrl + "blog-200x200/" + the image name. For example, image "p.jpg"
            // gives uploadUrl followed by "blog-200x200/p.jpg".
            itemImage.setImageURI(Uri.parse(uploadUrl + "blog-200x200/" + item.getImage()));
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
