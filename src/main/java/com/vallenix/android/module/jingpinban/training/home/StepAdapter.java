/*
 * Shows a list of steps as numbered rows and tracks which one is current. The owner calls setSteps
 * with the list and the current index, and each bind marks the row whose position equals
 * currentStepIndex as selected. A tap goes through onStepClick, which moves currentStepIndex,
 * rebinds every row and only then reports the new index to the listener.
 */
package com.vallenix.android.module.jingpinban.training.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.databinding.JpbTrainingStepItemBinding;
import com.vallenix.android.module.jingpinban.training.home.data.TrainingData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The training's steps in a row (TrainingAdapter's step list): each shows its number and title,
 * the current one selected; tapping a step makes it current and tells the listener its index.
 * Written for TrainingAdapter.StepListViewHolder, which the tree holds without it.
 */
public class StepAdapter extends RecyclerView.Adapter<StepAdapter.StepViewHolder> {

    public interface OnStepSelectedListener {
        void onStepSelected(int index);
    }

    /**
     * Replaced wholesale by setSteps, where a null list becomes empty, so getItemCount and binding
     * never see null.
     */
    public List<TrainingData.TrainingStep> steps = new ArrayList<>();
    /**
     * Not range-checked: a value outside 0..size-1, such as -1, leaves no row selected.
     */
    public int currentStepIndex;
    public OnStepSelectedListener listener;

    public void setListener(OnStepSelectedListener listener) {
        this.listener = listener;
    }

    public void setSteps(List<TrainingData.TrainingStep> steps, int currentStepIndex) {
        // The given list is kept by reference rather than copied, so later changes to it show only
        // after another notify.
        this.steps = steps == null ? new ArrayList<>() : steps;
        this.currentStepIndex = currentStepIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepViewHolder(JpbTrainingStepItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolder holder, int position) {
        TrainingData.TrainingStep step = steps.get(position);
        holder.binding.step.setText(String.valueOf(position + 1));
        holder.binding.title.setText(step.getTrainingStep() == null ? "" : step.getTrainingStep().getTitle());
        // The divider is hidden after the last row only: with three steps, rows 0 and 1 show it
        // and row 2 does not.
        holder.binding.divideLine.setVisibility(position == steps.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setSelected(position == currentStepIndex);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at tap time rather than the bound one, since the row may have
            // moved since binding; it is NO_POSITION while the holder is being removed.
            onStepClick(holder.getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onStepClick(int index) {
        // Tapping the current step again is ignored, so the listener hears only real changes.
        if (index == RecyclerView.NO_POSITION || index == currentStepIndex) {
            return;
        }
        currentStepIndex = index;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onStepSelected(index);
        }
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    public static class StepViewHolder extends RecyclerView.ViewHolder {
        public final JpbTrainingStepItemBinding binding;

        public StepViewHolder(JpbTrainingStepItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
