/*
 * Lists spinner items in a RecyclerView, one text row per item, and reports a tapped row's item to
 * the panel listener. setData swaps the whole list and refreshes every row. Each view holder
 * remembers the item it was last bound to so its click handler can pass that item on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.notification_center.R;

import java.util.List;

public class SpinnerAdapter<D extends SpinnerItem> extends RecyclerView.Adapter<SpinnerAdapter.SpinnerViewHolder<D>> {

    public List<D> items;

    public SpinnerPanel.Listener<D> listener;

    public SpinnerAdapter(@NonNull SpinnerPanel.Listener<D> listener) {
        this.listener = listener;
    }

    public void setData(List<D> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before setData or after setData(null), shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SpinnerViewHolder<D> holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public SpinnerViewHolder<D> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpinnerViewHolder<>(parent, listener);
    }

    public static class SpinnerViewHolder<D extends SpinnerItem> extends RecyclerView.ViewHolder {

        public TextView label;
        public D item;

        public SpinnerViewHolder(@NonNull ViewGroup parent, SpinnerPanel.Listener<D> listener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.nc_spinner_item, parent, false));
            // The inflated layout's root view itself is cast to TextView and used as the label.
            label = (TextView) itemView;
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            });
        }

        /**
         * The item is stored even when null, so a click then reports null; the label text is only
         * set for a non-null item.
         */
        public void bind(D item) {
            this.item = item;
            if (item != null) {
                label.setText(item.getName());
            }
        }
    }
}
