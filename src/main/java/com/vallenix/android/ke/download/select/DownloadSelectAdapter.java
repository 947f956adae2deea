/*
 * Adapter for the episode selection list. Each row is a DownloadSelectItemHolder bound to its
 * item, and row check changes go to the listener passed in, which the fragment uses to call
 * setItemChecked and recount the selection.
 */
package com.vallenix.android.ke.download.select;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import unnamed.ItemCallback;
import unnamed.LoadMoreAdapter;

public class DownloadSelectAdapter extends LoadMoreAdapter<DownloadSelectItemHolder.DownloadSelectItem, DownloadSelectItemHolder> {

    public final DownloadSelectItemHolder.OnItemCheckListener listener;

    public DownloadSelectAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener,  DownloadSelectItemHolder.OnItemCheckListener listener) {
        super(onLoadMoreListener);
        this.listener = listener;
    }

    /**
     * Updates the item's checked flag and redraws only that row, so the checkbox matches the data
     * the fragment sums.
     */
    public void setItemChecked(int position, boolean isChecked) {
        getItem(position).setChecked(isChecked);
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position except the last uses the episode's media type as its view type; the last
        // position defers to LoadMoreAdapter.
        if (position < getItemCount() - 1) {
            return getItem(position).getEpisode().getMediaType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void updateItems(ItemCallback<DownloadSelectItemHolder.DownloadSelectItem> callback) {
        super.updateItems(callback);
    }

    @Override
    public void bindItem(@NonNull DownloadSelectItemHolder holder, int position) {
        holder.bind(position, getItem(position));
    }

    @Override
    public DownloadSelectItemHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Media types 0 and 1 share one holder class.
        if (viewType == 0 || viewType == 1) {
            return new DownloadSelectItemHolder(parent, listener);
        }
        return null;
    }
}
