/*
 * A list row whose layout is inflated into a binding by the container's init hook. The row is then
 * filled by setData with title, description, status and action text. Exercisable rows show the
 * description and hide the action button; non-exercisable rows do the reverse. The status button
 * is shown in both cases. In delete mode a checkbox appears, and each click reports its checked
 * state to the caller's consumer. The two colour setters style the action button and the status
 * button separately.
 */
package com.vallenix.android.yingyu.exercise.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbRelativeLayout;
import com.vallenix.android.yingyu.databinding.CetQuestionExerciseItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BooleanUtils;
import androidx.core.util.Consumer;
import unnamed.ViewUtils3;

public class CetExerciseItemView extends FbRelativeLayout {

    /**
     * Assigned in init. setData, the colour setters and the click handler all dereference it.
     */
    public CetQuestionExerciseItemViewBinding binding;

    public CetExerciseItemView(Context context) {
        super(context);
    }

    public CetExerciseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetExerciseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = CetQuestionExerciseItemViewBinding.inflate(inflater, this, true);
    }

    public void setData(boolean exercisable,
                        CharSequence title, CharSequence desc,
                        CharSequence status, CharSequence actionText,
                        boolean isDeleteState, boolean isDeleteItem,
                        Consumer<Boolean> deleteChecker) {
        binding.titleView.setText(title);
        binding.descView.setText(desc);
        binding.actionButton.setText(actionText);
        binding.statusButton.setText(status);

        // The status button is made visible on every bind. Only the description and the action
        // button swap with exercisable.
        ViewUtils3.setVisibleOrGone(binding.statusButton, true);
        ViewUtils3.setVisibleOrGone(binding.descView, exercisable);
        ViewUtils3.setVisibleOrGone(binding.actionButton, BooleanUtils.negate(exercisable));

        if (isDeleteState) {
            binding.deleteFlag.setVisibility(View.VISIBLE);
            // The checked state is set from isDeleteItem on every bind, so a reused row shows the
            // state of its current item.
            binding.deleteFlag.setChecked(isDeleteItem);
            binding.deleteFlag.setOnClickListener((v) -> {
                onItemClick(deleteChecker, v);
            });
        } else {
            // Leaving delete mode only hides the checkbox.
            binding.deleteFlag.setVisibility(View.GONE);
        }
    }

    public void setPrimaryColors(int backgroundColor, int textColor) {
        binding.actionButton.setFillColor(backgroundColor);
        binding.actionButton.setTextColor(textColor);
    }

    public void setSecondaryColors(int backgroundColor, int textColor) {
        binding.statusButton.setFillColor(backgroundColor);
        binding.statusButton.setTextColor(textColor);
    }

    @SensorsDataInstrumented
    private void onItemClick(Consumer<Boolean> deleteChecker, View v) {
        if (deleteChecker != null) {
            deleteChecker.accept(binding.deleteFlag.isChecked());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
