/*
 * Adapts the paged exercise list to rows of ExerciseHistoryViewHolder and keeps the multi-select
 * state for edit mode. Every bound holder gets the same selectedExercises set, edit flag and
 * selection listener, so taps on rows change this set directly. clearSelection and getExerciseIds
 * are how the fragment resets and reads that shared selection.
 */
package com.vallenix.android.ti.exercise.history.fragment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.Exercise;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.Function2;
import unnamed.ItemCallback;
import unnamed.ListAdapterBase;
import unnamed.LoadMoreAdapter;

public class ExerciseHistoryAdapter extends ListAdapterBase<Exercise, ExerciseHistoryViewHolder> {
    /**
     * Mirror of the callback's list, replaced after the base class has applied each update.
     */
    public List<Exercise> items;
    /**
     * One set shared by reference with every bound row; rows add and remove entries here, so it is
     * the only record of the selection.
     */
    public final Set<Exercise> selectedExercises = new HashSet<>();
    public ExerciseHistoryViewHolder.ItemClickListener clickListener;
    public int selectedPosition = -1;
    public boolean editMode;
    public final Function2<Integer, Boolean> selectionListener;

    public ExerciseHistoryAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener, ExerciseHistoryViewHolder
            .ItemClickListener clickListener, Function2<Integer, Boolean>
                                          selectionListener) {
        super(onLoadMoreListener);
        this.clickListener = clickListener;
        this.selectionListener = selectionListener;
    }

    @Override
    public void updateItems(ItemCallback<Exercise> itemCallback) {
        super.updateItems(itemCallback);
        items = itemCallback.items;
    }

    @Override
    public void bindItem(@NonNull ExerciseHistoryViewHolder holder, int position) {
        // editMode is read when the row is bound, so changing it has no effect on a row's click
        // behaviour until that row is bound again.
        holder.bind(getItem(position), clickListener, editMode, selectedExercises, selectionListener);
    }

    public List<Long> getExerciseIds(Set<Exercise> exercises) {
        List<Long> ids = new ArrayList<>();

        // Id order follows the set's iteration order, which for a HashSet is not the order in
        // which rows were selected.
        for (Exercise exercise : exercises) {
            ids.add(exercise.getId());
        }

        return ids;
    }

    public void clearSelection() {
        selectedExercises.clear();
        // Reports a count of zero so the host can update its delete button, then rebinds every row
        // so no checkmark stays shown.
        selectionListener.apply(selectedExercises.size());
        notifyDataSetChanged();
    }

    @Override
    public ExerciseHistoryViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExerciseHistoryViewHolder(parent);
    }

    public Set<Exercise> getSelectedExercises() {
        return selectedExercises;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
