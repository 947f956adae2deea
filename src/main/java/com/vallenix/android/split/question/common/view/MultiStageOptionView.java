/*
 * Renders a multi-stage option question as a vertical stack of sections, one per stage, where each
 * stage offers the children of the option picked at the stage before. bindAnswers wraps the user's
 * and the standard answer in StageSelector objects. renderOptions follows the user's path through
 * the accessory's option tree and builds one row of buttons per stage, styled by getAnswerState.
 * In answer mode a click updates the user's selector, drops later stages, rebuilds every section
 * and reports the new StageAnswer; in solution mode the buttons take no clicks.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.data.accessory.MultiStageOptionAccessory;
import com.vallenix.android.business.split.question.data.answer.StageAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.graphics.AnswerState;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;

import java.util.LinkedList;
import java.util.List;

import androidx.core.util.Consumer;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.Mapper;
import androidx.core.content.res.ResourcesCompat;

public class MultiStageOptionView extends FbLinearLayout {

    /**
     * Receives the user's updated answer after each click in answer mode; while null, clicks only
     * redraw the view.
     */
    public Consumer<StageAnswer> answerChangedCallback;

    public MultiStageOptionView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        setOrientation(VERTICAL);
        // Sections are separated by the divider drawable, drawn only between children.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.member_container_divider, null));
    }

    public MultiStageOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MultiStageOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The user's selector decides which stages are shown and is changed by clicks; the standard
     * selector is only read, to choose multi-choice mode and to mark correctness. With a null user
     * answer only the first stage renders, because later stages need an earlier selection.
     */
    public void bindAnswers(MultiStageOptionAccessory optionAccessory, StageAnswer userAnswer, StageAnswer standardAnswer, boolean isSolution) {
        StageSelector userStageSelection = new StageSelector(optionAccessory, userAnswer);
        StageSelector otherStageSelection = new StageSelector(optionAccessory, standardAnswer);
        renderOptions(userStageSelection, otherStageSelection, isSolution);
    }

    public void renderOptions(StageSelector stageSelection, StageSelector otherStageSelection, boolean isSolution) {
        // The whole view is rebuilt on every call, including after each click.
        removeAllViews();
        // Stops when getOptionAtStage returns null because the earlier path has no usable choice,
        // or returns an option without children because the path reached a leaf. Example: with
        // selections [[1]], stage 0 shows the root's children and stage 1 shows the children of
        // root option 1, if it has any.
        for (int i = 0;; i++) {
            MultiStageOptionAccessory.Option item = stageSelection.getOptionAtStage(i);
            if (item == null || CollectionUtils.isEmpty(item.getOptions())) {
                break;
            }

            List<Integer> curSelection = stageSelection.getSelections(i);
            List<Integer> bestSelection = otherStageSelection.getSelections(i);
            // Copied because the lambdas below need an effectively final stage index.
            final int finalI = i;
            Mapper<Integer, AnswerState> answerStateProvider = index -> getAnswerState(isSolution, bestSelection,
                    curSelection, finalI, stageSelection, otherStageSelection, index);

            // 是否多选
            boolean isMultiChoice = CollectionUtils.isNotEmpty(bestSelection) && bestSelection.size() > 1;
            // 判断非平行题目相当于单选
            for (MultiStageOptionAccessory.Option option : item.getOptions()) {
                // A stage is multi-choice only when the standard answer holds more than one choice
                // there, such as [0,2]; if any option in it has children of its own, it is forced
                // to single choice, matching getOptionAtStage, which follows only the first choice
                // at each stage.
                if (CollectionUtils.isNotEmpty(option.getOptions())){
                    isMultiChoice = false;
                }
            }
            boolean isSingleChoice = !isMultiChoice;

            Consumer<Integer> selectionCallback;
            // With a null callback createSectionView attaches no click listeners, so solution
            // buttons are read-only.
            if (isSolution) {
                selectionCallback = null;
            } else {
                selectionCallback = index -> {
                    onStageOptionSelected(stageSelection, finalI, isSingleChoice, otherStageSelection, isSolution, index);
                };
            }
            View sectionView = createSectionView(item,isMultiChoice, answerStateProvider, selectionCallback);

            addView(sectionView);
        }
    }

    /**
     * index is the stage and subIndex the option position inside it. The shared selector is
     * changed in place, then every section is rebuilt, because the change may remove later stages
     * or reveal a new one.
     */
    private void onStageOptionSelected(StageSelector stageSelection, int index, boolean isSingleChoice, StageSelector otherStageSelection, boolean isSolution, Integer subIndex) {
        stageSelection.select(index, subIndex, !isSingleChoice);
        renderOptions(stageSelection, otherStageSelection, isSolution);
        if (answerChangedCallback != null) {
            // The listener gets a fresh StageAnswer converted from the selector's integer lists.
            answerChangedCallback.accept(stageSelection.toStageAnswer());
        }
    }

    /**
     * Builds one stage section: a title prefixed with a blue single- or multi-choice tag, then one
     * rounded button per child option, styled by the state answerStateProvider returns for that
     * option's position.
     */
    public final View createSectionView(MultiStageOptionAccessory.Option takePhotoItem, boolean isMultiChoice, Mapper<Integer, AnswerState> answerStateProvider, Consumer<Integer> selectionCallback) {
        View sectionView = LayoutInflater.from(getContext()).inflate(R.layout.split_question_flow_option_section, this, false);
        ((TextView) sectionView.findViewById(R.id.step_content)).setText(
                new SpanUtils().append(isMultiChoice ? "(多选题)" : "(单选题)").setForegroundColor(getResources().getColor(R.color.fb_blue)).append(takePhotoItem.getDesc()).create());

        FbFlowLayout flowLayout = sectionView.findViewById(R.id.options_flow);
        for (int i = 0; i < takePhotoItem.getOptions().size(); i++) {
            MultiStageOptionAccessory.Option option = takePhotoItem.getOptions().get(i);
            RoundCornerButton item = (RoundCornerButton) LayoutInflater.from(getContext()).inflate(R.layout.split_question_flow_option_item, flowLayout, false);
            item.setRadius(DimenUtils.dpToPx(20));
            item.setText(option.getName());
            item.setTextSize(13);
            item.setPadding(DimenUtils.dpToPx(12), DimenUtils.dpToPx(11), DimenUtils.dpToPx(12), DimenUtils.dpToPx(11));
            item.setGravity(Gravity.CENTER);
            // The state is looked up by position i, the same position that is stored in the
            // selections.
            AnswerState state = answerStateProvider.invoke(i);
            switch (state) {
                case correct: {
                    item.setBgColor(getResources().getColor(R.color.option_solution_bg_correct)).setStrokeWidth(0)
                            .setTextColor(getResources().getColor(R.color.fb_white));
                }
                break;
                case selected: {
                    item.setBgColor(getResources().getColor(R.color.fb_blue)).setStrokeWidth(0)
                            .setTextColor(getResources().getColor(R.color.fb_white));
                }
                break;
                case incorrect: {
                    item.setBgColor(getResources().getColor(R.color.option_solution_bg_incorrect)).setStrokeWidth(0)
                            .setTextColor(getResources().getColor(R.color.fb_white));
                }
                break;
                case unselected:
                // Unselected and any other state share the plain style with a thin grey border.
                default:{
                    item.setBgColor(getResources().getColor(R.color.content_bg)).setStrokeColor(0xffdee2ea).setStrokeWidth(DimenUtils.dpToPx(0.5f))
                            .setTextColor(getResources().getColor(R.color.fb_black));
                }
                break;
            }
            flowLayout.addView(item);
            if (selectionCallback != null) {
                item.setOnClickListener(view -> {
                    // The click reports the option's position as found by indexOf in the option
                    // list.
                    selectionCallback.accept(takePhotoItem.getOptions().indexOf(option));
                });
            }
        }
        return sectionView;
    }

    /**
     * In solution mode a user pick is correct only if the standard answer also holds it and every
     * earlier stage has the same first choice in both answers; any other user pick is incorrect,
     * and all else is unselected, so a standard choice the user missed is not marked. Example:
     * user [[1],[2]], standard [[0],[2]]: at stage 1 option 2 is in both, but stage 0 differs (1
     * against 0), so it is incorrect.
     */
    public static AnswerState getAnswerState(boolean isSolution, List<Integer> bestSelection,
            List<Integer> curSelection, int finalI, StageSelector stageSelection, StageSelector otherStageSelection, Integer index) {
        if (isSolution) {
            // 解析页
            if (CollectionUtils.isNotEmpty(bestSelection) && bestSelection.contains(index) && CollectionUtils.isNotEmpty(curSelection) && curSelection.contains(index)) {
                // 之前各级的选择都一致才算正确
                for (int j = 0; j < finalI; j++) {
                    // A stage missing from the standard answer yields -1 and so counts as a
                    // mismatch.
                    if (stageSelection.getSelectedIndex(j) != otherStageSelection.getSelectedIndex(j)) {
                        return AnswerState.incorrect;
                    }
                }
                return AnswerState.correct;
            } else if (CollectionUtils.isNotEmpty(curSelection) && curSelection.contains(index)) {
                return AnswerState.incorrect;
            } else {
                return AnswerState.unselected;
            }
        } else {
            // 做题页
            return CollectionUtils.isNotEmpty(curSelection) && curSelection.contains(index) ? AnswerState.selected : AnswerState.unselected;
        }
    }

    public void setOnAnswerChangedCallback(Consumer<StageAnswer> callback) {
        this.answerChangedCallback = callback;
    }

    /**
     * Holds one answer as a list of stages, each a list of chosen option positions, and finds the
     * option node a stage shows by following the first choice at every earlier stage.
     */
    public static class StageSelector {

        public final MultiStageOptionAccessory accessory;
        /**
         * Outer index is the stage; a stage's list can become empty after a multi-choice deselect,
         * which ends the path there.
         */
        public final List<List<Integer>> selections = new LinkedList<>();

        public StageSelector(MultiStageOptionAccessory accessory, StageAnswer value) {
            this.accessory = accessory;
            if (value != null && CollectionUtils.isNotEmpty(value.getStageAnswers())){
                for (List<String> stageValue : value.getStageAnswers()) {
                    List<Integer> list = new LinkedList<>();
                    for (String s : stageValue) {
                        // Entries that are empty, overlong or not all digits are dropped. The stage
                        // still gets its list, even an empty one, so stage positions stay aligned.
                        if (TextUtils.isDigitsOnly(s) && !s.isEmpty() && s.length() < 10){
                            // The length limit allows at most nine digits, which always fit in an
                            // int, so parseInt cannot overflow.
                            list.add(Integer.parseInt(s));
                        }
                    }
                    selections.add(list);
                }
            }
        }

        /**
         * Converts back to the string form the constructor reads, keeping empty stages as empty
         * lists.
         */
        public StageAnswer toStageAnswer(){
            StageAnswer stageAnswer = new StageAnswer();
            List<List<String>> stageAnswers = new LinkedList<>();
            for (List<Integer> selection : selections) {
                List<String> l = new LinkedList<>();
                for (Integer integer : selection) {
                    l.add(String.valueOf(integer));
                }
                stageAnswers.add(l);
            }
            stageAnswer.setStageAnswers(stageAnswers);
            return stageAnswer;
        }

        /**
         * Only the first entry counts as the stage's path choice; -1 when the stage is missing or
         * empty.
         */
        public int getSelectedIndex(int stage){
            List<Integer> selections = getSelections(stage);
            if (CollectionUtils.isEmpty(selections)){
                return -1;
            }
            return selections.get(0);
        }

        @Nullable
        public MultiStageOptionAccessory.Option getOptionAtStage(int stage){
            // Stage 0 is always the root option. Example: selections [[1],[0]] and stage 2 give
            // root child 1, then its child 0. Null comes back when an earlier stage is missing,
            // its first choice is out of range, or the node reached has no children.
            MultiStageOptionAccessory.Option ret = accessory.getOption();
            for (int i = 0; i < stage; i++) {
                if (CollectionUtils.isEmpty(selections) || i >= selections.size() || CollectionUtils.isEmpty(ret.getOptions())){
                    return null;
                }
                int selectedIndex = getSelectedIndex(i);
                if (selectedIndex < 0 || selectedIndex >= ret.getOptions().size()){
                    return null;
                }
                ret = ret.getOptions().get(selectedIndex);
            }
            return ret;
        }

        /**
         * A click more than one stage past the last recorded stage is ignored. For an existing
         * stage, multi-choice toggles the position and single choice replaces the list. Example:
         * [[2],[0,1],[3]] with select(1, 1, true) gives [[2],[0]].
         */
        public void select(int index, int subIndex, boolean isMultiChoice){
            // 更新当前级
            // 需要清空后续级
            if (index > selections.size()){
                return;
            }
            // A click exactly one stage past the end appends a new stage; nothing follows it, so
            // no truncation is needed.
            if (index == selections.size()){
                List<Integer> list = new LinkedList<>();
                list.add(subIndex);
                selections.add(list);
                return;
            }
            List<Integer> curSelectionList = selections.get(index);
            if (isMultiChoice){
                if (curSelectionList.contains(subIndex)){
                    // 已经选择过，则取消选择
                    curSelectionList.remove((Integer)subIndex);
                } else {
                    curSelectionList.add(subIndex);
                }
            } else {
                curSelectionList.clear();
                curSelectionList.add(subIndex);
            }
            // Later stages depend on this stage's choice, so all of them are dropped, removing by
            // position.
            while (selections.size() > index + 1){
                selections.remove(index + 1);
            }
        }

        @Nullable
        public List<Integer> getSelections(int stage) {
            return selections.size() > stage ? selections.get(stage) : null;
        }
    }
}
