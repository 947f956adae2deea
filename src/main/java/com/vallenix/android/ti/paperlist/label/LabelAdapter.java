/*
 * Load-more list adapter whose rows are Label items, each shown by a LabelViewHolder that receives
 * its label and the click callback given at construction. The load-more listener is handed to the
 * base adapter, and the footer the base class binds is then collapsed.
 */
package com.vallenix.android.ti.paperlist.label;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.paging.LoadState;

import unnamed.Function2;
import unnamed.LoadMoreAdapter;

public class LabelAdapter extends LoadMoreAdapter<Label, LabelViewHolder> {
    public final Function2<Label, Label> labelClickListener;

    public LabelAdapter(final OnLoadMoreListener onLoadMoreListener, final Function2<Label, Label>
            labelClickListener) {
        super(onLoadMoreListener);
        this.labelClickListener = labelClickListener;
    }

    @Override
    public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder footer,
                                   int footerState,
                                   LoadState loadState) {
        super.bindLoadMoreFooter(footer, footerState, loadState);
        // collapse the footer so it takes no space
        if (footer.itemView.getLayoutParams() != null) {
            // This runs only when the footer already has layout params; without them, its size
            // stays as the base class left it.
            footer.itemView.getLayoutParams().height = 0;
        }
    }

    @Override
    public void bindItem(@NonNull LabelViewHolder holder, int position) {
        // Maps the position to its label; the holder does the text binding and click wiring.
        final Label label = getItem(position);
        holder.bind(label, labelClickListener);
    }

    @NonNull
    @Override
    public LabelViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder type.
        return new LabelViewHolder(parent);
    }
}
