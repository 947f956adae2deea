/*
 * Shows one flat list that mixes String title rows and FilterData.FilterItem options, choosing the
 * holder type for each position from the element's class. setData stores the caller's list and
 * redraws everything. onBindViewHolder casts each element to the type its holder expects, so the
 * list may hold only Strings and FilterItems. Taps on option rows go straight to the
 * FilterItemListener with the bound item and its current adapter position; title rows take no
 * clicks.
 */
package com.vallenix.android.ke.sale.search.filter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.databinding.KeFilterItemBinding;
import com.vallenix.android.ke.databinding.KeFilterTitleItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.BindingViewHolder;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference: whoever passed it in can change it, but must then call a notify method
     * itself.
     */
    public List<?> items;
    public final FilterItemListener listener;

    public interface FilterItemListener {
        void onItemClick(FilterData.FilterItem filterItem, int position);
    }

    public static class FilterItemViewHolder extends BindingViewHolder<KeFilterItemBinding> {
        /**
         * Set by bind and passed to the listener on click, so a click reports whatever item this
         * recycled holder last showed.
         */
        public FilterData.FilterItem item;

        public FilterItemViewHolder(@NonNull ViewGroup viewGroup, final FilterItemListener filterItemListener) {
            super(viewGroup, KeFilterItemBinding.class);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FilterItemViewHolder.this.onItemViewClick(filterItemListener, view);
                }
            });
        }

        @SensorsDataInstrumented
        private void onItemViewClick(FilterItemListener filterItemListener, View view) {
            if (filterItemListener != null) {
                // The position is read at click time rather than at bind time, so it follows later
                // shifts of the list; RecyclerView gives NO_POSITION (-1) when the holder no
                // longer has a place in the adapter.
                filterItemListener.onItemClick(this.item, getBindingAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bind(FilterData.FilterItem filterItem) {
            this.item = filterItem;
            // The option layout's root is used directly as the text view, and its selected state
            // follows the item's flag so state-based styling matches it.
            this.binding.getRoot().setText(filterItem.getName());
            this.binding.getRoot().setSelected(filterItem.isSelect());
        }
    }

    public static class FilterTitleViewHolder extends BindingViewHolder<KeFilterTitleItemBinding> {
        public FilterTitleViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup, KeFilterTitleItemBinding.class);
        }

        public void bind(String title) {
            this.binding.getRoot().setText(title);
        }
    }

    public FilterAdapter(FilterItemListener filterItemListener) {
        this.listener = filterItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FilterTitleViewHolder) {
            ((FilterTitleViewHolder) holder).bind((String) this.items.get(position));
        } else if (holder instanceof FilterItemViewHolder) {
            ((FilterItemViewHolder) holder).bind((FilterData.FilterItem) this.items.get(position));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type 1 comes from getItemViewType for String elements; any other type gets an
        // option holder wired to the shared listener.
        return viewType == 1 ? new FilterTitleViewHolder(viewGroup) : new FilterItemViewHolder(viewGroup, this.listener);
    }

    public void setData(List<?> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<?> list = this.items;
        if (list == null) {
            // A null list counts as empty, so the adapter can be attached before setData is first
            // called.
            return 0;
        }
        return list.size();
    }

    // Strings are group titles (type 1), everything else is a filter option (type 0)
    @Override
    public int getItemViewType(int position) {
        return this.items.get(position) instanceof String ? 1 : 0;
    }
}
