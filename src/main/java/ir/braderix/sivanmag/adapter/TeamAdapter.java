/*
 * Adapts a list of Team entries for a RecyclerView, where a null entry stands for a load-more row
 * and any other entry is shown through a data-bound team layout. The view type picked in
 * getItemViewType decides which layout onCreateViewHolder inflates and whether onBindViewHolder
 * binds anything. Each team image is loaded from the upload base URL given to the constructor.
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
import ir.braderix.sivanmag.databinding.TemplateTeamBinding;
import ir.braderix.sivanmag.models.Team;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {

    /**
     * Held as given, not copied, so the owner can add entries and then call notifyDataSetChanged.
     */
    private List<Team> mainList;
    private GeneralAdapterTools generalAdapterTools;
    /**
     * Base that team image paths are appended to, after "team/".
     */
    private String uploadUrl;

    public TeamAdapter(List<Team> items, String uploadUrl) {
        this.mainList = items;
        this.uploadUrl = uploadUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get type 0 (load-more layout); all others get type 1.
        if (mainList.get(position) == null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_load_more_vertical, parent, false);
            return new ViewHolder(view);
        } else {
            TemplateTeamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_team, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Type 0 holders have no binding, so only type 1 rows are bound.
        if (holder.getItemViewType() == 1) {
            holder.bindData(getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder != null) {
            // Only team rows carry a binding; clearing its item stops a recycled row from still
            // holding the previous Team.
            if (holder.binding != null) {
                holder.binding.setItem(null);
                holder.binding.executePendingBindings();
            }
        }
        super.onViewRecycled(holder);
    }

    private Team getItem(int position) {
        return mainList.get(position);
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TemplateTeamBinding binding;
        private SimpleDraweeView sdvItem;

        /**
         * Team-row holder: keeps the binding and looks up the image view inside its root.
         */
        ViewHolder(TemplateTeamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            sdvItem = binding.getRoot().findViewById(R.id.sdvItem);
        }

        /**
         * Load-more holder with no binding.
         */
        ViewHolder(View itemView) {
            super(itemView);
            this.binding = null;
        }

        void bindData(Team item) {
            // For example, with image "a.jpg" the path is uploadUrl + "team/a.jpg".
            sdvItem.setImageURI(Uri.parse(uploadUrl + "team/" + item.getImage()));
            // Pending bindings run at once so the row shows the new item before it is drawn.
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
