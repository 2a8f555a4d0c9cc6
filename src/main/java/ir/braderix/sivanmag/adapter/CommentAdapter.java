/*
 * Shows CommentModel entries in a RecyclerView, turning null entries into placeholder rows and
 * real entries into data-bound comment rows. Each comment row shows a Gravatar avatar built from
 * the commenter's email and, when the comment has a response, another from the responder's email.
 * setData replaces the whole list and redraws every row.
 */
package ir.braderix.sivanmag.adapter;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateCommentBinding;
import ir.braderix.sivanmag.models.CommentModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;
import ir.braderix.sivanmag.utilities.Constants;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private List<CommentModel> mainList;
    private GeneralAdapterTools generalAdapterTools;

    public CommentAdapter(List<CommentModel> mainList) {
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 means a null placeholder entry and 1 a comment; the other callbacks branch on these
        // values.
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
            TemplateCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_comment, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Placeholder holders carry neither a binding nor the images list, so only comment rows
        // are bound.
        if (holder.getItemViewType() == 1)
            holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // With a null list the count is zero and no row is ever requested.
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder != null) {
            if (holder.binding != null) {
                // Clearing the item and flushing now releases the old comment and avoids showing
                // its text when the row is reused.
                holder.binding.setItem(null);
                holder.binding.executePendingBindings();
            }
        }

        super.onViewRecycled(holder);
    }

    private CommentModel getItem(int position) {
        return mainList.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateCommentBinding binding;
        @BindViews({R.id.itemImage, R.id.responseImage})
        List<SimpleDraweeView> images;

        ViewHolder(TemplateCommentBinding b) {
            super(b.getRoot());
            binding = b;
            // ButterKnife fills images in annotation order, so images.get(0) is itemImage and
            // images.get(1) is responseImage.
            ButterKnife.bind(this, itemView);
        }

        ViewHolder(View v) {
            super(v);
            binding = null;
        }

        void bindData(CommentModel item) {
            // The email goes through Constants.md5Hex into the Gravatar address; s=80 and d=mm are
            // Gravatar's size and default-image parameters.
            String url = "http://www.gravatar.com/avatar/" + Constants.md5Hex(item.getEmail()) + "?s=80&d=mm";
            images.get(0).setImageURI(Uri.parse(url));
            // The response avatar is loaded only for comments that have a response.
            if (item.isHasResponse()) {
                String urld = "http://www.gravatar.com/avatar/" + Constants.md5Hex(item.getResponseEmail()) + "?s=80&d=mm";
                images.get(1).setImageURI(Uri.parse(urld));
            }
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }



    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }
    public void setData(List<CommentModel> mainList){
        this.mainList=mainList;
        // notifyDataSetChanged rebinds every row, since no finer change information is given.
        notifyDataSetChanged();
    }
}
