/*
 * Lists ContactModel entries in a RecyclerView, showing null entries as placeholder rows and real
 * entries as data-bound rows with an icon. The view type chosen in getItemViewType decides which
 * layout onCreateViewHolder inflates and whether onBindViewHolder fills the row. Taps on contact
 * rows go to the GeneralAdapterTools given through setGeneralAdapterTools.
 */
package ir.braderix.sivanmag.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateContactPageItemBinding;
import ir.braderix.sivanmag.models.ContactModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.List;

public class ContactUsAdapter extends RecyclerView.Adapter<ContactUsAdapter.ViewHolder> {
    private List<ContactModel> mainList;
    private GeneralAdapterTools generalAdapterTools;


    public ContactUsAdapter(List<ContactModel> mainList) {
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for a null entry and 1 otherwise; the same two values select the layout and
        // gate binding.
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
            TemplateContactPageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.template_contact_page_item, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only type 1 holders have a binding and an itemImage; placeholder holders are left as
        // inflated.
        if (holder.getItemViewType() == 1)
            holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no position is ever looked up in it.
        return mainList == null ? 0 : mainList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder != null) {
            if (holder.binding != null) {
                // Clearing the bound item and executing at once lets the old model go and prevents
                // stale values on reuse.
                holder.binding.setItem(null);
                holder.binding.executePendingBindings();
            }
        }

        super.onViewRecycled(holder);
    }

    private ContactModel getItem(int position) {
        return mainList.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TemplateContactPageItemBinding binding;
        private ImageView itemImage;

        ViewHolder(TemplateContactPageItemBinding b) {
            super(b.getRoot());
            binding = b;
            itemImage = binding.getRoot().findViewById(R.id.itemImage);

            // generalAdapterTools and getAdapterPosition are read at tap time, so a later setter
            // call takes effect and the position reflects moves made after binding.
            itemView.setOnClickListener(view -> {
                if (generalAdapterTools != null) {
                    generalAdapterTools.onItemClick(view, getAdapterPosition());
                }
            });
        }

        ViewHolder(View v) {
            super(v);
            binding = null;
        }

        void bindData(ContactModel item) {
            // getIcon must return a drawable resource id, since it is passed to setImageResource.
            itemImage.setImageResource(item.getIcon());
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }
}
