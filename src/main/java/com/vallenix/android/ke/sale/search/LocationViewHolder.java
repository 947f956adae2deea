/*
 * Plain RecyclerView holder that only keeps a reference to the LocationAdapter that created it;
 * the adapter does all binding.
 */
package com.vallenix.android.ke.sale.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LocationViewHolder extends RecyclerView.ViewHolder {
    public final LocationAdapter adapter;

    public LocationViewHolder(LocationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
