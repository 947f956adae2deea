/*
 * Shows one exercise record in a list row and handles taps on it. bind fills the title, date,
 * difficulty and a status line from the exercise, places the checkbox and content for the current
 * edit mode, and installs a click handler. That handler either toggles the row in the shared
 * selection set or passes the exercise to the item listener. animateActions slides the same two
 * views between those positions when edit mode changes on a row already on screen.
 */
package com.vallenix.android.ti.exercise.history.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.databinding.ExerciseHistoryItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Set;

import unnamed.BindingViewHolder;
import unnamed.DateTimeUtils;
import unnamed.DensityUtils;
import unnamed.Function2;
import unnamed.NumberFormatter;

public class ExerciseHistoryViewHolder extends BindingViewHolder<ExerciseHistoryItemViewBinding> {

    public ExerciseHistoryViewHolder(@NonNull ViewGroup parent) {
        super(parent, ExerciseHistoryItemViewBinding.class);
    }

    public void bind(final Exercise exercise, final ItemClickListener clickListener, final boolean editMode, final Set<Exercise> selectedExercises, final Function2<Integer, Boolean> selectionListener) {
        // A missing sheet leaves the title and difficulty empty and, below, makes the question
        // total 0.
        String desc = exercise.getSheet() == null ? "" : exercise.getSheet().getName();
        binding.title.setText(desc);
        String date = DateTimeUtils.formatShortDate(exercise.getUpdatedTime());
        binding.exerciseDate.setText(date);
        binding.difficulty.setText(exercise.getSheet() == null ? "" : String.format("难度:%s ", NumberFormatter.formatFixed(exercise.getSheet().getDifficulty(), 1)));
        // The checkmark comes from the shared set, so a recycled row shows the selection of the
        // exercise it now holds.
        binding.check.setSelected(selectedExercises.contains(exercise));

        int fontBlue = itemView.getResources().getColor(R.color.fb_blue);
        // Submitted records show the question total and the correct count in blue; for example, a
        // 20-question sheet with 15 right shows 20 and 15. Unfinished ones show one bold blue
        // label on a different fill.
        if (exercise.isSubmitted()) {
            int questTotalCount = exercise.getSheet() == null ? 0 : exercise.getSheet().getQuestionCount();
            int corretQuestCount = exercise.getCorrectCount();
            SpannableStringBuilder mSpannableStringBuilder = new SpanUtils()
                    .append("共")
                    .append("" + questTotalCount).setForegroundColor(fontBlue)
                    .append("道")
                    .appendSpace(DensityUtils.dp2px(2.0F))
                    .append("·")
                    .appendSpace(DensityUtils.dp2px(2.0F))
                    .append("做对")
                    .append("" + corretQuestCount).setForegroundColor(fontBlue)
                    .append("道")
                    .create();
            binding.finishStatus.setText(mSpannableStringBuilder);
            binding.finishStatus.setFillColor(0xffffff);
        } else {
            SpannableStringBuilder mSpannableStringBuilder = new SpanUtils()
                    .append("未完成")
                    .setBold()
                    .setForegroundColor(fontBlue)
                    .create();
            binding.finishStatus.setText(mSpannableStringBuilder);
            binding.finishStatus.setFillColor(0x143c7cfc);
        }

        // Rows have two layouts 40 dp apart: in edit mode the checkbox sits at 0 and the content
        // is pushed right by 40 dp; otherwise the checkbox is hidden 40 dp to the left and the
        // content sits at 0.
        final int actionWidth = DensityUtils.dp2px(40.0F);
        if (editMode) {
            binding.check.setTranslationX(0);
            binding.container.setTranslationX(actionWidth);
        } else {
            binding.check.setTranslationX(-actionWidth);
            binding.container.setTranslationX(0);
        }

        itemView.setOnClickListener(v -> {
            // editMode is the value captured at bind time, so the row keeps that behaviour until
            // it is bound again.
            if (editMode) {
                if (selectedExercises.contains(exercise)) {
                    selectedExercises.remove(exercise);
                    binding.check.setSelected(false);
                } else {
                    // At 30 selected, adding is refused with a toast while removing still works;
                    // the listener is told the current count in every case.
                    if (selectedExercises.size() == 30) {
                        ToastUtils.showShort("一次最多可选择30条练习记录");
                    } else {
                        selectedExercises.add(exercise);
                        binding.check.setSelected(true);
                    }
                }
                selectionListener.apply(selectedExercises.size());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } else {
                if (clickListener != null) {
                    clickListener.onItemClick(exercise);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Animates from one layout to the other over 200 ms, but only when the content is not already
     * at the target offset, so rows already bound in the new mode do not jump. Leaving edit mode
     * also clears the checkmark.
     */
    public void animateActions(boolean editMode) {
        final int actionWidth = DensityUtils.dp2px(40.0F);
        if (editMode) {
            if (binding.container.getTranslationX() != actionWidth) {
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator animChecked = ObjectAnimator.ofFloat(binding.check, "translationX", -actionWidth, 0);
                ObjectAnimator animContainer = ObjectAnimator.ofFloat(binding.container, "translationX", 0, actionWidth);
                set.playTogether(animChecked, animContainer);
                set.setDuration(200);
                set.start();
            }
        } else {
            binding.check.setSelected(false);
            if (binding.container.getTranslationX() != 0) {
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator animChecked = ObjectAnimator.ofFloat(binding.check, "translationX", 0, -actionWidth);
                ObjectAnimator animContainer = ObjectAnimator.ofFloat(binding.container, "translationX", actionWidth, 0);
                set.playTogether(animChecked, animContainer);
                set.setDuration(200);
                set.start();
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(Exercise exercise);
    }
}
