/*
 * Renders one button per option of a question plus a submit button, and reports the chosen option
 * indexes to a caller-supplied consumer. setupOptions picks a single- or multi-choice group from
 * the question, creates a SingleOptionView or MultiOptionView for each index, and disables submit.
 * Each tap toggles an option view, and the group's selection callback enables submit only while
 * something is selected. The binding is inflated in init, so setupOptions, updateState and
 * onOrientationChanged all need init to have run first.
 */
package com.vallenix.android.module.video.live.common.components.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.databinding.VideoQuestionOptionsViewBinding;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.BarStateListener;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.ChoiceGroup;
import unnamed.SelectableOption;
import unnamed.MultiChoiceGroup;
import unnamed.SingleChoiceGroup;
import unnamed.ViewStateHelper;
import unnamed.ViewUtils5;
import unnamed.VisibilityListener;

public class QuestionOptionsView extends FbLinearLayout implements BarStateListener {
    /**
     * Replaced on every setupOptions call; onSubmitClick skips it while it is still null.
     */
    public Consumer<List<Integer>> answerConsumer;

    /**
     * Stays null until the first setupOptions; getAnswer then falls back to an empty list.
     */
    public ChoiceGroup<Integer> selector;

    public VideoQuestionOptionsViewBinding binding;

    public QuestionOptionsView(Context context) {
        super(context);
    }

    public QuestionOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupOptions(Question question, List<Integer> answerIndexList, Consumer<List<Integer>> answerConsumer) {
        this.answerConsumer = answerConsumer;
        // Clears the buttons of any earlier question so options never pile up when this view is
        // reused.
        binding.optionsContainer.removeAllViews();

        // A new group on each call, so selections from a previous question are not carried over.
        if (question.isSingleOption()) {
            selector = new SingleChoiceGroup<>();
        } else {
            selector = new MultiChoiceGroup<>();
        }
        selector.setOnSelectionChangedListener(this::onSelectionChanged);

        for (int i = 0; i < question.optionNum; i++) {
            SelectableOption<Integer> option;
            FbLinearLayout optionView;
            // Same check as for the group, so the option views always match its single or multi
            // mode.
            if (question.isSingleOption()) {
                SingleOptionView singleOptionView = new SingleOptionView(getContext());
                option = singleOptionView;
                optionView = singleOptionView;
            } else {
                MultiOptionView multiOptionView = new MultiOptionView(getContext());
                option = multiOptionView;
                optionView = multiOptionView;
            }
            selector.addOption(option);
            ViewUtils5.addItem(binding.optionsContainer, optionView);
            // Index i is both the option's data and its letter; the initial state comes from
            // answerIndexList, e.g. the list [1] selects only "B".
            option.bindOption(i, isOptionSelected(answerIndexList, i));
        }

        // bindOption only paints state and never calls selectListener. Submit therefore starts
        // disabled even when answerIndexList preselects options, and stays so until the next tap.
        setSubmitEnabled(false);
    }

    /**
     * Null or empty lists select nothing; otherwise membership decides, e.g. [0, 2] with index 2
     * gives true.
     */
    public static boolean isOptionSelected(List<Integer> answerIndexList, int optionIndex) {
        if (CollectionUtils.isEmpty(answerIndexList)) {
            return false;
        } else {
            return answerIndexList.contains(optionIndex);
        }
    }

    /**
     * Circular single-choice option button; it keeps its index and selected flag in fields and
     * repaints through setOptionState.
     */
    public static class SingleOptionView extends FbLinearLayout implements SelectableOption<Integer> {
        public boolean selected;
        public int optionIndex;

        public RoundCornerButton button;
        public VisibilityListener selectListener;

        public SingleOptionView(Context context) {
            super(context);
        }

        public SingleOptionView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SingleOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            super.init(context, inflater, attrs);
            button = new RoundCornerButton(context);
            button.setTextSize(15f);
            button.setGravity(Gravity.CENTER);
            button.setStrokeWidth(DimenUtils.dp(1));
            int size = DimenUtils.dp(34);
            // Using half the 34dp side as the radius turns the square button into a circle.
            int radius = size / 2;
            button.setCornerRadius(radius);
            ViewUtils5.addWithSize(this, button, size, size);
        }

        @Override
        public void bindOption(Integer option, boolean selected) {
            setOptionState(option, selected);
            // The click handler captures this option's index, so each tap reports the index bound
            // here.
            setOnClickListener(v -> onOptionClick(option, v));
        }

        @Override
        public void setSelected2(boolean selected) {
            // Goes through bindOption, so besides repainting it also installs a fresh click
            // listener for the stored index.
            bindOption(optionIndex, selected);
        }

        @Override
        public boolean isOptionSelected() {
            return selected;
        }

        @Override
        public void setSelectListener(VisibilityListener listener) {
            this.selectListener = listener;
        }

        /**
         * Each tap flips the state, so tapping a selected option deselects it. The listener then
         * receives the new state, and the click is reported to the Sensors Data tracker last.
         */
        @SensorsDataInstrumented
        private void onOptionClick(Integer optionIndex, View v) {
            selected = !selected;
            setOptionState(optionIndex, selected);
            if (selectListener != null) {
                selectListener.onVisibilityChanged(selected);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public Integer getOptionData() {
            return optionIndex;
        }

        /**
         * Stores the index and flag, labels the button with its letter, and paints the selected or
         * unselected fill, text and stroke. The unselected stroke equals the fill, so no outline
         * shows.
         */
        public final void setOptionState(int optionIndex, boolean selected) {
            this.optionIndex = optionIndex;
            this.selected = selected;
            button.setText(QuestionComponent.optionLetter(optionIndex));
            if (selected) {
                button.setFillColor(0xFFF4F7FF);
                button.setTextColor(0xFF3C7CFC);
                button.setStrokeColor(0xFF3C7CFC);
            } else {
                button.setFillColor(0xFFF8F8FD);
                button.setTextColor(0xFFC6CCDA);
                button.setStrokeColor(0xFFF8F8FD);
            }
        }
    }

    /**
     * Same behavior as SingleOptionView, but drawn as a rounded square with 6dp corners.
     */
    public static class MultiOptionView extends FbLinearLayout implements SelectableOption<Integer> {
        public boolean selected;
        public int optionIndex;

        public RoundCornerButton button;
        public VisibilityListener selectListener;

        public MultiOptionView(Context context) {
            super(context);
        }

        public MultiOptionView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MultiOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            super.init(context, inflater, attrs);
            button = new RoundCornerButton(context);
            button.setTextSize(15f);
            button.setGravity(Gravity.CENTER);
            button.setStrokeWidth(DimenUtils.dp(1));
            int size = DimenUtils.dp(34);
            int radius = DimenUtils.dp(6);
            button.setCornerRadius(radius);
            ViewUtils5.addWithSize(this, button, size, size);
        }

        @Override
        public void bindOption(Integer option, boolean selected) {
            setOptionState(option, selected);
            setOnClickListener(v -> onOptionClick(option, v));
        }

        @Override
        public void setSelected2(boolean selected) {
            // Unlike SingleOptionView, this only repaints and keeps the click listener set by
            // bindOption.
            setOptionState(optionIndex, selected);
        }

        @Override
        public boolean isOptionSelected() {
            return selected;
        }

        @Override
        public void setSelectListener(VisibilityListener listener) {
            this.selectListener = listener;
        }

        /**
         * Toggles and notifies exactly like SingleOptionView.onOptionClick.
         */
        @SensorsDataInstrumented
        private void onOptionClick(Integer optionIndex, View v) {
            selected = !selected;
            setOptionState(optionIndex, selected);
            if (selectListener != null) {
                selectListener.onVisibilityChanged(selected);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public Integer getOptionData() {
            return optionIndex;
        }

        public final void setOptionState(int optionIndex, boolean selected) {
            this.optionIndex = optionIndex;
            this.selected = selected;
            button.setText(QuestionComponent.optionLetter(optionIndex));

            if (selected) {
                button.setFillColor(0xFFF4F7FF);
                button.setTextColor(0xFF3C7CFC);
                button.setStrokeColor(0xFF3C7CFC);
            } else {
                button.setFillColor(0xFFF8F8FD);
                button.setTextColor(0xFFC6CCDA);
                button.setStrokeColor(0xFFF8F8FD);
            }
        }
    }


    /**
     * Called by the choice group with its current selection; submit is enabled only while that
     * list is non-empty.
     */
    private void onSelectionChanged(List list) {
        setSubmitEnabled(CollectionUtils.isNotEmpty(list));
    }

    public final void setSubmitEnabled(boolean b) {
        binding.submitButton.setEnabled(b);
        // The enabled state alone does not change the fill, so the color is switched together with
        // it.
        int color = b ? 0xFF3C7CFC : 0xFFD5D8DB;
        binding.submitButton.setFillColor(color);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        // If setupOptions never supplied a consumer, the tap is only tracked.
        if (answerConsumer != null) answerConsumer.accept(getAnswer());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private List<Integer> getAnswer() {
        // Before the first setupOptions there is no group, so an empty list is returned instead of
        // null.
        if (selector != null) {
            return selector.getSelection();
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Inflated with attachToParent true, so the layout becomes this view's child; the rest of
        // the class reaches its views only through this binding.
        binding = VideoQuestionOptionsViewBinding.inflate(inflater, this, true);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        // Hands the collapse and expand controls and the options-and-submit container to
        // ViewStateHelper; updateState re-applies that state later.
        ViewStateHelper.initState(binding.optionsCollapse, binding.optionsExpand, binding.optionsAndSubmitContainer);
    }

    @Override
    public void onOrientationChanged(int position) {
        // The position argument is not read; padding and divider are reloaded from resources,
        // whose values can differ per configuration.
        int padding = getResources().getDimensionPixelSize(R.dimen.video_question_option_margin);
        ViewUtils5.setPadding(binding.optionsScrollView, padding, 0, padding, 0);
        binding.optionsContainer.setDividerDrawable(getResources().getDrawable(R.drawable.video_question_option_item_divider));
    }

    public void updateState() {
        // Called by QuestionComponent.showQuestion after setupOptions, so a rebuilt option list
        // gets the helper's current state.
        ViewStateHelper.applyState(binding.optionsCollapse, binding.optionsExpand, binding.optionsAndSubmitContainer);
    }
}
