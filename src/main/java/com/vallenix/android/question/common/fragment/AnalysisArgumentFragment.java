/*
 * Shows a type-83 question as a ViewPager of steps and turns the learner's picks into an
 * ArgumentAnswer. AnswerTracker keeps one selection list per step and sends a fresh answer to its
 * callback after every change. StepPagerAdapter builds one page per step. A 1005 page draws a tree
 * of options through OptionTreeRenderer. A 1006 page offers as options the 1005 steps whose first
 * pick matches that step's source. A change on a 1005 page runs the refresh callback of every 1006
 * page built so far, so those option lists follow the new picks.
 */
package com.vallenix.android.question.common.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.AnalysisArgumentAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.argument.StepProgressView;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.AnswerUtils5;
import unnamed.CollectionUtils;
import unnamed.ColorUtils3;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import io.reactivex.Observable;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.StringUtils4;
import unnamed.ViewUtils5;

@Deprecated
public class AnalysisArgumentFragment extends BaseQuestionFragment {

    /**
     * Created in createContentView and returned by getContentLayout, so it stays null until the
     * content view is built.
     */
    public LinearLayout rootLayout;

    /**
     * Matches only questions whose type is 83.
     */
    public static boolean isAnalysisArgument(Question question) {
        return question.getType() == 83;
    }

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        rootLayout = new LinearLayout(inflater.getContext());
        return rootLayout;
    }

    @Override
    public LinearLayout getContentLayout() {
        return rootLayout;
    }

    /**
     * Selection state for one question, keyed by the Step objects taken from the accessory. Every
     * change goes through setSelections, which rebuilds the whole answer and passes it to the
     * callback.
     */
    public static class AnswerTracker {
        /**
         * For a 1005 step the list is the path of option indexes down the accessory's option tree.
         * For a 1006 step it holds one index: either the position in getStepStrengths of the
         * chosen child step, or 100 for the "无法选择" option.
         */
        public final Map<AnalysisArgumentAccessory.Step, List<Integer>> stepAnswers = new HashMap<>();
        public final AnalysisArgumentAccessory accessory;
        public final Consumer<ArgumentAnswer> callback;

        public AnswerTracker(ArgumentAnswer argumentAnswer, AnalysisArgumentAccessory accessory,
                             Consumer<ArgumentAnswer> callback) {
            this.accessory = accessory;
            this.callback = callback;
            // The early return leaves stepAnswers empty, so every step starts with no selections.
            if (argumentAnswer == null || !CollectionUtils.isNotEmpty(argumentAnswer.getAnswers()) ||
                    (accessory == null || !CollectionUtils.isNotEmpty(accessory.getStepStrengths()))) {
                return;
            }
            // Answers are paired in order with the 1005 and 1006 steps, as notifyAnswer writes
            // them, and pairing stops when either runs out. A null answer leaves that step without
            // selections.
            int answerIndex = 0;
            for (AnalysisArgumentAccessory.Step stepStrength : accessory.getStepStrengths()) {
                if (answerIndex >= argumentAnswer.getAnswers().size()) {
                    break;
                }
                if (stepStrength == null || (stepStrength.getStepType() != 1005
                        && stepStrength.getStepType() != 1006)) {
                    continue;
                }
                Answer answer = argumentAnswer.getAnswers().get(answerIndex++);
                if (answer == null) {
                    continue;
                }
                stepAnswers.put(stepStrength, answerToSelections(answer));
            }

        }

        /**
         * Turns a stored answer back into a selection list. A ChoiceAnswer gives at most one
         * index, a BlankFillingAnswer gives its parsed indexes, and any other type gives an empty
         * list.
         */
        public static List<Integer> answerToSelections(Answer answer) {
            if (answer instanceof ChoiceAnswer) {
                List<Integer> selections = new LinkedList<>();
                int choiceIndex = AnswerUtils5.getChoiceIndex(answer);
                // A negative index means nothing was chosen, so the list stays empty.
                if (choiceIndex >= 0) {
                    selections.add(choiceIndex);
                }
                return selections;
            } else if (answer instanceof BlankFillingAnswer) {
                return AnswerUtils5.parseBlankIndexes(answer);
            }
            return new LinkedList<>();
        }

        // 1005: 填空步骤; 1006: 高多步骤
        @NonNull
        public List<AnalysisArgumentAccessory.Step> findChildSteps(AnalysisArgumentAccessory.Step step) {
            // Only 1006 steps have children. Collections.emptyList is immutable, so callers must
            // not add to the result.
            if (step.getStepType() != 1006) {
                return Collections.emptyList();
            }
            List<AnalysisArgumentAccessory.Step> childSteps = new LinkedList<>();
            for (AnalysisArgumentAccessory.Step stepStrength : accessory.getStepStrengths()) {
                if (stepStrength.getStepType() != 1005) {
                    continue;
                }
                List<Integer> hmsm_as = getSelections(
                        stepStrength);
                // Example: if step.getSourceHighMultiStage() is 2, a 1005 step with selections [2,
                // 0] is a child, while [1] or an empty list is not.
                if (CollectionUtils.isEmpty(hmsm_as) || hmsm_as.get(0).intValue() != step.getSourceHighMultiStage()) {
                    continue;
                }
                childSteps.add(stepStrength);
            }
            return childSteps;
        }

        /**
         * Builds the answer list in step order, with one entry per 1005 or 1006 step. The
         * constructor depends on this order when it pairs stored answers with steps.
         */
        public final void notifyAnswer() {
            if (callback == null) {
                return;
            }
            if (accessory == null || !CollectionUtils.isNotEmpty(accessory.getStepStrengths())) {
                return;
            }

            List<Answer> answers = new LinkedList<>();
            for (AnalysisArgumentAccessory.Step stepStrength : accessory.getStepStrengths()) {
                switch (stepStrength.getStepType()) {
                    case 1005:
                        // The path is stored as one comma-joined blank; for example [0, 2] is
                        // written as "0,2".
                        List<Integer> selections = getSelections(stepStrength);
                        answers.add(
                                new BlankFillingAnswer(
                                        new String[]{StringUtils4.join(selections, ',')}));
                        continue;
                    case 1006:
                        ChoiceAnswer choiceAnswer = new ChoiceAnswer();
                        List<Integer> hmsm_selections = getSelections(
                                stepStrength);
                        // The first pick becomes the choice. With no pick, 100 is written only
                        // when the step has no child steps; otherwise the choice stays unset.
                        if (CollectionUtils.isNotEmpty(hmsm_selections)) {
                            choiceAnswer.setChoice(String.valueOf(hmsm_selections.get(0)));
                        } else if (CollectionUtils.isEmpty(findChildSteps(stepStrength))) {
                            // 没有可选的子步骤时记为"无法选择"
                            choiceAnswer
                                    .setChoice(String.valueOf(100));
                        }
                        answers.add(choiceAnswer);
                        continue;
                    default:
                        continue;
                }
            }
            ArgumentAnswer argumentAnswer = new ArgumentAnswer();
            argumentAnswer.setAnswers(answers);
            callback.accept(argumentAnswer);
        }

        /**
         * Stores the list itself, not a copy. After a 1005 change, each 1006 step is checked
         * against its new children before the answer is sent.
         */
        public void setSelections(AnalysisArgumentAccessory.Step step, List<Integer> selections) {
            stepAnswers.put(step, selections);
            if (step.getStepType() == 1005) {
                for (AnalysisArgumentAccessory.Step hmsm : accessory.getStepStrengths()) {
                    if (hmsm.getStepType() != 1006) {
                        continue;
                    }
                    List<Integer> selectedIndex = getSelections(hmsm);
                    if (CollectionUtils.isEmpty(selectedIndex)) {
                        continue;
                    }
                    final int hmsmIndex = selectedIndex.get(0);
                    // Example: a 1006 step holds [3], pointing at getStepStrengths().get(3). If
                    // the new pick means that step's first selection no longer matches the source,
                    // it drops out of findChildSteps and the stored list is cleared in place. A
                    // value of 100 is kept whenever the step list is shorter than 101, because the
                    // range check skips it.
                    if (hmsmIndex >= 0 &&
                            hmsmIndex < accessory.getStepStrengths().size() &&
                            !findChildSteps(hmsm).contains(
                                    accessory.getStepStrengths().get(hmsmIndex))) {
                        // 子步骤: 表示上一步的选择无效，要重置.
                        selectedIndex.clear();
                    }
                }
            }
            notifyAnswer();
        }

        /**
         * Returns null for a step that was never set. It returns the stored list itself, so a
         * caller that edits it also edits the tracker's state.
         */
        public List<Integer> getSelections(AnalysisArgumentAccessory.Step step) {
            return stepAnswers.get(step);
        }

        /**
         * Used by 1006 pages, where a pick is always a single index.
         */
        public void selectIndex(AnalysisArgumentAccessory.Step step, int index) {
            List<Integer> indexes = new LinkedList<>();
            indexes.add(index);
            setSelections(step, indexes);
        }
    }

    /**
     * Creates one page per accessory step. It calls the tracker on every pick and moves the pager
     * forward once a step is finished.
     */
    public static class StepPagerAdapter extends PagerAdapter {

        public final AnalysisArgumentAccessory accessory;
        public final AnalysisArgumentFragment.AnswerTracker tracker;
        /**
         * One name per step, in step order, used to label each page's StepProgressView.
         */
        public final List<String> stepNames;
        // 每个step只保存一个刷新回调, 所以用map.
        public final Map<AnalysisArgumentAccessory.Step, Runnable> stepCallbacks = new
                HashMap<>();

        public StepPagerAdapter(AnalysisArgumentAccessory accessory,
                                AnalysisArgumentFragment.AnswerTracker tracker) {
            this.accessory = accessory;
            this.tracker = tracker;
            // blockingGet over an in-memory list runs synchronously, so the names are ready before
            // any page is built.
            this.stepNames = Observable.fromIterable(accessory.getStepStrengths())
                    .map(AnalysisArgumentAccessory.Step::getStepName).toList().blockingGet();
        }

        @Override
        public int getCount() {
            return accessory.getStepStrengths().size();
        }

        /**
         * The tracker is updated first, so the 1006 refreshes that follow read the new selections.
         */
        private void onSelectionsChanged(AnalysisArgumentAccessory.Step step, ViewGroup container,
                                         List<Integer> selections) {
            tracker.setSelections(step, selections);
            for (Runnable callback : stepCallbacks.values()) {
                callback.run();
            }
            // The pager moves on only when the path reaches a leaf option; picking an inner option
            // just opens the next level.
            if (isSelectionComplete(selections, accessory.getOptions())) {
                advancePager(container);
            }
        }

        /**
         * A pick on a 1006 page, whether a child step's position or 100, always moves to the next
         * page.
         */
        private void onStepIndexChanged(AnalysisArgumentAccessory.Step step, ViewGroup container,
                                        Integer selectionIndex) {
            tracker.selectIndex(step, selectionIndex);
            advancePager(container);
        }

        /**
         * Has an effect only when the container is a ViewPager; any other container is left
         * unchanged.
         */
        public static void setPagerItem(ViewGroup container, Integer index) {
            if (container instanceof ViewPager) {
                ((ViewPager) container).setCurrentItem(index);
            }
        }

        public static void advancePager(ViewGroup container) {
            if (container instanceof ViewPager) {
                ViewPager pager = (ViewPager) container;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        }

        // 选择路径走到叶子选项时才算选择完成
        public static boolean isSelectionComplete(List<Integer> selections,
                                                  List<AnalysisArgumentAccessory.Options> options) {
            // Walks the option tree along the path. Example: with options [A(children A1, A2),
            // B(no children)], the path [0] stops at [A1, A2] and returns false, while [0, 1] or
            // [1] reaches an empty list and returns true.
            for (Integer selection : selections) {
                if (CollectionUtils.isEmpty(options)) {
                    break;
                }
                // An index past the end of its level is skipped, so the walk stays on that level.
                if (selection < options.size()) {
                    options = options.get(selection).getOptions();
                }
            }
            return CollectionUtils.isEmpty(options);
        }

        // 按选择路径找到最终选中的叶子选项
        public static AnalysisArgumentAccessory.Options findSelectedOption(List<Integer> selections, int level,
                                                                          List<AnalysisArgumentAccessory.Options> options) {
            // Follows the path recursively and returns the first option that has no children. It
            // returns null when the path is empty, runs out before reaching a leaf, or holds an
            // index no option matches. Example: [0, 1] on the tree above returns A2, and [0]
            // returns null.
            if (!CollectionUtils.isEmpty(selections) && level < selections.size()) {
                for (int i = 0; i < options.size(); i++) {
                    if (selections.get(level).intValue() == i) {
                        AnalysisArgumentAccessory.Options option = options.get(i);
                        if (CollectionUtils.isEmpty(option.getOptions())) {
                            return option;
                        }
                        return findSelectedOption(selections, level + 1, option.getOptions());
                    }
                }
            }
            return null;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final AnalysisArgumentAccessory.Step step = accessory.getStepStrengths().get(position);
            // Clicking a step in the progress view jumps straight to that page.
            final Consumer<Integer> stepIndexCallback = new Consumer<Integer>() {
                @Override
                public void accept(Integer index) {
                    setPagerItem(container, index);
                }
            };
            View pageContent = null;
            switch (step.getStepType()) {
                case 1005:
                    pageContent = LayoutInflater.from(container.getContext())
                            .inflate(R.layout.question_annaysis_argument_page_item, container,
                                    false);
                    StepProgressView stepProgressView =
                            (StepProgressView) pageContent.findViewById(R.id.step_progress);
                    stepProgressView.setSteps(stepNames, position);
                    stepProgressView.setStepClickedCallback(stepIndexCallback);

                    TextView depictView = (TextView) pageContent.findViewById(R.id.depict);
                    depictView.setText(step.getDepict());

                    List<Integer> selections = tracker.getSelections(step);
                    // A new list is used when the step has no stored selections. The tracker
                    // receives it only when the first option is picked.
                    if (selections == null) {
                        selections = new LinkedList<>();
                    }
                    ViewGroup optionsLayout =
                            (ViewGroup) pageContent.findViewById(R.id.options_linear);
                    OptionTreeRenderer treeRenderer = new OptionTreeRenderer(optionsLayout, step,
                            accessory.getOptions(), selections);
                    // 增加选择的回调保存答案
                    treeRenderer.render(
                            new Consumer<List<Integer>>() {
                                @Override
                                public void accept(List<Integer> selections) {
                                    onSelectionsChanged(step, container, selections);
                                }
                            });
                    break;

                case 1006:
                    pageContent = LayoutInflater.from(container.getContext())
                            .inflate(R.layout.question_argument_page_item, container, false);
                    StepProgressView multiStepProgress =
                            (StepProgressView) pageContent.findViewById(R.id.step_progress);
                    multiStepProgress.setSteps(stepNames, position);
                    multiStepProgress.setStepClickedCallback(stepIndexCallback);

                    TextView contentTv = (TextView) pageContent.findViewById(R.id.question_content);
                    contentTv.setText(step.getStepContent());
                    FbFlowLayout flowLayout =
                            (FbFlowLayout) pageContent.findViewById(R.id.options_flow);
                    // The flow layout is not used here; the options are drawn into options_linear
                    // by bindStepOptions.
                    flowLayout.setVisibility(View.GONE);

                    Consumer<Integer> selectCallback = new Consumer<Integer>() {
                        @Override
                        public void accept(Integer selectionIndex) {
                            onStepIndexChanged(step, container, selectionIndex);
                        }
                    };
                    bindStepOptions(pageContent, step, selectCallback);

                    final View finalPageContent = pageContent;
                    Runnable refreshFn = new Runnable() {
                        @Override
                        public void run() {
                            refreshOptions(finalPageContent, step, selectCallback);
                        }
                    };
                    // put replaces any earlier refresh for this step, so a page that is built
                    // again keeps only its newest view.
                    stepCallbacks.put(step, refreshFn);
                    break;
                default:
                    // An empty view keeps page positions matching getCount for step types with no
                    // page design.
                    pageContent = new View(container.getContext());
                    break;
            }
            container.addView(pageContent);
            return pageContent;
        }

        private void refreshOptions(View pageContent,
                                    AnalysisArgumentAccessory.Step step,
                                    Consumer<Integer> selectionCallback) {
            bindStepOptions(pageContent, step, selectionCallback);
        }

        /**
         * Inflates one option row, adds it to optionsLayout, and colors it blue when index equals
         * selectedIdx.
         */
        public static View createOptionView(ViewGroup optionsLayout, String optionContent,
                                            String optionDesc,
                                            final int index, final int selectedIdx,
                                            final Consumer<Integer> selectionCallback) {
            View optionView = LayoutInflater.from(optionsLayout.getContext()).inflate(
                    R.layout.question_annaysis_argument_option_step_item,
                    optionsLayout, false);

            TextView optionTv = optionView.findViewById(R.id.option);
            optionTv.setText(optionContent);

            int textColor = index == selectedIdx ? R.color.fb_blue : R.color.fb_black;
            optionTv.setTextColor(ColorUtils3.getColor(textColor));

            TextView flagView = (TextView) optionView.findViewById(R.id.flag);
            flagView.setVisibility(View.GONE);
            // The flag shows optionDesc only when it is not blank.
            if (CollectionUtils.isBlank(optionDesc)) {
                flagView.setVisibility(View.GONE);
            } else {
                flagView.setVisibility(View.VISIBLE);
                flagView.setText(optionDesc);
            }

            ViewUtils5.addView(optionsLayout, optionView);
            ViewUtils5.setMargins(optionView, DimenUtils.dp2px(20), 0,
                    DimenUtils.dp2px(20), DimenUtils.dp2px(4));

            // The selection callback runs first; the click then recolors every row in
            // optionsLayout, including the "无法选择" row, so only the clicked row is blue.
            optionView.setOnClickListener(v -> {
                selectionCallback.accept(index);
                for (int i = 0; i < optionsLayout.getChildCount(); i++) {
                    View option = optionsLayout.getChildAt(i);

                    TextView depictTv = option.findViewById(R.id.option);
                    int color = option == v ? R.color.fb_blue : R.color.fb_black;
                    depictTv.setTextColor(ColorUtils3.getColor(color));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return optionView;
        }

        /**
         * Rebuilds the option rows of a 1006 page from the tracker's current state; it is called
         * when the page is built and by every refresh.
         */
        public final void bindStepOptions(View pageContent, AnalysisArgumentAccessory.Step step,
                                          final Consumer<Integer> selectionCallback) {
            final ViewGroup optionsLayout =
                    (ViewGroup) pageContent.findViewById(R.id.options_linear);
            final List<AnalysisArgumentAccessory.Step> childSteps =
                    tracker.findChildSteps(step);

            // Clearing the rows first prevents duplicates when a refresh binds the page again.
            optionsLayout.removeAllViews();
            List<Integer> selections = tracker.getSelections(step);
            // -1 equals no row index, so no row is highlighted.
            final int selectedIdx = CollectionUtils.isEmpty(selections) ? -1 : selections.get(0);
            for (int i = 0; i < childSteps.size(); i++) {
                final AnalysisArgumentAccessory.Step childStep = childSteps.get(i);
                // 分解步骤按stepStrengths中的位置作为index.
                int index = accessory.getStepStrengths().indexOf(childStep);
                List<Integer> options = tracker.getSelections(childStep);
                // The flag shows the name of the leaf option the child step's path reaches, or
                // nothing while that path is unfinished.
                AnalysisArgumentAccessory.Options option =
                        findSelectedOption(options, 0,
                                accessory.getOptions());
                createOptionView(optionsLayout, childStep.getDepict(),
                        option != null ? option.getName() : null,
                        index, selectedIdx, selectionCallback);
            }
            // The "无法选择" row is always added last and uses 100, the same value notifyAnswer writes
            // when a step has no children.
            TextView noneOption = (TextView) createOptionView(optionsLayout, "无法选择", null,
                    100, selectedIdx, selectionCallback)
                    .findViewById(R.id.option);
            noneOption.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Draws a 1005 step as stacked levels of buttons, one level per entry of the path plus the
     * next open level, and edits the selections list in place as buttons are clicked.
     */
    public static class OptionTreeRenderer {

        public final ViewGroup container;
        public final AnalysisArgumentAccessory.Step step;
        public final List<AnalysisArgumentAccessory.Options> options;
        /**
         * This is the same list the page got from the tracker (or a new empty one), so in-place
         * edits are visible through tracker.getSelections.
         */
        public final List<Integer> selections;

        public OptionTreeRenderer(ViewGroup container, AnalysisArgumentAccessory.Step step,
                                  List<AnalysisArgumentAccessory.Options> options,
                                  @NonNull List<Integer> selections) {
            this.container = container;
            this.step = step;
            this.options = options;
            this.selections = selections;
        }

        private void refresh(Consumer<List<Integer>> onSelectionChanged) {
            render(onSelectionChanged);
        }

        /**
         * The first level is captioned with the step content; each deeper level uses the desc of
         * the option chosen one level above it.
         */
        public void render(Consumer<List<Integer>> onSelectionChanged) {
            List<AnalysisArgumentAccessory.Options> options = this.options;
            String desc = step.getStepContent();

            int i = 0;
            // Keeps looping while there are old section views to reuse or hide, or while the path
            // still has a level to draw.
            while (i < container.getChildCount() || CollectionUtils.isNotEmpty(options)) {
                View optionDescLayout;
                // Existing sections are reused by position; a new one is inflated only when the
                // path is deeper than anything drawn before.
                if (i < container.getChildCount()) {
                    optionDescLayout = container.getChildAt(i);
                } else {
                    optionDescLayout = LayoutInflater.from(container.getContext())
                            .inflate(R.layout.question_flow_option_section, container, false);
                    ViewUtils5.addView(container, optionDescLayout);
                }

                // Sections below the current path stay attached but are hidden, so a later deeper
                // path can reuse them.
                if (CollectionUtils.isEmpty(options)) {
                    optionDescLayout.setVisibility(View.GONE);
                    i++;
                    continue;
                }
                optionDescLayout.setVisibility(View.VISIBLE);

                TextView optionDesc = (TextView) optionDescLayout.findViewById(R.id.step_content);
                optionDesc.setText(desc);

                ViewGroup flowLayout =
                        (ViewGroup) optionDescLayout.findViewById(R.id.options_flow);
                flowLayout.removeAllViews();
                for (int j = 0; j < options.size(); j++) {
                    RoundCornerButton roundButton =
                            (RoundCornerButton) LayoutInflater.from(container.getContext())
                                    .inflate(R.layout.question_flow_option_item, flowLayout, false);
                    roundButton.setRadius(DimenUtils.dp2px(20));
                    roundButton.setText(options.get(j).getName());
                    roundButton.setTextSize(14);
                    roundButton.setPadding(DimenUtils.dp2px(28), DimenUtils.dp2px(11),
                            DimenUtils.dp2px(28), DimenUtils.dp2px(11));
                    // Each button records its own level, so a click knows which entry of the path
                    // to replace.
                    final int finalI = i;
                    final int optionIndex = j;

                    roundButton.setOnClickListener(v -> {
                        selectOption(finalI, optionIndex, onSelectionChanged, v);
                    });
                    // Example: with selections [1, 0], button 1 on level 0 and button 0 on level 1
                    // are shown selected and bold.
                    boolean selected = selections.size() > i && selections.get(i) == j;
                    roundButton.setSelected(selected);

                    // 为加粗字体.
                    roundButton.setTypeface(
                            selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

                    ViewUtils5.addWrapContentView(flowLayout, roundButton);
                }

                // Moves down to the chosen option's children for the next level. Once the path
                // ends, options becomes null, which only hides the remaining sections.
                if (i < selections.size()) {
                    AnalysisArgumentAccessory.Options selectedOpt = options.get(selections.get(i));
                    options = selectedOpt.getOptions();
                    desc = selectedOpt.getDesc();
                } else {
                    options = null;
                    desc = null;
                }
                i++;
            }
        }

        @SensorsDataInstrumented
        private void selectOption(int level, int index, Consumer<List<Integer>> consumer, View view) {
            if (level < selections.size()) {
                selections.set(level, index);
                while (selections.size() > level + 1) {
                    selections.remove(level + 1);
                }
            } else if (selections.size() == level) {
                selections.add(index);
            }
            // The redraw is posted so it runs after this click handler returns, while the consumer
            // gets the updated list straight away.
            container.post(() -> refresh(consumer));
            consumer.accept(selections);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
