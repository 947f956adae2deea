/*
 * Renders the items of a LocationPickerDialog as RecyclerView rows, reading the list, label
 * mapper, selected value and selection callback from the dialog's public fields. Each row's text
 * comes from labelMapper. The row holding the selected object is marked selected. A tap passes the
 * row position to the callback and then dismisses the dialog.
 */
package com.vallenix.android.ke.sale.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.core.util.Consumer;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LocationPickerDialog dialog;

    public LocationAdapter(LocationPickerDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The callback gets the Integer position before dismiss runs. The click is reported to
     * analytics last.
     */
    @SensorsDataInstrumented
    private void onItemClick(Consumer consumer, int position, View v) {
        consumer.accept(position);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocationViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ke_location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(
                (CharSequence) dialog.labelMapper.apply(dialog.items.get(position)));
        // This is a reference comparison, not equals. Only the exact object passed as selected is
        // highlighted, and a null selected highlights no row.
        holder.itemView.setSelected(dialog.items.get(position) == dialog.selected);
        Consumer consumer = dialog.onItemSelected;
        holder.itemView.setOnClickListener(
                v -> onItemClick(consumer, position, v));
    }

    @Override
    public int getItemCount() {
        // A null item list gives zero rows instead of an exception.
        return dialog.items == null ? 0 : dialog.items.size();
    }
}
