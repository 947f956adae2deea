/*
 * Adapts Label items into a paged list whose rows inflate the label item layout and whose
 * load-more footer is flattened. The load-more callback goes to the base adapter, while the Label
 * callback is handed to each row at bind time, so a row tap reaches the same listener the fragment
 * passed in.
 */
package com.vallenix.android.module.shenlun.papers.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.paging.LoadState;

import unnamed.Function2;
import unnamed.LoadMoreAdapter;

public class LabelAdapter extends LoadMoreAdapter<Label, LabelViewHolder> {
    public final Function2<Label,Label> listener;

    public LabelAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener, Function2<Label,Label> listener) {
        super(onLoadMoreListener);
        this.listener = listener;
    }

    @Override
    public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder holder, int position, LoadState state) {
        super.bindLoadMoreFooter(holder, position, state);
        // The load-more footer is collapsed to zero height
        if (holder.itemView.getLayoutParams() != null) {
            holder.itemView.getLayoutParams().height = 0;
        }
    }

    @Override
    public void bindItem(@NonNull LabelViewHolder holder, int position) {
        holder.bind(getItem(position), listener);
    }

    @Override
    public LabelViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shenlun_papers_label_item, parent, false);
        return new LabelViewHolder(itemView);
    }
}
