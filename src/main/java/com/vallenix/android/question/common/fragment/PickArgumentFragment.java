/*
 * Shows a multi-step argument question: reading materials with tappable blanks, plus a ViewPager
 * with one page per step from the question's accessory. PickArgumentHelper owns a single
 * AnswerManager that holds the chosen conclusion and evidence blank ids and the option indexes
 * picked in each step. It tracks the current page and rebuilds a full ArgumentAnswer for the save
 * callback after each change. Blank taps reach AnswerManager through updateAnswerFromElement, and
 * option-button taps reach it through PickArgumentPagerAdapter. When option 0 of an evidence step
 * and a chosen evidence blank clash, AnswerManager clears one and notifies its observers, the
 * attached material views and evidence option pages, so they redraw. The page advance after
 * picking a conclusion works only once renderArgument has built the pager.
 */
package com.vallenix.android.question.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.accessory.PickArgumentAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.MaterialPanel;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.question.common.view.argument.StepProgressView;
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.Arrays;
import java.util.HashMap;
import java.util.stream.Collectors;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import unnamed.BlankRenderer2;
import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.FillBlankNode;
import unnamed.ListUtils;
import androidx.viewpager.widget.PagerAdapter;
import androidx.core.util.Consumer;
import unnamed.StringUtils;
import unnamed.TextParser;
import unnamed.UbbRenderer3;
import unnamed.UbbRenderer2;
import unnamed.UbbViewFactory;
import unnamed.ViewUtils5;

/**
 * Content is a bare LinearLayout made in createContentView; rendering of materials and steps is
 * delegated to PickArgumentHelper.
 */
@Deprecated
public class PickArgumentFragment extends BaseQuestionFragment {
    public LinearLayout contentLayout;
    public PickArgumentHelper helper;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentLayout = new LinearLayout(inflater.getContext());
        return contentLayout;
    }

    @Override
    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    /**
     * Recognises this question kind by the numeric type code 82 alone.
     */
    public static boolean isPickArgumentQuestion(Question question) {
        return question.getType() == 82;
    }

    /**
     * Returns null until showQuestion has built the helper.
     */
    public static PickArgumentHelper getPresenter(PickArgumentFragment fragment) {
        return fragment.helper;
    }

    @Override
    public void showQuestion(Question question) {
        // The helper is built on the first show from the stored answer; every change to the
        // answer is saved straight back through the presenter.
        if (helper == null) {
            // The stored answer is read only when the helper is created, so later calls keep the
            // in-memory selections instead of re-reading storage.
            UserAnswer userAnswer = presenter.getSettings().getUserAnswer(question.id);
            long questionId = question.id;
            helper = new PickArgumentHelper(question, userAnswer == null ? null : userAnswer.answer,
                    answer -> presenter.saveAnswer(questionId, answer));
        }
        // The lambda runs once per material and builds its panel through the helper, with a
        // selection processor for that question and material; getPresenter(this) reads the helper
        // set just above.
        super.renderQuestionView(question, (activity, q, mat) ->
                getPresenter(this).createPanel(activity, mat, QuestionViewUtils.createProcessorForMaterial(activity, q, mat)));
    }

    /**
     * Builds one pager page per accessory step, choosing layout and behaviour by step type, and
     * writes option taps into the shared AnswerManager; the observable is the one AnswerManager
     * notifies, and it triggers re-rendering of evidence option pages.
     */
    public static class PickArgumentPagerAdapter extends PagerAdapter {
        public final PickArgumentAccessory accessory;
        public final AnswerManager answerManager;
        public final Observable observable;

        public PickArgumentPagerAdapter(PickArgumentAccessory accessory,
                                        AnswerManager answerManager,
                                        Observable observable) {
            this.accessory = accessory;
            this.answerManager = answerManager;
            this.observable = observable;
        }

        @Override
        public int getCount() {
            // Page count equals step count; instantiateItem returns a placeholder View for unknown
            // step types, so page positions still line up with step indexes.
            return accessory.getStepArguments().size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            // Each page's key object is its own view, as instantiateItem returns the inflated
            // view.
            return view == obj;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Collects every step's name, in step order, for the progress indicator; recomputed on
            // each page instantiation.
            List<String> tabNames = io.reactivex.Observable.fromIterable(accessory.getStepArguments())
                    .map(PickArgumentAccessory.Step::getStepName)
                    .toList()
                    .blockingGet();
            PickArgumentAccessory.Step stepArgument = accessory.getStepArguments().get(position);
            // Tapping a step in the progress view jumps the pager to that step's index.
            Consumer<Integer> stepCallback = index -> setPagerItem(container, index);

            View view;
            switch (stepArgument.getStepType()) {
                // Conclusion step: only the progress view and the prompt; the conclusion itself is
                // chosen by tapping blanks in the material.
                case 1001:
                    view = LayoutInflater.from(container.getContext())
                            .inflate(R.layout.question_argument_page_item, container, false);

                    StepProgressView stepProgressView = view.findViewById(R.id.step_progress);
                    stepProgressView.setSteps(tabNames, position);
                    stepProgressView.setStepClickedCallback(stepCallback);

                    TextView questionContent = view.findViewById(R.id.question_content);
                    questionContent.setText(stepArgument.getStepContent());
                    break;

                case 1002:
                    view = LayoutInflater.from(container.getContext())
                            .inflate(R.layout.question_argument_page_item, container, false);

                    StepProgressView stepProgressView1 = view.findViewById(R.id.step_progress);
                    stepProgressView1.setSteps(tabNames, position);
                    stepProgressView1.setStepClickedCallback(stepCallback);

                    TextView questionContent1 = view.findViewById(R.id.question_content);
                    questionContent1.setText(stepArgument.getStepContent());

                    // Evidence step options are a flow of buttons rebuilt from AnswerManager each
                    // time the observer runs, so changes made elsewhere, such as setEvidence
                    // dropping option 0, appear here.
                    FbFlowLayout flowLayout = view.findViewById(R.id.options_flow);
                    flowLayout.setVisibility(View.VISIBLE);
                    Observer observer = (o, arg) -> renderBlankOptions(flowLayout,
                            stepArgument,
                            container,
                            o,
                            arg);
                    // Registered only while the page is attached, so a discarded pager is not
                    // kept by the long-lived AnswerManager.
                    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            // Re-registering and re-rendering on every attach picks up changes
                            // that were made while the page was detached and not observing.
                            observable.addObserver(observer);
                            observer.update(observable, answerManager);
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            observable.deleteObserver(observer);
                        }
                    });
                    // Renders the buttons at once so the page has content before it is attached.
                    observer.update(observable, answerManager);
                    break;

                // Option steps lay out buttons linearly, each toggling on its own, so several
                // indexes can be selected together.
                case 1003:
                case 1004:
                    view = LayoutInflater.from(container.getContext())
                            .inflate(R.layout.question_argument_page_item, container, false);

                    StepProgressView stepProgressView2 = view.findViewById(R.id.step_progress);
                    stepProgressView2.setSteps(tabNames, position);
                    stepProgressView2.setStepClickedCallback(stepCallback);

                    TextView questionContent2 = view.findViewById(R.id.question_content);
                    questionContent2.setText(stepArgument.getStepContent());

                    FbFlowLayout optionsFlow = view.findViewById(R.id.options_flow);
                    optionsFlow.setVisibility(View.GONE);

                    ViewGroup optionsLinear = view.findViewById(R.id.options_linear);
                    // Button i is added as child i; toggleOption relies on this to find a button
                    // by option index, so optionsLinear must hold only these buttons in order.
                    for (int i = 0; i < stepArgument.getOptions().size(); i++) {
                        RoundCornerButton button = createOptionButton(optionsLinear,
                                stepArgument,
                                i,
                                stepArgument.getOptions().get(i),
                                index -> toggleOption(optionsLinear,
                                        stepArgument,
                                        index));
                        ViewUtils5.addChild(optionsLinear, button);
                        ViewUtils5.setSpacing(button, DimenUtils.dp2px(15));
                    }
                    break;

                default:
                    view = new View(container.getContext());
                    break;
            }

            // The page must be added to this container, since destroyItem removes it from the same
            // container.
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Does nothing when the container is not a ViewPager.
         */
        public static void setPagerItem(ViewGroup container, Integer index) {
            if (container instanceof ViewPager) {
                ((ViewPager) container).setCurrentItem(index);
            }
        }

        /**
         * Clears and recreates every option button, so each one's selected state is re-read from
         * AnswerManager in createOptionButton; the observable and argument are not used.
         */
        private void renderBlankOptions(FbFlowLayout flowLayout,
                                        PickArgumentAccessory.Step stepArgument,
                                        ViewGroup container,
                                        Observable o,
                                        Object arg) {
            flowLayout.removeAllViews();
            for (int i = 0; i < stepArgument.getOptions().size(); i++) {
                String option = stepArgument.getOptions().get(i);
                RoundCornerButton optionButton = createOptionButton(flowLayout,
                        stepArgument,
                        i,
                        option,
                        index -> onConclusionSelected(stepArgument,
                                flowLayout,
                                container,
                                index));
                // Replaces the 15dp padding set by createOptionButton with wider horizontal
                // padding for the flow layout.
                optionButton.setPadding(DimenUtils.dp2px(28),
                        DimenUtils.dp2px(11),
                        DimenUtils.dp2px(28),
                        DimenUtils.dp2px(11));
                ViewUtils5.appendView(flowLayout, optionButton);
            }
        }

        /**
         * The button is selected when index i is in the step's current selection; a null or empty
         * selection leaves it unselected. A click passes the option index i, not a view position,
         * to the callback and then records the click for analytics.
         */
        public final RoundCornerButton createOptionButton(ViewGroup container,
                                                          PickArgumentAccessory.Step stepArgument,
                                                          int i,
                                                          String label,
                                                          Consumer<Integer> callback) {
            RoundCornerButton optionButton = (RoundCornerButton) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.question_flow_option_item, container, false);
            optionButton.setText(label);
            optionButton.setTextSize(14);

            Set<Integer> selection = answerManager.getSelection(stepArgument);
            optionButton.setSelected(CollectionUtils.isNotEmpty(selection) && selection.contains(i));
            optionButton.setPadding(DimenUtils.dp2px(15),
                    DimenUtils.dp2px(15),
                    DimenUtils.dp2px(15),
                    DimenUtils.dp2px(15));
            optionButton.setOnClickListener(view -> {
                callback.accept(i);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            return optionButton;
        }

        /**
         * Single choice: the selection becomes just this index, the buttons are re-marked so only
         * that one is selected, and the pager moves one page on. Picking index 0 also clears the
         * evidence and notifies observers, which rebuilds this same flow layout before the
         * re-marking loop runs.
         */
        private void onConclusionSelected(PickArgumentAccessory.Step stepArgument,
                                          FbFlowLayout flowLayout,
                                          ViewGroup container,
                                          Integer position) {
            answerManager.updateSelection(stepArgument, Collections.singleton(position));
            for (int j = 0; j < flowLayout.getChildCount(); j++) {
                flowLayout.getChildAt(j).setSelected(j == position);
            }

            if (container instanceof ViewPager) {
                ((ViewPager) container)
                        .setCurrentItem(((ViewPager) container).getCurrentItem() + 1);
            }
        }

        /**
         * Multi-choice toggle: flips the button at position, then adds or removes that index in
         * the step's selection; returns early when no child exists there. The set from
         * getSelection is the one stored in AnswerManager, so it is changed in place before being
         * stored again; a missing entry starts a new set.
         */
        private void toggleOption(ViewGroup container,
                                  PickArgumentAccessory.Step stepArgument,
                                  Integer position) {
            View childAt = container.getChildAt(position);
            if (childAt == null) {
                return;
            }

            childAt.setSelected(!childAt.isSelected());
            Set<Integer> selection = answerManager.getSelection(stepArgument);
            if (selection == null) {
                selection = new HashSet<>();
            }

            if (childAt.isSelected()) {
                selection.add(position);
            } else {
                selection.remove(position);
            }

            // Storing the selection also pushes a rebuilt answer to the save callback.
            answerManager.updateSelection(stepArgument, selection);
        }
    }

    // 步骤类型：1001 选论点，1002 选论据，1003 / 1004 为选项题
    public static class AnswerManager extends Observable implements ViewPager.OnPageChangeListener {
        /**
         * Option indexes per step, keyed by the Step object itself, so lookups depend on Step's
         * equals and hashCode; a step missing from the map has no selection.
         */
        public final Map<PickArgumentAccessory.Step, Set<Integer>> selections = new HashMap<>();
        public final PickArgumentAccessory accessory;
        public final Consumer<ArgumentAnswer> answerCallback;
        /**
         * Set by onPageSelected; blank taps use it to decide whether they pick a conclusion or
         * evidence, and autoAdvance uses it to decide whether to move on.
         */
        public PickArgumentAccessory.Step currentStep;
        /**
         * conclusion and evidence hold the ids of the chosen fill-blank nodes, or null when none
         * is chosen.
         */
        public String conclusion;
        public String evidence;

        public AnswerManager(ArgumentAnswer argumentAnswer,
                             final PickArgumentAccessory accessory,
                             Consumer<ArgumentAnswer> answerCallback) {
            this.accessory = accessory;
            this.answerCallback = answerCallback;
            // Restoring writes the fields directly and does not call notifyAnswer, so building the
            // manager does not trigger a save.
            restoreAnswers(argumentAnswer, accessory);
        }

        /**
         * Returns the stored set itself or null; a caller that changes the returned set changes
         * the manager's state.
         */
        public Set<Integer> getSelection(PickArgumentAccessory.Step step) {
            return selections.get(step);
        }

        public PickArgumentAccessory.Step getCurrentStep() {
            return currentStep;
        }

        public String getConclusion() {
            return conclusion;
        }

        public String getEvidence() {
            return evidence;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the current step in step with the pager; position must be a valid index into
            // the step list.
            currentStep = accessory.getStepArguments().get(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        /**
         * Stores the selection, which must be non-null, and saves. In an evidence step, option 0
         * and a chosen evidence blank exclude each other: picking option 0 drops the evidence and
         * notifies observers so material highlights and option pages redraw. Any other selection
         * only saves, without notifying.
         */
        public void updateSelection(PickArgumentAccessory.Step step, Set<Integer> selection) {
            selections.put(step, selection);
            // 选择第一个选项，清空证据
            if (step.getStepType() == 1002
                    && selection.contains(0)) {
                this.evidence = null;
                setChanged();
                notifyObservers();
            }
            notifyAnswer();
        }

        /**
         * Any value, including null, is stored and saved; unlike setEvidence, it clears no option.
         */
        public void setConclusion(String conclusion) {
            this.conclusion = conclusion;
            notifyAnswer();
        }

        /**
         * A null or empty evidence just saves. A non-empty one removes the whole selection of the
         * first evidence step when that selection contains option 0, notifying observers so its
         * buttons redraw; the break means only the first step of type 1002 is checked.
         */
        public void setEvidence(String evidence) {
            this.evidence = evidence;
            if (TextUtils.isEmpty(evidence)) {
                notifyAnswer();
                return;
            }
            // 如果选择了证据，那么清空证据类型的选项
            for (PickArgumentAccessory.Step step : accessory.getStepArguments()) {
                if (step.getStepType() == 1002) {
                    Set<Integer> selection = getSelection(step);
                    if (CollectionUtils.isNotEmpty(selection) && selection.contains(0)) {
                        selections.remove(step);
                        setChanged();
                        notifyObservers();
                    }
                    break;
                }
            }
            notifyAnswer();
        }

        /**
         * Maps saved sub-answers to steps by list index, the same order notifyAnswer writes them.
         * Nothing is restored when the saved answer, its list, the accessory or its steps is null
         * or empty; extra answers, null answers, null steps and answers of the wrong class are
         * skipped.
         */
        public final void restoreAnswers(final ArgumentAnswer savedAnswer, PickArgumentAccessory accessory) {
            final List<Answer> answers;
            if (savedAnswer == null
                    || !CollectionUtils.isNotEmpty(answers = savedAnswer.getAnswers())
                    || accessory == null
                    || !CollectionUtils.isNotEmpty(accessory.getStepArguments())) {
                return;
            }

            for (int i = 0; i < answers.size(); i++) {
                Answer answer = answers.get(i);

                if (i >= accessory.getStepArguments().size() || answer == null) {
                    continue;
                }

                final PickArgumentAccessory.Step step = accessory.getStepArguments().get(i);
                if (step == null) {
                    continue;
                }

                switch (step.getStepType()) {
                    case 1001:
                        if (answer instanceof BlankFillingAnswer) {
                            BlankFillingAnswer bfa = (BlankFillingAnswer) answer;
                            if (CollectionUtils.isNotEmptyArray(bfa.getBlanks())) {
                                // For the conclusion step, the first blank is the conclusion id.
                                this.conclusion = bfa.getBlanks()[0];
                            }
                        }
                        break;
                    case 1002:
                        if (answer instanceof BlankFillingAnswer) {
                            BlankFillingAnswer bfa = (BlankFillingAnswer) answer;
                            if (CollectionUtils.isNotEmptyArray(bfa.getBlanks())) {
                                // For the evidence step, blank 0 is the evidence and blank 1, if
                                // all digits, is one selected option index; blanks {"n7", "2"}
                                // restore evidence "n7" and selection {2}. A blank 1 that is not
                                // all digits leaves the step without a selection.
                                this.evidence = bfa.getBlanks()[0];
                                if (bfa.getBlankCount() >= 2) {
                                    final String choice = bfa.getBlanks()[1];
                                    if (!TextUtils.isEmpty(choice) && TextUtils.isDigitsOnly(choice)) {
                                        selections.put(step, new HashSet<Integer>() {
                                            {
                                                add(Integer.parseInt(choice));
                                            }
                                        });
                                    }
                                }
                            }
                        }
                        break;
                    case 1003:
                    case 1004:
                        if (answer instanceof ChoiceAnswer) {
                            ChoiceAnswer choiceAnswer = (ChoiceAnswer) answer;
                            if (CollectionUtils.isNotEmptyText(choiceAnswer.getChoice())) {
                                // Option steps restore the indexes from the choice array into a
                                // new set.
                                selections.put(step, Arrays.stream(choiceAnswer.getChoiceArr()).boxed().collect(Collectors.toSet()));
                            }
                        }
                        break;
                }
            }
        }

        /**
         * Rebuilds the whole answer from current state, one sub-answer per step in step order, and
         * hands it to the callback; does nothing without a callback or steps. Unknown step types
         * get a placeholder answer, so positions stay aligned with restoreAnswers.
         */
        public final void notifyAnswer() {
            if (answerCallback == null
                    || accessory == null
                    || CollectionUtils.isEmpty(accessory.getStepArguments())) {
                return;
            }

            List<Answer> answerList = new LinkedList<>();
            for (int i = 0; i < accessory.getStepArguments().size(); i++) {
                PickArgumentAccessory.Step stepArgument = accessory.getStepArguments().get(i);
                switch (stepArgument.getStepType()) {
                    case 1001:
                        answerList.add(new BlankFillingAnswer(new String[]{conclusion}));
                        break;
                    case 1002:
                        Set<Integer> choices = getSelection(stepArgument);
                        // Evidence steps write blank 0 as the evidence id, or "-1" when none is
                        // chosen, and blank 1 as the selected option indexes joined with commas.
                        answerList.add(new BlankFillingAnswer(new String[]{
                                CollectionUtils.isNotEmptyText(evidence) ? evidence : "-1",
                                StringUtils.join(choices, ',')
                        }));
                        break;
                    case 1003:
                    case 1004:
                        Set<Integer> selections = getSelection(stepArgument);
                        answerList.add(new ChoiceAnswer(StringUtils.join(selections, ',')));
                        break;
                    default:
                        answerList.add(new Answer.UnknownTypeAnswer());
                        break;
                }
            }
            ArgumentAnswer answer = new ArgumentAnswer();
            answer.setAnswers(answerList);
            answerCallback.accept(answer);
        }
    }

    /**
     * Ties material views and the step pager to one AnswerManager for the question;
     * pendingPageAdvance stays null until renderArgument has built a pager.
     */
    public static class PickArgumentHelper {
        public final AnswerManager answerManager;
        public Runnable pendingPageAdvance;

        public PickArgumentHelper(Question question,
                                  Answer savedData,
                                  Consumer<Answer> saveData) {
            // A saved answer of any other class is ignored; the accessory is looked up under the
            // same code 110 as in renderArgument, and each rebuilt ArgumentAnswer goes to the save
            // callback.
            this.answerManager = new AnswerManager((ArgumentAnswer) (savedData instanceof ArgumentAnswer ? savedData : null),
                    (PickArgumentAccessory) ListUtils.findAccessory(question.getAccessories(), 110),
                    saveData::accept);
        }

        /**
         * Restyles every blank with non-empty text by comparing that text with the chosen
         * conclusion and evidence: a match is focused and its text replaced with a label, anything
         * else goes idle. postInvalidate then schedules the redraw.
         */
        public static void refreshHighlights(AnswerManager answerManager, UbbView ubbView) {
            if (answerManager == null || ubbView == null) {
                return;
            }
            for (BlankRenderer2 renderer : ubbView.getElements(BlankRenderer2.class)) {
                if (CollectionUtils.isEmptyText(renderer.getText())) {
                    continue;
                }

                boolean isConclusion = TextUtils.equals(answerManager.getConclusion(), renderer.getText());
                boolean isEvidence = TextUtils.equals(answerManager.getEvidence(), renderer.getText());

                // Tap handling keeps the two ids apart, so this combined case can come only from
                // restored values.
                if (isConclusion && isEvidence) {
                    renderer.applyStyle(BlankStyle.FOCUS);
                    renderer.setText("论点 + 论据");
                } else if (isConclusion) {
                    renderer.applyStyle(BlankStyle.FOCUS);
                    renderer.setText("已选论点");
                } else if (isEvidence) {
                    renderer.applyStyle(BlankStyle.FOCUS);
                    renderer.setText("已选论据");
                } else {
                    renderer.applyStyle(BlankStyle.IDLE);
                }
            }
            ubbView.postInvalidate();
        }

        /**
         * Wraps the material in a MaterialPanel whose content view comes from createUbbView, so
         * the panel's blanks are tappable and highlighted from AnswerManager.
         */
        public View createPanel(Context context, Material material, UbbView.SelectionListener selectionListener) {
            MaterialPanel panel = new MaterialPanel(context);
            panel.render(material,
                    selectionListener,
                    mat -> createUbbView(context, material, mat));
            return panel;
        }

        /**
         * Without the accessory nothing is added and pendingPageAdvance stays unset. AnswerManager
         * is passed both as the answer source and as the Observable the evidence pages observe.
         */
        public void renderArgument(LinearLayout content, Question question) {
            content.setOrientation(LinearLayout.VERTICAL);
            PickArgumentAccessory pickArgumentAccessory = (PickArgumentAccessory) ListUtils.findAccessory(question.getAccessories(),
                    110);
            if (pickArgumentAccessory == null) {
                return;
            }

            ViewPager viewPager = new WrapContentViewPager(content.getContext());
            PickArgumentPagerAdapter adapter = new PickArgumentPagerAdapter(
                    pickArgumentAccessory,
                    answerManager,
                    answerManager
            );

            viewPager.addOnPageChangeListener(answerManager);
            // Keeps every page alive at once, so the option pages stay instantiated and their
            // observers stay registered while attached.
            viewPager.setOffscreenPageLimit(adapter.getCount());
            viewPager.setAdapter(adapter);

            ViewUtils5.addChild(content, viewPager);
            // Sets currentStep for the first page, because ViewPager does not report the initial
            // page to a newly added listener.
            answerManager.onPageSelected(viewPager.getCurrentItem());

            // 选定论点后用于翻到下一页
            this.pendingPageAdvance = () -> advancePage(viewPager);
        }

        /**
         * Parses the material content into a UbbView in which fill-blank nodes become restylable
         * blanks and all other nodes go through the default factory; taps are routed to
         * onElementClick.
         */
        private UbbView createUbbView(Context context, Material material, Material mat) {
            UbbView ubbView = QuestionViewUtils.createUbbView(context);
            ubbView.setUbb(new TextParser().parse(material.getContent()),
                    new UbbRenderer2(ubbView, new UbbRenderer3() {
                        @Override
                        public ClickedElement renderUbb(UbbView ubbView, CategoryNode ubbNode) {
                            // Only fill-blank nodes become BlankRenderer2 elements, which are the
                            // elements refreshHighlights looks up and restyles.
                            if (ubbNode instanceof FillBlankNode) {
                                BlankRenderer2 blankRenderer = new BlankRenderer2(ubbView, ubbNode);
                                blankRenderer.applyStyle(BlankStyle.IDLE);
                                return blankRenderer;
                            } else {
                                return UbbViewFactory.createElementView(this, ubbView, ubbNode);
                            }
                        }
                    })
            );

            ubbView.setElementClickListener((element, position, offset) ->
                    onElementClick(ubbView, element, position, offset));
            // Draws the highlights for existing or restored choices before the view is first
            // attached.
            refreshHighlights(answerManager, ubbView);
            // Each material view redraws its highlights when AnswerManager notifies observers,
            // such as when option 0 clears the evidence. It observes only while attached, so a
            // discarded view is not kept by the long-lived AnswerManager.
            Observer answerObserver = (o, arg) -> onAnswerChanged(ubbView, o, arg);
            ubbView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    answerManager.addObserver(answerObserver);
                    refreshHighlights(answerManager, ubbView);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    answerManager.deleteObserver(answerObserver);
                }
            });
            return ubbView;
        }

        /**
         * Applies a tapped element when the current step is the conclusion or evidence step,
         * climbing from the tapped node to the nearest FillBlankNode ancestor and using its id.
         * Returns false and changes nothing when there is no manager, no current step, another
         * step type, no blank ancestor or an empty id.
         */
        public static boolean updateAnswerFromElement(AnswerManager answerManager,
                                                      ClickedElement element) {
            if (answerManager == null) {
                return false;
            }
            PickArgumentAccessory.Step step = answerManager.getCurrentStep();
            if (step == null) {
                return false;
            }
            if (step.getStepType() != 1001
                    && step.getStepType() != 1002) {
                return false;
            }

            CategoryNode node = element.getNode();
            while (node != null && !(node instanceof FillBlankNode)) {
                node = node.getParent();
            }
            if (node == null) {
                return false;
            }
            if (TextUtils.isEmpty(node.getId())) {
                return false;
            }

            String elementId = node.getId();
            // 再次点击已选中的空则取消选择
            switch (step.getStepType()) {
                case 1001:
                    if (!TextUtils.equals(answerManager.getEvidence(), elementId)) {
                        if (TextUtils.equals(answerManager.getConclusion(), elementId)) {
                            answerManager.setConclusion(null);
                        } else {
                            answerManager.setConclusion(elementId);
                        }
                    }
                    break;
                case 1002:
                    if (!TextUtils.equals(answerManager.getConclusion(), elementId)) {
                        if (TextUtils.equals(answerManager.getEvidence(), elementId)) {
                            answerManager.setEvidence(null);
                        } else {
                            answerManager.setEvidence(elementId);
                        }
                    }
                    break;
            }
            return true;
        }

        /**
         * Redraws highlights and tries to advance only after a tap that updateAnswerFromElement
         * accepted; the return value reports whether the tap was handled.
         */
        private boolean onElementClick(UbbView ubbView,
                                       ClickedElement element,
                                       int elemIdx,
                                       int offset) {
            boolean updated = updateAnswerFromElement(answerManager, element);
            if (updated) {
                refreshHighlights(answerManager, ubbView);
            }
            if (updated) {
                autoAdvance(answerManager);
            }
            return updated;
        }

        /**
         * 选择论点后，自动进入下一页
         */
        public final void autoAdvance(AnswerManager answerManager) {
            // Advances only when renderArgument has set up the pager, the current step is the
            // conclusion step and a conclusion is set, so clearing the conclusion by a repeat tap
            // stays on the page.
            if (pendingPageAdvance == null) {
                return;
            }
            if (answerManager == null
                    || answerManager.getCurrentStep() == null
                    || answerManager.getCurrentStep().getStepType() != 1001) {
                return;
            }
            if (TextUtils.isEmpty(answerManager.getConclusion())) {
                return;
            }
            pendingPageAdvance.run();
        }

        /**
         * The observable and argument are ignored; highlights are recomputed from AnswerManager.
         */
        private void onAnswerChanged(UbbView ubbView, Observable o, Object arg) {
            refreshHighlights(answerManager, ubbView);
        }

        /**
         * ViewPager clamps the index, so on the last page this stays put.
         */
        public static void advancePage(ViewPager pager) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }
}
