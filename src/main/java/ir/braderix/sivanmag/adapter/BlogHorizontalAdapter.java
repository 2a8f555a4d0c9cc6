/*
 * Shows NewsModel posts in a RecyclerView. Each real entry is bound through data binding and shows
 * a larger image from the upload address in the magUpload string resource. Null entries become
 * load-more rows. Each image gets a transition name from its position. A tap hands the image view,
 * not the row, together with the position to an optional GeneralAdapterTools, so the receiver can
 * use that image in a shared-element transition.
 */
package ir.braderix.sivanmag.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateNewsHorizontalItemBinding;
import ir.braderix.sivanmag.models.NewsModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class BlogHorizontalAdapter extends RecyclerView.Adapter<BlogHorizontalAdapter.ViewHolder> {
    private List<NewsModel> mainList;
    private GeneralAdapterTools generalAdapterTools;
    private Context context;

    public BlogHorizontalAdapter(Context context, List<NewsModel> list) {
        this.mainList = list;
        // Used only to read the magUpload string when image URLs are built.
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become type 0 load-more rows, and non-null entries become type 1.
        if (mainList.get(position) == null)
            return 0;
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.template_load_more_vertical, parent, false));
        else {
            TemplateNewsHorizontalItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.template_news_horizontal_item, parent, false);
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
        // Unbinds the item before the view goes back to the pool.
        if (holder != null && holder.binding != null) {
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

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TemplateNewsHorizontalItemBinding binding;
        public SimpleDraweeView itemImage;

        ViewHolder(TemplateNewsHorizontalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder is its own click listener; see onClick.
            itemView.setOnClickListener(this);
            itemImage = itemView.findViewById(R.id.itemImage);
            ButterKnife.bind(this, itemView);
        }

        ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        void bindData(NewsModel item) {
            // The name is the position followed by "imageTransition", so row 3 gets
            // "3imageTransition". Each row therefore has a distinct name that a receiver can
            // match.
            ViewCompat.setTransitionName(itemImage, getAdapterPosition() + "imageTransition");
            // The URL is the magUpload string + "blog-500x500/" + the image name. For example,
            // "p.jpg" becomes that string followed by "blog-500x500/p.jpg".
            itemImage.setImageURI(Uri.parse(context.getString(R.string.magUpload) + "blog-500x500/" + item.getImage()));
            binding.setItem(item);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // Passes itemImage rather than the row, so the receiver gets the view that carries the
            // transition name.
            if (generalAdapterTools != null)
                generalAdapterTools.onItemClick(itemImage, getAdapterPosition());
        }
    }
}
