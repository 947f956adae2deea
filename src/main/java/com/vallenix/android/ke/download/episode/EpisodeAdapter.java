/*
 * Shows episode download tasks in a RecyclerView, each wrapped in a ValueHolder3 whose ready flag
 * marks selection. The adapter creates EpisodeViewHolder rows and hands each one the shared
 * listener. It passes the select-mode flag into every bind and also pushes it straight into rows
 * already created, so switching modes updates the rows without a rebind.
 */
package com.vallenix.android.ke.download.episode;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DownloadTask3;
import unnamed.ValueHolder3;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeViewHolder> {
    public boolean selectMode;
    /**
     * Each holder made in onCreateViewHolder is kept here, so setSelectMode can reach rows that
     * are not being rebound.
     */
    public final List<EpisodeViewHolder> holders = new ArrayList<>();
    public List<ValueHolder3<DownloadTask3>> items;
    public final EpisodeActionListener listener;


    public interface EpisodeActionListener {
        void onItemClick(ValueHolder3<DownloadTask3> item);

        void onCheckedChange(int position, ValueHolder3<DownloadTask3> item);

        void onActionClick(int position, ValueHolder3<DownloadTask3> item);
    }

    public EpisodeAdapter(EpisodeActionListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ValueHolder3<DownloadTask3>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!CollectionUtils.isEmpty(holders)) {
            for (EpisodeViewHolder h : holders) {
                h.setSelectMode(selectMode);
            }
        }
    }

    public void updateItem(int position, ValueHolder3<DownloadTask3> item) {
        // Out-of-range positions are ignored, including the -1 a holder reports when it has no
        // adapter position, so a late click cannot index past the list.
        if (position >= 0 && !CollectionUtils.isEmpty(items) && items.size() > position) {
            items.set(position, item);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return !CollectionUtils.isEmpty(items) ? items.size() : 0;
    }

    @Override
    @NonNull
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        EpisodeViewHolder h = new EpisodeViewHolder(parent);
        h.setListener(listener);
        holders.add(h);
        return h;
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // A null entry is not bound, and the holder keeps whatever it showed last.
        ValueHolder3<DownloadTask3> item = items.get(position);
        if (item != null) {
            holder.bind(item, selectMode);
        }
    }
}
