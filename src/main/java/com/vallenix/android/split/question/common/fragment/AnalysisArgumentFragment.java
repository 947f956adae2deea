/*
 * Renders an argument question as a pager of steps read from the accessory looked up with id 111,
 * and saves every change through exerciseContext. bindAnswer builds an AnswerState2 from any saved
 * ArgumentAnswer, then a WrapContentViewPager whose StepPagerAdapter inflates one page per step.
 * Pages for step type 1005 use OptionSection to show a nested option tree, where each chosen index
 * opens the next level. Pages for step type 1006 list the 1005 steps whose first pick matches that
 * step's getSourceHighMultiStage value, plus a fixed "无法选择" entry. Every change goes through
 * AnswerState2.updateSelection and then submitAnswer, which rebuilds the whole ArgumentAnswer and
 * hands it to the callback.
 */
package com.vallenix.android.split.question.common.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.AnalysisArgumentAccessory;
import com.vallenix.android.business.split.question.data.accessory.AnalysisArgumentAccessory.Options;
import com.vallenix.android.business.split.question.data.accessory.AnalysisArgumentAccessory.Step;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.argument.StepProgressView;
import com.vallenix.android.split.question.common.view.graphics.WrapContentViewPager;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.DimenUtils;
import unnamed.CollectionUtils;
import unnamed.AccessoryUtils;
import io.reactivex.Observable;
import unnamed.ViewUtils5;
import unnamed.StringUtils4;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.AnswerConverter;
import unnamed.ColorUtils3;
import androidx.core.util.Consumer;

/**
 * Hosts the step pager inside contentLayout; setAnswerEnabled does nothing, so the pages stay
 * clickable whatever the base class asks.
 */
@Deprecated
public class AnalysisArgumentFragment extends BaseQuestionFragment {
    /**
     * Created in createContentView and handed out by getContainerLayout, so it is null until
     * createContentView has run.
     */
    public LinearLayout contentLayout;
    /**
     * Replaced on every bindAnswer call and holds the selections for the question bound last.
     */
    public AnswerState2 argumentState;

    /**
     * The arguments come from the inherited createArguments helper, built from the id and title.
     */
    public static Fragment newInstance(long id, String title) {
        Fragment analysisArgumentFragment = new AnalysisArgumentFragment();
        analysisArgumentFragment.setArguments(createArguments(id, title));
        return analysisArgumentFragment;
    }

    @Override
    public void bindAnswer(LinearLayout groupAnalysis, Question question, Answer answer) {
        // The state is built before the accessory null check and its constructor accepts a null
        // accessory; the callback forwards each rebuilt answer to onAnswerChanged.
        argumentState = new AnswerState2(
                (ArgumentAnswer) answer,
                (AnalysisArgumentAccessory)
                        AccessoryUtils.findAccessory(question.getAccessories(), 111),
                newAnswer -> onAnswerChanged(question, newAnswer));
        // Same lookup as above; when no accessory is found, nothing is added to groupAnalysis.
        final AnalysisArgumentAccessory accessory = (AnalysisArgumentAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 111);
        if (accessory == null) {
            return;
        }

        ViewPager viewPager = new WrapContentViewPager(groupAnalysis.getContext());
        StepPagerAdapter adapter = new StepPagerAdapter(accessory, argumentState);
        // A limit equal to the page count makes the pager create every step page at once, so each
        // 1006 page has registered its refresh callback before any 1005 page can change.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        ViewUtils5.addView(groupAnalysis, viewPager);
    }

    private void onAnswerChanged(Question question, ArgumentAnswer newAnswer) {
        // exerciseContext is inherited; the answer is stored under the question's id.
        exerciseContext.saveAnswer(question.id, newAnswer);
    }

    public static boolean isAnalysisArgument(Question question) {
        return question.getType() == 83;
    }

    @Override
    public void setAnswerEnabled(boolean isEnabled) {
        // ignore
    }

    @Override
    public LinearLayout getContainerLayout() {
        return contentLayout;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentLayout = new LinearLayout(inflater.getContext());
        return contentLayout;
    }

    /**
     * Holds the selections per Step, using the accessory's Step objects as keys; a 1005 step maps
     * to a path of option indices, one per tree level, and a 1006 step maps to a list whose first
     * entry is a step index or OPTION_ENUM_ANY.
     */
    public static class AnswerState2 {
        /**
         * A missing key means no selection, so getSelection returns null; callers check with
         * CollectionUtils.isEmpty or substitute an empty list.
         */
        public final Map<Step, List<Integer>> answers = new HashMap<>();
        public final AnalysisArgumentAccessory accessory;
        public final Consumer<ArgumentAnswer> callback;

        /**
         * Answers are paired in order with the 1005 and 1006 steps, as notifyAnswer writes them,
         * up to the shorter list. A null answer leaves that step without a selection.
         */
        public AnswerState2(ArgumentAnswer answer, AnalysisArgumentAccessory accessory, Consumer<ArgumentAnswer> callback) {
            this.accessory = accessory;
            this.callback = callback;

            if (answer != null && CollectionUtils.isNotEmpty(answer.getAnswers())
                    && accessory != null && CollectionUtils.isNotEmpty(accessory.getStepStrengths())) {
                int answerIndex = 0;
                for (Step step : accessory.getStepStrengths()) {
                    // Stops once the saved answers run out. Example: steps typed [1005, other,
                    // 1006] with two answers give answer 0 to the first step, skip the other step
                    // without using an answer, and give answer 1 to the 1006 step.
                    if (answerIndex >= answer.getAnswers().size()) {
                        break;
                    }
                    if (step == null || (step.getStepType() != 1005 && step.getStepType() != 1006)) {
                        continue;
                    }
                    // The index advances even when the entry is null, so later answers stay
                    // aligned with their steps.
                    Answer answerStep = answer.getAnswers().get(answerIndex++);
                    if (answerStep == null) {
                        continue;
                    }
                    answers.put(step, convertAnswer(answerStep));
                }
            }
        }

        /**
         * 把原来的答案转换成列表结构
         */
        public static List<Integer> convertAnswer(Answer answer) {
            // A choice answer becomes a one-element list, or an empty list when getChoiceIndex is
            // negative; blank answers are turned into a list by AnswerConverter.getBlankChoices.
            if (answer instanceof ChoiceAnswer) {
                List<Integer> list = new LinkedList<>();
                int choice = AnswerConverter.getChoiceIndex(answer);
                if (choice >= 0) {
                    list.add(choice);
                }
                return list;
            } else if (answer instanceof BlankFillingAnswer) {
                return AnswerConverter.getBlankChoices(answer);
            } else {
                // 未知答案，直接换成空回答
                return new LinkedList<>();
            }
        }

        /**
         * Only a 1006 step has links; every other type gets an immutable empty list. Example: a
         * 1006 step whose getSourceHighMultiStage is 2 links, in accessory order, every 1005 step
         * whose path starts with option 2.
         */
        @NonNull
        public List<Step> findLinkedSteps(Step step) {
            if (step.getStepType() != 1006) {
                return Collections.emptyList();
            }
            List<Step> linked = new LinkedList<>();
            for (Step lowStep : accessory.getStepStrengths()) {
                if (lowStep.getStepType() != 1005) {
                    continue;
                }
                List<Integer> source = getSelection(lowStep);
                if (CollectionUtils.isEmpty(source)) {
                    continue;
                }
                // The first entry of a 1005 path is the index chosen at the top level of the
                // option tree.
                if (source.get(0) != step.getSourceHighMultiStage()) {
                    continue;
                }
                linked.add(lowStep);
            }
            return linked;
        }

        /**
         * Emits one Answer per 1005 or 1006 step in accessory order, the same pairing the
         * constructor reads back; steps of other types add no entry.
         */
        public final void submitAnswer() {
            if (callback == null) {
                return;
            }

            if (accessory == null || !CollectionUtils.isNotEmpty(accessory.getStepStrengths())) {
                return;
            }

            List<Answer> answers = new LinkedList<>();
            for (Step step : accessory.getStepStrengths()) {
                switch (step.getStepType()) {
                    case 1005: {
                        // The 1005 path is joined with commas into a single blank, so the path [1,
                        // 0, 2] is stored as "1,0,2".
                        BlankFillingAnswer answer = new BlankFillingAnswer(
                                new String[]{StringUtils4
                                        .join(getSelection(step), ',')}
                        );
                        answers.add(answer);
                        break;
                    }
                    case 1006: {
                        ChoiceAnswer answer = new ChoiceAnswer();
                        List<Integer> optionList = getSelection(step);
                        if (CollectionUtils.isNotEmpty(optionList)) {
                            // Only the first entry is used as the choice.
                            answer.setChoice(String.valueOf(optionList.get(0)));
                        }
                        // 没有联动选题时给一个无法选择的哨兵
                        else if (CollectionUtils.isEmpty(findLinkedSteps(step))) {
                            answer.setChoice(String.valueOf(StepPagerAdapter.OPTION_ENUM_ANY));
                        }
                        // When linked steps exist but none is picked, the choice is left unset.
                        answers.add(answer);
                        break;
                    }
                }
            }

            ArgumentAnswer answerResult = new ArgumentAnswer();
            answerResult.setAnswers(answers);
            callback.accept(answerResult);
        }

        /**
         * The list is stored as given, not copied; OptionSection passes its own selection list, so
         * its later in-place edits appear in this map too.
         */
        public void updateSelection(Step step, List<Integer> optionList) {
            answers.put(step, optionList);
            // 如果当前是一个多级选题的话需要处理联动选题情况
            if (step.getStepType() == 1005) {
                for (Step highStep : accessory.getStepStrengths()) {
                    if (highStep.getStepType() != 1006) {
                        continue;
                    }

                    List<Integer> highSource = getSelection(highStep);
                    if (CollectionUtils.isEmpty(highSource)) {
                        continue;
                    }

                    // A 1006 pick is a step's position in getStepStrengths, because
                    // bindStepOptions uses that position as the click value. A pick that points at
                    // a step which is no longer linked is cleared; a value at or past the step
                    // count, such as OPTION_ENUM_ANY with fewer than 101 steps, is kept.
                    int selectedIndex = highSource.get(0);
                    if (selectedIndex >= 0
                            && selectedIndex < accessory.getStepStrengths().size()
                            && !findLinkedSteps(highStep).contains(accessory.getStepStrengths().get(selectedIndex))) {
                        // Clearing in place empties the list held in the map, so getSelection for
                        // that step now returns an empty list.
                        highSource.clear();
                    }
                }
            }
            submitAnswer();
        }

        public List<Integer> getSelection(Step step) {
            return answers.get(step);
        }

        /**
         * Wrapped in a mutable LinkedList because updateSelection may later call clear on this
         * list.
         */
        public void selectOption(Step step, int index) {
            updateSelection(step, new LinkedList<>(Collections.singletonList(index)));
        }
    }

    public static class StepPagerAdapter extends PagerAdapter {
        public final AnalysisArgumentAccessory accessory;
        public final AnswerState2 state;
        /**
         * Names in accessory order, given to every page's StepProgressView together with that
         * page's position.
         */
        public final List<String> stepNames;
        /**
         * Click value of the "无法选择" entry, also written by submitAnswer as the choice for a 1006
         * step that has nothing linked.
         */
        public final static int OPTION_ENUM_ANY = 100;
        /**
         * Keyed by 1006 step, each entry rebuilds that page's list of linked steps; it is
         * overwritten when the page is created again.
         */
        public final Map<Step, Runnable> refreshCallbacks = new HashMap<>();

        public StepPagerAdapter(AnalysisArgumentAccessory accessory, AnswerState2 state) {
            this.accessory = accessory;
            this.state = state;
            // fromIterable has no scheduler here, so blockingGet collects the names on the calling
            // thread.
            stepNames = Observable.fromIterable(accessory.getStepStrengths())
                    .map(Step::getStepName)
                    .toList()
                    .blockingGet();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            View view;
            final Step step = accessory.getStepStrengths().get(position);

            // Lets a tap on the progress view jump to a step, but only when the container is a
            // ViewPager.
            Consumer<Integer> goToPositionHandler = pos -> {
                if (container instanceof ViewPager) {
                    ((ViewPager) container).setCurrentItem(pos);
                }
            };

            switch (step.getStepType()) {
                case 1005: {
                    view = LayoutInflater.from(container.getContext()).inflate(R.layout.split_question_annaysis_argument_page_item, container, false);
                    StepProgressView progressView = (StepProgressView) view.findViewById(R.id.step_progress);
                    progressView.setSteps(stepNames, position);
                    progressView.setStepClickedCallback(goToPositionHandler);

                    TextView depictText = (TextView) view.findViewById(R.id.depict);
                    depictText.setText(step.getDepict());

                    // A missing selection is replaced by a fresh list that reaches the state only
                    // when the first click goes through updateSelection.
                    List<Integer> selection = state.getSelection(step);
                    if (selection == null) {
                        selection = new LinkedList<>();
                    }
                    OptionSection section = new OptionSection(
                            (ViewGroup) view.findViewById(R.id.options_linear),
                            step,
                            accessory.getOptions(),
                            selection);
                    section.renderOptions(selections -> onOptionsChanged(step, container, selections));
                    break;
                }
                case 1006: {
                    View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.split_question_argument_page_item, container, false);
                    StepProgressView progressView = (StepProgressView) itemView.findViewById(R.id.step_progress);
                    progressView.setSteps(stepNames, position);
                    progressView.setStepClickedCallback(goToPositionHandler);
                    TextView questionText = (TextView) itemView.findViewById(R.id.question_content);
                    questionText.setText(step.getStepContent());
                    FbFlowLayout flow = (FbFlowLayout) itemView.findViewById(R.id.options_flow);
                    // The flow is hidden; this page shows its entries in options_linear through
                    // bindStepOptions.
                    flow.setVisibility(View.GONE);
                    Consumer<Integer> optionChangedHandler = index -> {
                        onOptionSelected(step, container, index);
                    };
                    bindStepOptions(itemView, step, optionChangedHandler);
                    // Stored so onOptionsChanged can rebuild this page after any 1005 page
                    // changes.
                    refreshCallbacks.put(step, () -> rebindStepOptions(itemView, step, optionChangedHandler));
                    view = itemView;
                    break;
                }
                // Other step types get an empty placeholder View, so every position still has a
                // page.
                default:
                    view = new View(container.getContext());
            }
            container.addView(view);
            return view;
        }

        /**
         * 高阶选项更改
         */
        private void onOptionSelected(Step highStep, ViewGroup container, Integer selection) {
            state.selectOption(highStep, selection);
            // Moves on right after a 1006 pick.
            goToNextPage(container);
        }

        /**
         * 低阶选项更改
         */
        private void onOptionsChanged(Step step, ViewGroup container, List<Integer> selections) {
            state.updateSelection(step, selections);

            // 通知所有的高阶更新
            for (Runnable runnable : refreshCallbacks.values()) {
                runnable.run();
            }

            // 如果完成了则跳转到下一页
            if (isFinished(selections, accessory.getOptions())) {
                goToNextPage(container);
            }
        }

        public static void goToNextPage(ViewGroup container) {
            if (container instanceof ViewPager) {
                ViewPager viewPager = (ViewPager) container;
                // A target past the last page is clamped by ViewPager to the last item.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }

        /**
         * 判断是不是没有后续题目了
         */
        public static boolean isFinished(List<Integer> result, List<Options> nowOptions) {
            for (Integer choose : result) {
                if (CollectionUtils.isEmpty(nowOptions)) {
                    break;
                }
                if (choose < nowOptions.size()) {
                    nowOptions = nowOptions.get(choose).getOptions();
                }
            }
            return CollectionUtils.isEmpty(nowOptions);
        }

        private void rebindStepOptions(View view, Step step, Consumer<Integer> callback) {
            bindStepOptions(view, step, callback);
        }

        /**
         * 绑定一个选项
         */
        public final void bindStepOptions(View itemView, Step currentStep, Consumer<Integer> optionChangedCallback) {
            // 显示高阶选题
            ViewGroup highContainer = (ViewGroup) itemView.findViewById(R.id.options_linear);
            List<Step> linkedSteps = state.findLinkedSteps(currentStep);

            // Cleared first so that a rebind replaces the entries instead of adding to them.
            highContainer.removeAllViews();

            List<Integer> lowStepSelection = state.getSelection(currentStep);
            // The first entry of this step's own pick, or -1 when nothing is picked, decides which
            // entry is drawn blue.
            int selectedStepIndex = CollectionUtils.isEmpty(lowStepSelection)
                    ? -1
                    : lowStepSelection.get(0);

            for (int i = 0; i < linkedSteps.size(); i++) {
                Step highStep = linkedSteps.get(i);
                // The linked step's position becomes the click value, so a click stores that
                // position as the 1006 pick.
                int orderIndex = accessory.getStepStrengths().indexOf(highStep);

                List<Integer> selection = state.getSelection(highStep);
                // The label shows the leaf option reached by the linked step's path, or nothing
                // when the path does not end on a leaf.
                Options selectedOption = findSelectedOption(selection, 0, accessory.getOptions());

                createOptionView(highContainer,
                        highStep.getDepict(),
                        selectedOption != null
                                ? selectedOption.getName()
                                : null,
                        orderIndex,
                        selectedStepIndex,
                        optionChangedCallback
                );
            }

            // 添加一个无法选择的选项
            TextView textView = (TextView) createOptionView(
                    highContainer,
                    "无法选择",
                    null,
                    OPTION_ENUM_ANY,
                    selectedStepIndex,
                    optionChangedCallback)
                    .findViewById(R.id.option);
            // Only the "无法选择" entry is centred.
            textView.setGravity(Gravity.CENTER);
        }

        /**
         * Recurses one level per path entry and returns the leaf option the path ends on. Example:
         * for the path [0, 1], when option 0 has children and its child 1 has none, that child is
         * returned; for the path [0] alone it returns null, since option 0 still has children.
         */
        public static Options findSelectedOption(List<Integer> selections, int level, List<Options> options) {
            if (CollectionUtils.isEmpty(selections) || level >= selections.size()) {
                return null;
            }

            for (int i = 0; i < options.size(); i++) {
                // Scanning instead of a direct get means a negative or too large index simply
                // yields null.
                if (selections.get(level) == i) {
                    Options option = options.get(i);
                    if (CollectionUtils.isEmpty(option.getOptions())) {
                        return option;
                    }
                    return findSelectedOption(selections, level + 1, option.getOptions());
                }
            }
            return null;
        }

        /**
         * Inflates one entry, draws it blue when messageId equals nowState, and on click passes
         * messageId to clickHandler.
         */
        public static View createOptionView(
                ViewGroup container,
                String optionText,
                String flagText,
                int messageId,
                int nowState,
                Consumer<Integer> clickHandler) {
            View view = LayoutInflater
                    .from(container.getContext())
                    .inflate(R.layout.split_question_annaysis_argument_option_step_item, container, false);
            // 文字
            TextView textView = (TextView) view.findViewById(R.id.option);
            textView.setText(optionText);
            textView.setTextColor(ColorUtils3.getColor(messageId == nowState ? R.color.fb_blue : R.color.fb_black));

            // 标签
            TextView flag = (TextView) view.findViewById(R.id.flag);
            flag.setVisibility(View.GONE);
            if (CollectionUtils.isBlank(flagText)) {
                flag.setVisibility(View.GONE);
            } else {
                flag.setVisibility(View.VISIBLE);
                flag.setText(flagText);
            }

            // 添加到容器并绑定事件
            ViewUtils5.addView(container, view);
            ViewUtils5.setMargins(
                    view,
                    DimenUtils.dp2px(20),
                    0,
                    DimenUtils.dp2px(20),
                    DimenUtils.dp2px(4)
            );
            // The listener captures the container so a click can recolour every sibling.
            view.setOnClickListener(v -> onOptionClicked(clickHandler, messageId, container, v));
            return view;
        }

        public static void onOptionClicked(
                Consumer<Integer> clickHandler,
                int messageId,
                ViewGroup container,
                View v) {
            // The handler runs first; then every child of the container is recoloured, which
            // expects each child to hold an R.id.option view, as views made by createOptionView
            // do.
            clickHandler.accept(messageId);
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                TextView textView = (TextView) child.findViewById(R.id.option);
                textView.setTextColor(ColorUtils3.getColor(child == v ? R.color.fb_blue : R.color.fb_black));
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are the inflated Views themselves, so the object returned by instantiateItem
            // is removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return accessory.getStepStrengths().size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Matches because instantiateItem returns the page View as its key.
            return view == object;
        }
    }

    /**
     * Shows a 1005 step's option tree as stacked rows: row 0 lists the top options with the step
     * content, and each later row lists the children of the option picked in the row above, with
     * that option's desc as prompt.
     */
    public static class OptionSection {
        public final AnalysisArgumentAccessory.Step step;
        public final List<AnalysisArgumentAccessory.Options> options;
        public final ViewGroup container;
        /**
         * The same list the state holds after the first change, edited in place by
         * onOptionClicked.
         */
        public final List<Integer> selection;


        public OptionSection(ViewGroup container, Step step, List<Options> options, @NonNull List<Integer> selection) {
            this.container = container;
            this.step = step;
            this.options = options;
            this.selection = selection;
        }

        public void renderOptions(Consumer<List<Integer>> onOptionsChanged) {
            List<Options> nowOptions = options;
            String content = step.getStepContent();

            // Runs while rows already exist or options remain, reusing inflated rows. Example:
            // path [1] where option 1 has children: row 0 shows the top level, row 1 shows option
            // 1's children, and any row created earlier after that is hidden.
            for (int i = 0; i < container.getChildCount() || CollectionUtils.isNotEmpty(nowOptions); i++) {
                View flowView;
                if (i < container.getChildCount()) {
                    flowView = container.getChildAt(i);
                } else {
                    flowView = LayoutInflater.from(container.getContext()).inflate(R.layout.split_question_flow_option_section, container, false);
                    ViewUtils5.addView(container, flowView);
                }

                // Rows deeper than the current path are hidden rather than removed, so a later
                // render can reuse them.
                if (CollectionUtils.isEmpty(nowOptions)) {
                    flowView.setVisibility(View.GONE);
                    continue;
                }

                // 显示flow
                flowView.setVisibility(View.VISIBLE);
                TextView contentView = flowView.findViewById(R.id.step_content);
                contentView.setText(content);
                ViewGroup flowLayout = flowView.findViewById(R.id.options_flow);
                flowLayout.removeAllViews();
                for (int j = 0; j < nowOptions.size(); j++) {
                    RoundCornerButton roundCornerButton =
                            (RoundCornerButton) LayoutInflater.from(container.getContext()).inflate(R.layout.split_question_flow_option_item, flowLayout, false);
                    roundCornerButton.setRadius(DimenUtils.dp2px(20));
                    roundCornerButton.setText(nowOptions.get(j).getName());
                    roundCornerButton.setTextSize(14);
                    roundCornerButton.setPadding(
                            DimenUtils.dp2px(28),
                            DimenUtils.dp2px(11),
                            DimenUtils.dp2px(28),
                            DimenUtils.dp2px(11));

                    int currentI = i;
                    int currentJ = j;
                    roundCornerButton.setOnClickListener(v -> onOptionClicked(currentI, currentJ, onOptionsChanged, v));
                    // An option is drawn selected when the path holds index j at level i.
                    boolean selected = selection.size() > i
                            && selection.get(i) == j;
                    roundCornerButton.setSelected(selected);
                    roundCornerButton.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

                    ViewUtils5.addChildView(flowLayout, roundCornerButton);
                }

                // The next row's options and prompt come from the option picked in this row; with
                // no pick at this level the loop only hides the remaining rows.
                if (i < selection.size()) {
                    Options option = nowOptions.get(selection.get(i));
                    nowOptions = option.getOptions();
                    content = option.getDesc();
                } else {
                    nowOptions = null;
                    content = null;
                }
            }
        }

        private void refreshAfterClick(Consumer<List<Integer>> onOptionsChanged) {
            renderOptions(onOptionsChanged);
        }

        /**
         * Picking in an earlier row replaces that entry and drops all deeper ones; picking in the
         * first unpicked row appends. Example: [2, 0, 1] with option 3 in row 0 becomes [3], and
         * [2] with option 4 in row 1 becomes [2, 4].
         */
        private void onOptionClicked(int i, int j, Consumer<List<Integer>> onOptionsChanged, View v) {
            if (i < selection.size()) {
                selection.set(i, j);
                while (selection.size() > i + 1) {
                    selection.remove(i + 1);
                }
            } else {
                if (selection.size() == i) {
                    selection.add(j);
                }
            }

            // The re-render is posted, so it runs after onOptionsChanged has updated the state and
            // the other pages.
            container.post(() -> refreshAfterClick(onOptionsChanged));
            onOptionsChanged.accept(selection);
        }
    }
}
