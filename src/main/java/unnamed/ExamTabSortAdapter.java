/*
 * Shows exam tab entries as selectable text rows that can be reordered and tapped. The adapter
 * keeps the caller's list object itself, so moveItem reorders that same list. Each row holder
 * shows the entry's name and selected state. A tap is passed to the shared consumer first and then
 * recorded for analytics.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.databinding.MomentTabExamSortItemBinding;
import com.vallenix.android.moment.home.examexperience.ExamTabInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import androidx.core.util.Consumer;

public class ExamTabSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ExamTabInfo> items;

    public Consumer<ExamTabInfo> onItemClickListener;

    public ExamTabSortAdapter(List<ExamTabInfo> items,
                              Consumer<ExamTabInfo> onItemClickListener) {
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ExamTabViewHolder instances,
        // whatever the view type.
        ExamTabViewHolder examTabViewHolder = ((ExamTabViewHolder) holder);
        ExamTabInfo item = items.get(position);
        examTabViewHolder.bind(item);
    }

    /**
     * Removes and then reinserts, so toPosition indexes the shortened list: moving [A,B,C] from 0
     * to 2 gives [B,C,A].
     */
    public boolean moveItem(int fromPosition, int toPosition) {
        ExamTabInfo examTabInfo = items.get(fromPosition);
        items.remove(fromPosition);
        items.add(toPosition, examTabInfo);

        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExamTabViewHolder(parent);
    }

    public class ExamTabViewHolder extends RecyclerView.ViewHolder {
        /**
         * This initialiser runs after the super constructor has set itemView, so it binds the
         * freshly inflated row.
         */
        public MomentTabExamSortItemBinding binding =
                MomentTabExamSortItemBinding.bind(itemView);


        public ExamTabViewHolder(ViewGroup parent) {
            super(MomentTabExamSortItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false).getRoot());
        }

        @SensorsDataInstrumented
        private void onItemClicked(ExamTabInfo item, View v) {
            if (onItemClickListener != null) {
                onItemClickListener.accept(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bind(ExamTabInfo item) {
            binding.sortText.setText(item.name);
            binding.sortText.setSelected(item.selected);

            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener(v -> {
                ExamTabViewHolder.this.onItemClicked(item, v);
            });
        }
    }
}
