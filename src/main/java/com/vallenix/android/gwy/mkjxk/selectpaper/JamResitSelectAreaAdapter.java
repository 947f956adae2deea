/*
 * Grid adapter for choosing a single paper. Each cell shows a paper title. Tapping a cell stores
 * its index in selectedPosition and rebinds every cell, so only that cell appears selected with
 * fake-bold text. The index is then reported to the listener.
 */
package com.vallenix.android.gwy.mkjxk.selectpaper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamResitPaper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import androidx.arch.core.util.Function;
import unnamed.ViewUtils5;

public class JamResitSelectAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 means no cell is selected. It is shared by all holders and compared against each cell's
     * index in bind.
     */
    public int selectedPosition = -1;
    public List<JamResitPaper> papers;
    /**
     * May be null, and its return value is ignored.
     */
    public Function<Integer, Void> listener;

    public JamResitSelectAreaAdapter(List<JamResitPaper> data, Function<Integer, Void> listener) {
        papers = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // papers must be non-null, or this throws.
        return papers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
        ((SelectAreaViewHolder)viewHolder).bind(papers.get(index));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SelectAreaViewHolder(viewGroup);
    }

    /**
     * Declared as an inner class so it can read papers, selectedPosition and listener, and call
     * notifyDataSetChanged, on the enclosing adapter.
     */
    public class SelectAreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.title_container)
        public View titleContainer;

        public SelectAreaViewHolder(@NonNull ViewGroup parent) {
            // attach is false because RecyclerView adds the item view to the parent itself.
            super(ViewUtils5.inflate(parent, R.layout.mkds_jam_resit_select_area_item, false ));
            ButterKnife.bind(this, itemView);
        }

        public void bind(JamResitPaper value) {
            // The index comes from indexOf, not the adapter position. Entries equal by equals()
            // therefore share the first matching index.
            int index = papers.indexOf(value);
            title.setText(value.title);
            titleContainer.setOnClickListener(v -> onItemClick(index, v));

            boolean selected = selectedPosition == index;

            title.setSelected(selected);
            title.getPaint().setFakeBoldText(selected);
            titleContainer.setSelected(selected);
        }

        @SensorsDataInstrumented
        private void onItemClick(int position, View v) {
            selectedPosition = position;
            // Rebinding every cell clears the highlight on the previously selected one.
            notifyDataSetChanged();

            if (listener != null) {
                listener.apply(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
