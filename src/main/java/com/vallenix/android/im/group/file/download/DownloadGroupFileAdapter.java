/*
 * Binds a list of downloaded group files to a RecyclerView, with an edit mode in which rows can be
 * checked. Every view holder it creates is kept in viewHolders, so setEditMode can switch rows
 * already on screen directly, while rows bound later read editMode. Opening and checking a row are
 * passed out through FileItemListener.
 */
package com.vallenix.android.im.group.file.download;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.GroupFileDownloader;
import unnamed.ValueHolder3;

public class DownloadGroupFileAdapter extends RecyclerView.Adapter<GroupFileItemViewHolder> {

    public final FileItemListener listener;

    public List<ValueHolder3<GroupFileDownloader.Item>> items;

    public boolean editMode;
    /**
     * Holders are added on creation and never removed, so this list grows with every holder the
     * RecyclerView creates.
     */
    public final List<GroupFileItemViewHolder> viewHolders = new ArrayList<>();

    public interface FileItemListener {
        void onOpenFile(ValueHolder3<GroupFileDownloader.Item> itemValueHolder3);

        void onItemChecked(int position, ValueHolder3<GroupFileDownloader.Item> itemValueHolder3);
    }

    public DownloadGroupFileAdapter(FileItemListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ValueHolder3<GroupFileDownloader.Item>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Changes visible holders in place instead of rebinding, so rows keep their positions.
     */
    public void setEditMode(boolean edit) {
        this.editMode = edit;
        if (!CollectionUtils3.isEmpty(viewHolders)) {
            for(GroupFileItemViewHolder viewHolder: viewHolders) {
                viewHolder.setSelectionMode(edit);
            }
        }
    }

    /**
     * A negative or out-of-range position, or an empty list, is ignored rather than throwing.
     */
    public void updateItem(int position, ValueHolder3<GroupFileDownloader.Item> item) {
        if (position < 0 || CollectionUtils3.isEmpty(items) || items.size() <= position) {
            return;
        }
        items.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupFileItemViewHolder holder, int position) {
        ValueHolder3<GroupFileDownloader.Item> item = items.get(position);
        // A null entry is not bound, so the holder keeps whatever it showed before.
        if (item != null) {
            holder.bindItem(item, this.editMode);
        }
    }

    @NonNull
    @Override
    public GroupFileItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GroupFileItemViewHolder viewHolder = new GroupFileItemViewHolder(parent);
        viewHolder.setListener(this.listener);
        viewHolders.add(viewHolder);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Reports 0 before setItems is called or when the list is empty.
        return !CollectionUtils3.isEmpty(items) ? items.size() : 0;
    }
}
