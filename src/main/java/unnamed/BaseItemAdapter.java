/*
 * Base of single-choice lists. The subclass supplies the items and the holders, and this class
 * wires a row tap to select, which marks one item and tells the listener. The selection is kept in
 * the items themselves, so getSelectedItem finds it by scanning them.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-choice list: tapping a row selects its item, clears the others and tells the listener.
 */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public SelectListener listener;

    public abstract List<SelectableItem> getItems();

    public abstract RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType);

    public void setOnSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createItemHolder(parent, viewType);
        // Only holders that extend BaseViewHolder get the tap handler, because the tapped item
        // comes from their getData.
        if (holder instanceof BaseViewHolder) {
            holder.itemView.setOnClickListener(v -> select(((BaseViewHolder) holder).getData()));
        }
        return holder;
    }

    /**
     * Does nothing for an item that is already selected.
     */
    public void select(SelectableItem item) {
        if (item == null || item.isSelected()) {
            return;
        }
        // Every item, including the tapped one, is cleared first, so at most one item stays
        // selected.
        for (SelectableItem other : getItems()) {
            other.setSelected(false);
        }
        item.setSelected(true);
        // The whole list is redrawn because both the old row and the new row change.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelect(item);
        }
    }

    public SelectableItem getSelectedItem() {
        for (SelectableItem item : getItems()) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    /**
     * The items are copied into a new list, and null becomes an empty list, so callers can always
     * iterate the result.
     */
    public static List<SelectableItem> toItems(List<? extends SelectableItem> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
