/*
 * Shows a multi-stage question as a vertical list of option sections, where each stage offers the
 * children of the option picked in the stage before it. setAnswers turns the user's answer and the
 * basic answer into StageSelection objects, and rebuildOptions walks the stages from 0, asking the
 * user's StageSelection for each stage's option node. Each section is built by createOptionView,
 * which colours every button from resolveOptionState. Outside solution state, a click goes through
 * onStageAnswerSelected: it changes the shared StageSelection, clears later stages, rebuilds every
 * section and then reports the new answer through answerChangedCallback.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.question.data.accessory.MultiStageOptionAccessory;
import com.vallenix.android.business.question.data.answer.StageAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.graphics.AnswerState;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ValueConsumer;
import java.util.function.Function;

/**
 * 多阶段选项视图：每一阶段的选项由上一阶段的选择决定
 */
public class MultiStageOptionView extends FbLinearLayout {
    /**
     * Stays null until setOnAnswerChangedCallback sets it; it is called only after a user click,
     * never by setAnswers.
     */
    public ValueConsumer<StageAnswer> answerChangedCallback;

    public MultiStageOptionView(Context context) {
        super(context);
    }

    public MultiStageOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStageOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflate, AttributeSet attrs) {
        super.init(context, inflate, attrs);
        // Stages stack top to bottom, and the divider is drawn only between sections, not before
        // the first or after the last.
        setOrientation(LinearLayout.VERTICAL);
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.member_container_divider, null));
    }

    /**
     * 设置答案 和 基础答案
     */
    public void setAnswers(
            @NonNull MultiStageOptionAccessory accessory,
            @Nullable StageAnswer stageAnswer,
            @Nullable StageAnswer basicStageAnswer,
            boolean solutionState
    ) {
        // A null answer gives empty selections, so only stage 0 (the root option) is shown until
        // the user picks something.
        StageSelection stageSelection = new StageSelection(accessory, stageAnswer);

        StageSelection basicStageSelection = new StageSelection(accessory, basicStageAnswer);

        rebuildOptions(stageSelection, basicStageSelection, solutionState);
    }

    /**
     * 按当前选择重新生成各阶段的选项
     *
     * @param stageSelection      答案 可变
     * @param basicStageSelection 基础答案
     * @param solutionState       是否为解析状态，解析状态下不可点击
     */
    public void rebuildOptions(
            StageSelection stageSelection,
            StageSelection basicStageSelection,
            boolean solutionState
    ) {
        //移除所有选项，重新添加
        removeAllViews();

        // The loop ends because getStageOption returns null once the stage is past the stored
        // selections or an index is out of range. It also ends at a node with no children. With
        // selections [[1]], stages 0 and 1 are shown, and stage 2 needs a second stored stage.
        int stage = 0;
        while (true) {
            MultiStageOptionAccessory.Option stageOption = stageSelection.getStageOption(stage);
            if (stageOption == null){
                break;
            }

            if (CollectionUtils.isEmpty(stageOption.getOptions())) {
                break;
            }

            List<Integer> stageSelections = stageSelection.getStageSelection(stage);
            // May be null when the basic answer has fewer stages than the path being shown.
            List<Integer> basicStageSelections = basicStageSelection.getStageSelection(stage);

            // Lambdas below need an effectively final copy of the loop counter.
            final int nowStage = stage;

            //答案选项状态
            Function<Integer, AnswerState> stateMapper = index -> resolveOptionState(solutionState, basicStageSelections, stageSelections, nowStage, stageSelection, basicStageSelection, index);


            // 是否多选：基础答案在该阶段有多个选项，且选项没有下一级
            boolean multiSelection = CollectionUtils.isNotEmpty(basicStageSelections) && basicStageSelections.size() > 1;
            // Multi-selection needs both conditions: the basic answer holds more than one index at
            // this stage, and every option here is a leaf. A single child with its own children
            // forces single selection, because a branch can lead to only one next stage.
            for (MultiStageOptionAccessory.Option option : stageOption.getOptions()) {
                if (CollectionUtils.isNotEmpty(option.getOptions())) {
                    multiSelection = false;
                    break;
                }
            }
            final boolean singleSelection = !multiSelection;

            //点击回调
            ValueConsumer<Integer> onSelect = solutionState
                    ? null
                    : answerIndex -> {
                onStageAnswerSelected(
                        stageSelection,
                        nowStage,
                        singleSelection,
                        basicStageSelection,
                        solutionState,
                        answerIndex
                );
            };


            // The section is inflated without attaching, so it has to be added here, after the
            // earlier stages.
            addView(createOptionView(stageOption, multiSelection, stateMapper, onSelect));
            stage++;
        }
    }

    @NonNull
    public final View createOptionView(
            MultiStageOptionAccessory.Option option,
            boolean isMulti,
            Function<Integer, AnswerState> stateFn,
            ValueConsumer<Integer> onSelect
    ) {
        // Inflated against this layout for its layout params but not attached; rebuildOptions adds
        // it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.question_flow_option_section, this, false);

        TextView stepContent = view.findViewById(R.id.step_content);
        // SpanUtils applies the colour to the text appended just before it, so only the
        // single/multi prefix is blue and the description keeps the default colour.
        stepContent.setText(
                new SpanUtils()
                        .append(isMulti ? "(多选题)" : "(单选题)")
                        .setForegroundColor(getResources().getColor(R.color.fb_blue))
                        .append(option.getDesc())
                        .create()
        );

        final FbFlowLayout flowLayout = view.findViewById(R.id.options_flow);
        for (int i = 0; i < option.getOptions().size(); i++) {
            final MultiStageOptionAccessory.Option item = option.getOptions().get(i);
            RoundCornerButton optionBtn
                    = (RoundCornerButton) LayoutInflater.from(getContext())
                    .inflate(R.layout.question_flow_option_item, flowLayout, false);
            optionBtn.cornerRadius(DimenUtils.dpToPx(20));
            optionBtn.setText(item.getName());
            optionBtn.setTextSize(13);
            optionBtn.setPadding(DimenUtils.dpToPx(12), DimenUtils.dpToPx(11), DimenUtils.dpToPx(12), DimenUtils.dpToPx(11));
            optionBtn.setGravity(Gravity.CENTER);

            // The index passed is the button's position among this stage's children, matching the
            // integers stored in StageSelection.
            AnswerState state = stateFn.apply(i);
            switch (state) {
                case incorrect:
                    optionBtn.backgroundColor(getResources().getColor(R.color.option_solution_bg_incorrect))
                            .setStrokeWidth(0)
                            .setTextColor(getResources().getColor(R.color.fb_white));
                    break;
                case correct:
                    optionBtn.backgroundColor(getResources().getColor(R.color.option_solution_bg_correct))
                            .setStrokeWidth(0)
                            .setTextColor(getResources().getColor(R.color.fb_white));
                    break;
                case selected:
                    optionBtn.backgroundColor(getResources().getColor(R.color.fb_blue))
                            .setStrokeWidth(0)
                            .setTextColor(getResources().getColor(R.color.fb_white));
                    break;
                case unselected:
                default:
                    optionBtn.backgroundColor(getResources().getColor(R.color.content_bg))
                            .setStrokeColor(0xffdee2ea)
                            .setStrokeWidth(DimenUtils.dpToPx(0.5f))
                            .setTextColor(getResources().getColor(R.color.fb_black));
            }
            flowLayout.addView(optionBtn);

            if (onSelect != null) {
                // indexOf returns the first equal element's position, which is i when the children
                // are distinct.
                optionBtn.setOnClickListener(v -> onSelect.accept(option.getOptions().indexOf(item)));
            }
        }

        return view;
    }

    /**
     * Before submission, an index is selected if the user picked it. After submission it is
     * correct only if both answers hold it and every earlier stage's first pick matches the basic
     * answer. Otherwise a user pick is incorrect, and anything else, including basic-answer
     * options the user skipped, is unselected. Example: user [[0],[2]] and basic [[1],[2]] make
     * stage 1, index 2 incorrect, because stage 0 differs (0 versus 1).
     */
    public static AnswerState resolveOptionState(
            boolean isSubmit,
            List<Integer> basicStageSelections,
            List<Integer> stageSelections,
            // 选项所在的阶段
            int i,
            StageSelection stageSelection,
            StageSelection basicStageSelection,
            // 该阶段中选项的位置
            Integer index
    ) {
        if (!isSubmit) {
            return stageSelections != null && stageSelections.contains(index)
                    ? AnswerState.selected
                    : AnswerState.unselected;
        }

        // 已提交
        if (basicStageSelections != null && basicStageSelections.contains(index)) {
            if (stageSelections != null && stageSelections.contains(index)) {
                // 之前各阶段的选择都与基础答案一致才算正确
                for (int stage = 0; stage < i; stage++) {
                    // An empty or missing stage compares as -1, so it matches only another empty
                    // or missing stage.
                    if (stageSelection.getFirstSelectionInStage(stage) != basicStageSelection.getFirstSelectionInStage(stage)) {
                        return AnswerState.incorrect;
                    }
                }
                return AnswerState.correct;
            }
        }
        if (stageSelections != null && stageSelections.contains(index)) {
            return AnswerState.incorrect;
        } else {
            return AnswerState.unselected;
        }

    }


    /**
     * The whole view is rebuilt because every later stage's options depend on this choice and
     * select has just dropped those stages.
     */
    private void onStageAnswerSelected(
            StageSelection stageAnswer,
            // 点击的是第几阶段的选项
            int i,
            boolean singleSelection,
            StageSelection basicStageAnswer,
            boolean isSubmit,
            Integer answerIndex
    ) {
        // Toggles in multi-selection and replaces in single selection; later stages are discarded
        // either way.
        stageAnswer.select(i, answerIndex, !singleSelection);

        rebuildOptions(stageAnswer, basicStageAnswer, isSubmit);

        if (answerChangedCallback != null) {
            // A fresh StageAnswer is built for each change, so the receiver does not share the
            // mutable lists.
            answerChangedCallback.accept(stageAnswer.toStageAnswer());
        }

    }

    public void setOnAnswerChangedCallback(ValueConsumer<StageAnswer> callback) {
        this.answerChangedCallback = callback;
    }


    /**
     * Holds one list of option indices per stage, in stage order. The first index of each stage
     * decides which node the next stage shows, and the same instance is mutated across clicks and
     * rebuilds.
     */
    public static class StageSelection {
        public final MultiStageOptionAccessory accessory;

        public final List<List<Integer>> selections;

        public StageSelection(MultiStageOptionAccessory accessory, StageAnswer stageAnswer) {
            this.accessory = accessory;
            selections = new LinkedList<>();
            if (stageAnswer != null && CollectionUtils.isNotEmpty(stageAnswer.getStageAnswers())) {
                for (List<String> answers : stageAnswer.getStageAnswers()) {
                    List<Integer> l = new LinkedList<>();
                    for (String a : answers) {
                        // Entries with any non-digit character, such as a minus sign, are dropped,
                        // so an inner list can end up empty.
                        if (TextUtils.isDigitsOnly(a)) {
                            try {
                                l.add(Integer.parseInt(a));
                            } catch (NumberFormatException ignored) {
                                // empty or too large for an int: skipped like other entries
                            }
                        }
                    }
                    // Added even when empty, so stage positions stay aligned with the stored
                    // answer.
                    selections.add(l);
                }
            }
        }

        /**
         * Writes each index back as a decimal string, in the same nested order the constructor
         * reads.
         */
        public StageAnswer toStageAnswer() {
            StageAnswer stageAnswer = new StageAnswer();
            List<List<String>> ll = new LinkedList<>();
            for (List<Integer> s : selections) {
                List<String> l = new LinkedList<>();
                for (Integer ss : s) {
                    l.add(String.valueOf(ss));
                }
                ll.add(l);
            }
            stageAnswer.setStageAnswers(ll);
            return stageAnswer;
        }

        /**
         * 获取具体某个阶段的某个（第一个）选项的index
         */
        public int getFirstSelectionInStage(int stage) {
            // -1 marks a stage that is missing or has no picks, and callers treat it as out of
            // range.
            List<Integer> stageAnswers = getStageSelection(stage);
            return CollectionUtils.isEmpty(stageAnswers)
                    ? -1
                    : stageAnswers.get(0);
        }

        @Nullable
        public MultiStageOptionAccessory.Option getStageOption(int targetStage) {
            // Starts at the root and descends once per earlier stage, using that stage's first
            // pick. Example: targetStage 2 with selections [[1],[0,3]] gives root child 1, then
            // its child 0; stage 0 is always the root.
            MultiStageOptionAccessory.Option cur = accessory.getOption();
            for (int stage = 0; stage < targetStage; stage++) {
                if (CollectionUtils.isEmpty(selections)
                        || stage >= selections.size()
                        || CollectionUtils.isEmpty(cur.getOptions())) {
                    return null;
                }
                int anIndex = getFirstSelectionInStage(stage);
                // Covers an empty stage (-1) and a stored index the accessory has no child for.
                if (anIndex < 0 || anIndex >= cur.getOptions().size()) {
                    return null;
                }
                cur = cur.getOptions().get(anIndex);
            }
            return cur;
        }

        /**
         * 多选时切换选中状态，单选时替换；并清除之后各阶段的选择
         */
        public void select(int stage, int options, boolean multiSelection) {
            // Only an existing stage or the next one can be written, since a gap would leave
            // earlier stages undefined.
            if (stage > selections.size()) {
                return;
            }
            // A new stage starts with just this index, whatever the selection mode.
            if (stage == selections.size()) {
                List<Integer> sss = new LinkedList<>();
                sss.add(options);
                selections.add(sss);
                return;
            }
            List<Integer> curAnswers = selections.get(stage);
            if (multiSelection) {
                if (curAnswers.contains(options)) {
                    // Cast to Integer so remove(Object) deletes the value rather than the element
                    // at that position. Removing the last pick leaves an empty stage, so stages
                    // after it disappear on rebuild.
                    curAnswers.remove((Integer) options);
                } else {
                    curAnswers.add(options);
                }
            } else {
                curAnswers.clear();
                curAnswers.add(options);
            }
            // Later stages were picked under the old path, so they are removed even when a
            // multi-selection toggle keeps the same first index.
            while (selections.size() > stage + 1) {
                selections.remove(stage + 1);
            }
        }

        /**
         * 获取某个阶段的选项
         */
        @Nullable
        public List<Integer> getStageSelection(int stage) {
            // Returns null beyond the stored stages, and callers null-check it.
            return selections.size() > stage
                    ? selections.get(stage)
                    : null;
        }

    }
}
