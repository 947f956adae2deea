/*
 * Renders a flat list that mixes String step titles with ExerciseStatus records. getItemViewType
 * marks String entries as type 0. onCreateViewHolder turns type 0 into a title row and any other
 * type into a record row, and onBindViewHolder casts each entry to match. Record rows format a
 * score line and a standard-reached label, and tapping one passes its ExerciseStatus to the
 * registered StatusClickListener.
 */
package com.vallenix.android.module.jingpinban.training.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.training.record.data.ExerciseRecord;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils3;

public class RecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the very list passed to setData, not a copy, so the caller's list and this adapter
     * share entries.
     */
    public List<Object> items;

    public StatusClickListener listener;

    public interface StatusClickListener {
        void onStatusClick(ExerciseRecord.ExerciseStatus status);
    }

    public RecordListAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof String) {
            ((TitleViewHolder) holder).bindTitle((String) item);
        } else if (item instanceof ExerciseRecord.ExerciseStatus) {
            ((ItemViewHolder) holder).bind((ExerciseRecord.ExerciseStatus) item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != 0) { //item
            return new ItemViewHolder(parent);
        } else {
            return new TitleViewHolder(parent);
        }
    }

    public void setData(ArrayList<Object> records) {
        this.items = records;
        notifyDataSetChanged();
    }

    public void setStatusClickListener(StatusClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null until setData is called, so this reports an empty list instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return  (items.get(position) instanceof String) ? 0 : 1;
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        /**
         * The title layout's root itself serves as the label; if it is not a TextView, titleView
         * stays null and bindTitle does nothing.
         */
        public TitleViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.jpb_training_record_title_item, parent, false));
            if (itemView instanceof TextView) {
                titleView = (TextView) itemView;
            }
        }

        public void bindTitle(String title) {
            if(titleView != null){
                titleView.setText(title);
            }
        }
    }

    /**
     * Non-static so onClick can read the adapter's items and listener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.title)
        public TextView title;

        @BindView(R.id.status)
        public TextView status;

        @BindView(R.id.detail)
        public TextView detail;


        public ItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.jpb_training_record_data_item, parent, false));
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(ExerciseRecord.ExerciseStatus item) {
            // Returning early clears the views, so a recycled row does not keep the text it
            // showed before.
            if (item == null || (item.getExercise() == null && item.getShenlunExercise() == null)) {
                title.setText("");
                detail.setText("");
                status.setText("");
                return;
            }
            // The regular exercise takes precedence; the shenlun one is used only when the regular
            // one is null.
            ExerciseRecord.Exercise data = item.getExercise() == null ? item.getShenlunExercise() : item.getExercise();

            title.setText(item.getTitle());

            if (item.getExercise() != null) {
                // Percentage correct, truncated: 7 correct of 9 questions gives about 0.7778 times
                // 100, which is 77.78 and is cast to 77. A question count of 0 yields 0 instead of
                // dividing by zero.
                int score = data.getQuestionCount() > 0 ? (int) ((data.getCorrectCount() / (float) data.getQuestionCount()) * 100) : 0;
                String testDetail =
                        itemView.getContext().getString(R.string.jpb_training_record_data, data.getQuestionCount(),
                                score, DateUtils3.formatDuration(data.getElapsedSeconds()));
                detail.setText(testDetail);
            } else {
                // Score as a percentage of the qualified score, truncated to an int, and 0 when
                // the qualified score is not positive.
                int score = data.getQualifiedScore() > 0 ? (int)  ((data.getScore() / data.getQualifiedScore()) * 100) : 0;
                String testDetail =
                        itemView.getContext().getString(R.string.jpb_training_shenlun_record_data, data.getQuestionCount(),
                                score, DateUtils3.formatDuration(data.getElapsedSeconds()));
                detail.setText(testDetail);
            }

            // The label and its color follow isReachStandard only, not the computed score.
            if (item.isReachStandard()) {
                status.setText("已达标");
                status.setTextColor(0xFF3C7CFC);
            } else {
                status.setText("未达标");
                status.setTextColor(0xFFCFD6E1);
            }
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            // Looks up the entry at the row's current layout position when the click happens, so
            // the click reports what the row shows now rather than what it held when the holder
            // was created. Title rows set no click listener, and the type check skips any other
            // entry.
            Object item =  items.get(getLayoutPosition());
            if (listener != null && item instanceof ExerciseRecord.ExerciseStatus) {
                listener.onStatusClick((ExerciseRecord.ExerciseStatus) item);
            }
            // Reported to the analytics helper whether or not a listener handled the click.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

}
