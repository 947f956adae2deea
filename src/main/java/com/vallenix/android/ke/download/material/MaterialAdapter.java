/*
 * Backs the material list's RecyclerView with ValueHolder3 items whose ready flag marks selection.
 * It creates DownloadMaterialItemViewHolder rows with the shared listener and binds each one with
 * the fixed icon and the current select mode. Edit-mode changes are pushed straight into rows
 * already created.
 */
package com.vallenix.android.ke.download.material;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.MaterialItem;
import unnamed.ValueHolder3;

public class MaterialAdapter extends RecyclerView.Adapter<DownloadMaterialItemViewHolder> {
    public boolean selectMode;
    public List<ValueHolder3<MaterialItem>> items;
    /**
     * Every holder created here is kept, so setSelectMode reaches rows without rebinding them.
     */
    public final List<DownloadMaterialItemViewHolder> holders = new ArrayList<>();
    public final MaterialActionListener listener;
    /**
     * The same icon is used for every row and is fixed at construction.
     */
    @DrawableRes
    public final int iconRes;

    public interface MaterialActionListener {
        void onItemClick(ValueHolder3<MaterialItem> item);

        void onCheckedChange(int position, ValueHolder3<MaterialItem> item);
    }

    public MaterialAdapter(@DrawableRes int iconRes, MaterialActionListener listener) {
        this.iconRes = iconRes;
        this.listener = listener;
    }

    public void setItems(List<ValueHolder3<MaterialItem>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Updates the flag for future binds and the rows already created at the same time.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!CollectionUtils.isEmpty(holders)) {
            for (DownloadMaterialItemViewHolder h : holders) {
                h.setEditMode(selectMode);
            }
        }
    }

    public void updateItem(int position, ValueHolder3<MaterialItem> item) {
        // Out-of-range positions, such as -1 from a holder with no position, are ignored.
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
    public DownloadMaterialItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        DownloadMaterialItemViewHolder h = new DownloadMaterialItemViewHolder(parent);
        h.setListener(listener);
        holders.add(h);
        return h;
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadMaterialItemViewHolder holder, int position) {
        // Null entries are not bound, and the holder keeps what it last showed.
        ValueHolder3<MaterialItem> item = items.get(position);
        if (item != null) {
            holder.bindData(iconRes, item, selectMode);
        }
    }
}
