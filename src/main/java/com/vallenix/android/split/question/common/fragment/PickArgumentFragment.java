/*
 * Renders an argument question as a material text whose blanks the user taps, plus a pager with
 * one page per step. The user's choices become an ArgumentAnswer that is saved through the
 * exercise context. AnswerManager holds the shared state: the blank id picked as argument, the
 * blank id picked as evidence, option indices per step, and the step on the visible page.
 * PickArgumentHelper owns one AnswerManager and wires both the material view and the step pager to
 * it, and StepPagerAdapter builds the step pages. Every change goes through an AnswerManager
 * setter, which rebuilds the whole answer and passes it to the save callback. Observer
 * notifications repaint the attached views whenever one evidence choice clears the other.
 */
package com.vallenix.android.split.question.common.fragment;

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
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.PickArgumentAccessory;
import com.vallenix.android.business.split.question.data.accessory.PickArgumentAccessory.Step;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.MaterialPanel;
import com.vallenix.android.split.question.common.view.argument.StepProgressView;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.graphics.WrapContentViewPager;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import unnamed.CategoryNode;
import unnamed.DimenUtils;
import unnamed.CollectionUtils;
import unnamed.AccessoryUtils;
import unnamed.CollectionUtils2;
import unnamed.UbbRenderer2;

import unnamed.FillBlankNode;
import unnamed.TextParser;
import unnamed.ClickedElement;
import unnamed.ViewUtils5;
import unnamed.UbbViewFactory;
import unnamed.StringUtils4;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.UbbRenderer3;
import unnamed.BlankRenderer2;
import androidx.core.util.Consumer;

@Deprecated
public class PickArgumentFragment extends BaseQuestionFragment {

    public PickArgumentHelper helper5;
    public LinearLayout contentLayout;

    /**
     * 原选论点题型，已废弃。
     */
    public static Fragment newInstance(long id, String keypointId) {
        PickArgumentFragment f = new PickArgumentFragment();
        f.setArguments(createArguments(id, keypointId));
        return f;
    }

    /**
     * helper5 is built only on the first load, so the answer cached at that moment seeds
     * AnswerManager. Later loads keep the in-memory state, and each change it reports is saved
     * under this question's id.
     */
    @Override
    public void onQuestionLoaded(Question question) {
        if (helper5 == null) {
            Answer answer = this.exerciseContext.getOptionCache().getAnswer(question.id);
            this.helper5 = new PickArgumentHelper(question, answer, answer1 -> saveAnswer(question, answer1));
        }
        // Material views come from the helper so that tapping their blanks picks the argument and
        // evidence.
        super.renderQuestion(question, new QuestionViews.MaterialViewFactory() {
            @Override
            public View createLegacyMaterialView(Context context, Material material, UbbView.SelectionListener selectionListener) {
                return helper5.createMaterialPanel(context, material, selectionListener);
            }
        });
    }

    private void saveAnswer(Question question, Answer answer) {
        this.exerciseContext.saveAnswer(question.id, answer);
    }

    public static boolean isArgumentQuestion(Question question) {
        return question.getType() == 82;
    }

    @Override
    public LinearLayout getContainerLayout() {
        return this.contentLayout;
    }

    @Override
    public void bindAnswer(LinearLayout linearLayout, Question question, Answer answer) {
        // The pager reads its state from helper5's AnswerManager rather than from the answer
        // parameter, so onQuestionLoaded must have created helper5 first.
        this.helper5.setupPager(linearLayout, question);
    }

    /**
     * Left empty, so answering is never disabled for this question type.
     */
    @Override
    public void setAnswerEnabled(boolean z) {
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout is kept in contentLayout so getContainerLayout can return the same instance.
        this.contentLayout = new LinearLayout(inflater.getContext());
        return this.contentLayout;
    }

    /**
     * Holds the answer state and observes the step pager. Observers are notified only when an
     * evidence blank and evidence option 0 displace each other, while the save listener is told of
     * every change through notifyAnswerChanged.
     */
    public static class AnswerManager extends Observable implements ViewPager.OnPageChangeListener {
        /**
         * Id of the blank picked as the argument, or null.
         */
        public String textAnswer;
        /**
         * Id of the blank picked as evidence, or null. Picking option 0 in the evidence step sets
         * it back to null.
         */
        public String secondText;
        /**
         * A step with no entry has no selection, and getSelectedOptions then returns null for it.
         */
        public final Map<Step, Set<Integer>> selectedOptions = new HashMap<>();
        public final PickArgumentAccessory accessory;
        public final Consumer<ArgumentAnswer> listener;
        /**
         * Step shown on the visible pager page. It stays null until onPageSelected first runs.
         */
        public Step currentStep;

        public AnswerManager(ArgumentAnswer answer, PickArgumentAccessory accessory2, Consumer<ArgumentAnswer> listener2) {
            this.accessory = accessory2;
            this.listener = listener2;
            restoreAnswers(answer, accessory2);
        }

        /**
         * Builds one answer per step, in step order, from the current state. For example, steps of
         * type 1001, 1002 and 1003 with textAnswer "b1", no evidence blank, {2} for the evidence
         * step and {0} for the choice step give ["b1"], ["-1","2"] and the choice "0".
         */
        public final void notifyAnswerChanged() {
            if (this.listener == null) {
                return;
            }
            // With no accessory or no steps, nothing is reported, not even an empty answer.
            if (this.accessory != null && !CollectionUtils.isEmpty(this.accessory.getStepArguments())) {
                List<Answer> answers = new LinkedList<>();
                for (int i = 0; i < this.accessory.getStepArguments().size(); i++) {
                    Step step = this.accessory.getStepArguments().get(i);
                    int stepType = step.getStepType();
                    if (stepType == 1001) {
                        // The argument step is a single blank holding the chosen blank id, which
                        // may be null.
                        Answer choiceAnswer = new BlankFillingAnswer(new String[]{this.textAnswer});
                        answers.add(choiceAnswer);
                    } else if (stepType == 1002) {
                        Set<Integer> selected = getSelectedOptions(step);
                        // The evidence step has two blanks: the evidence blank id (or "-1" when
                        // none is chosen), then the selected option indices joined by commas.
                        Answer evidenceAnswer = new BlankFillingAnswer(new String[]{
                                CollectionUtils.isTextNotEmpty(this.secondText) ? this.secondText : "-1",
                                StringUtils4.join(selected, ',')});
                        answers.add(evidenceAnswer);
                    } else if (stepType == 1003 || stepType == 1004) {
                        Answer answer = new ChoiceAnswer(StringUtils4.join(getSelectedOptions(step), ','));
                        answers.add(answer);
                    } else {
                        // A placeholder keeps the list aligned with the steps, so restoreAnswers
                        // can pair answers and steps by index.
                        answers.add(new Answer.UnknownTypeAnswer());
                    }
                }
                ArgumentAnswer argumentAnswer = new ArgumentAnswer();
                argumentAnswer.setAnswers(answers);
                this.listener.accept(argumentAnswer);
            }
        }

        /**
         * Reverses notifyAnswerChanged by walking answers and steps together by index and stopping
         * at the shorter list. Null entries, and answers whose class does not fit the step type,
         * are skipped and leave that part of the state unset.
         */
        public final void restoreAnswers(ArgumentAnswer answer, PickArgumentAccessory accessory2) {
            if (answer != null && CollectionUtils.isNotEmpty(answer.getAnswers()) && accessory2 != null && CollectionUtils.isNotEmpty(accessory2.getStepArguments())) {
                for (int i = 0; i < answer.getAnswers().size() && i < accessory2.getStepArguments().size(); i++) {
                    Answer stepAnswer = answer.getAnswers().get(i);
                    if (stepAnswer != null) {
                        Step step = accessory2.getStepArguments().get(i);
                        if (step != null) {
                            int stepType = step.getStepType();
                            if (stepType == 1001) {
                                if (stepAnswer instanceof BlankFillingAnswer) {
                                    BlankFillingAnswer blankFillingAnswer = (BlankFillingAnswer) stepAnswer;
                                    if (CollectionUtils.isArrayNotEmpty(blankFillingAnswer.getBlanks())) {
                                        this.textAnswer = blankFillingAnswer.getBlanks()[0];
                                    }
                                }
                            } else if (stepType == 1002) {
                                if (stepAnswer instanceof BlankFillingAnswer) {
                                    BlankFillingAnswer evidenceAnswer = (BlankFillingAnswer) stepAnswer;
                                    if (CollectionUtils.isArrayNotEmpty(evidenceAnswer.getBlanks())) {
                                        this.secondText = evidenceAnswer.getBlanks()[0];
                                        if (evidenceAnswer.getBlankCount() >= 2) {
                                            // Only a single index is restored from the second
                                            // blank. A value with anything but digits, such as
                                            // "0,2", is ignored and leaves the step with no
                                            // selection, while "1" restores {1}.
                                            final String choiceStr = evidenceAnswer.getBlanks()[1];
                                            if (!TextUtils.isEmpty(choiceStr) && TextUtils.isDigitsOnly(choiceStr)) {
                                                Set<Integer> set = new HashSet<Integer>() {{
                                                    add(Integer.parseInt(choiceStr));
                                                }};
                                                this.selectedOptions.put(step, set);
                                            }
                                        }
                                    }
                                }
                            } else if ((stepType == 1003 || stepType == 1004) && (stepAnswer instanceof ChoiceAnswer)) {
                                ChoiceAnswer choiceAnswer = (ChoiceAnswer) stepAnswer;
                                if (CollectionUtils.isTextNotEmpty(choiceAnswer.getChoice())) {
                                    // The choice text is split by getChoiceArr into the step's
                                    // selected index set.
                                    this.selectedOptions.put(step, CollectionUtils2.toSet(choiceAnswer.getChoiceArr()));
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * The set is stored as passed, without copying; toggleOption passes back the same set it
         * has just edited. Picking option 0 in an evidence step clears the evidence blank and
         * notifies observers, so the blank styles repaint.
         */
        public void setSelectedOptions(Step step, Set<Integer> set) {
            this.selectedOptions.put(step, set);
            if (step.getStepType() == 1002 && set.contains(0)) {
                this.secondText = null;
                setChanged();
                notifyObservers();
            }
            notifyAnswerChanged();
        }

        public Set<Integer> getSelectedOptions(Step step) {
            return this.selectedOptions.get(step);
        }

        public Step getCurrentStep() {
            return this.currentStep;
        }

        public void setTextAnswer(String str) {
            this.textAnswer = str;
            notifyAnswerChanged();
        }

        public String getTextAnswer() {
            return this.textAnswer;
        }

        public String getSecondText() {
            return this.secondText;
        }

        /**
         * Setting a non-empty blank id drops the evidence step's whole selection, not just option
         * 0, when that selection contains 0. Observers then rebuild the option buttons. Setting
         * null only records it and reports the change.
         */
        public void setSecondText(String str) {
            this.secondText = str;
            if (!TextUtils.isEmpty(this.secondText)) {
                // Only the first step of type 1002 is checked.
                Iterator it = this.accessory.getStepArguments().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Step step = (Step) it.next();
                    if (step.getStepType() == 1002) {
                        Set<Integer> options = getSelectedOptions(step);
                        if (CollectionUtils.isNotEmpty(options) && options.contains(0)) {
                            this.selectedOptions.remove(step);
                            setChanged();
                            notifyObservers();
                        }
                        break;
                    }
                }
            }
            notifyAnswerChanged();
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        /**
         * Keeps currentStep matched to the visible page, because toggleBlankAnswer and
         * maybeAdvance act on it. The index is used directly as a step position.
         */
        @Override
        public void onPageSelected(int i) {
            this.currentStep = this.accessory.getStepArguments().get(i);
        }
    }

    public static class PickArgumentHelper {

        public final AnswerManager answerManager;
        public Runnable onNextStep5;

        /**
         * Steps come from the accessory of type 110. When there is none, notifyAnswerChanged
         * reports nothing. A cached answer that is not an ArgumentAnswer starts the state empty.
         */
        public PickArgumentHelper(Question question, Answer answer, Consumer<Answer> consumer) {
            answerManager = new AnswerManager(answer instanceof ArgumentAnswer ? (ArgumentAnswer) answer : null,
                    (PickArgumentAccessory) AccessoryUtils.getAccessory(question.getAccessories(), 110), consumer::accept);
        }

        /**
         * Walks up from the clicked node to the nearest FillBlankNode. It returns true for any
         * blank with an id tapped during an argument or evidence step, even if nothing changed. A
         * blank already holding the other role cannot be taken: with textAnswer "b1", tapping "b1"
         * in the evidence step changes nothing. Tapping the current pick again clears it.
         */
        public static boolean toggleBlankAnswer(AnswerManager answerManager, ClickedElement clickedElement) {
            if (answerManager == null) {
                return false;
            }
            Step step = answerManager.getCurrentStep();
            if (step == null) {
                return false;
            }
            if (step.getStepType() != 1001 && step.getStepType() != 1002) {
                return false;
            }
            CategoryNode categoryNode = clickedElement.getNode();
            while (categoryNode != null && !(categoryNode instanceof FillBlankNode)) {
                categoryNode = categoryNode.getParent();
            }
            if (categoryNode == null || TextUtils.isEmpty(categoryNode.getId())) {
                return false;
            }
            String id = categoryNode.getId();
            switch (step.getStepType()) {
                case 1001:
                    if (!TextUtils.equals(answerManager.getSecondText(), id)) {
                        if (TextUtils.equals(answerManager.getTextAnswer(), id)) {
                            answerManager.setTextAnswer(null);
                        } else {
                            answerManager.setTextAnswer(id);
                        }
                    }
                    break;
                case 1002:
                    if (!TextUtils.equals(answerManager.getTextAnswer(), id)) {
                        if (TextUtils.equals(answerManager.getSecondText(), id)) {
                            answerManager.setSecondText(null);
                        } else {
                            answerManager.setSecondText(id);
                        }
                    }
                    break;
            }
            return true;
        }

        /**
         * Advances only during an argument step, and only once a blank is chosen, so clearing the
         * pick does not move pages. Before setupPager sets onNextStep5, it does nothing.
         */
        public final void maybeAdvance(AnswerManager answerManager) {
            if (this.onNextStep5 == null) {
                return;
            }
            if (answerManager != null && answerManager.getCurrentStep() != null && answerManager.getCurrentStep().getStepType() == 1001) {
                if (TextUtils.isEmpty(answerManager.getTextAnswer())) {
                    return;
                }
                this.onNextStep5.run();
            }
        }

        /**
         * Each rendered material gets its own observer, added only while the view is attached and
         * removed on detach. Through it, option 0 clearing the evidence blank also repaints the
         * blanks here.
         */
        public View createMaterialPanel(Context context, Material material, UbbView.SelectionListener selectionListener) {
            MaterialPanel materialPanel = new MaterialPanel(context);
            materialPanel.render(material, selectionListener, material2 -> {
                UbbView ubbView = QuestionViews.createUbbView(context);
                // Blanks are drawn as BlankRenderer2, starting idle. Every other node uses the
                // default element view.
                ubbView.setUbb(new TextParser().parse(material.getContent()), new UbbRenderer2(ubbView, new UbbRenderer3() {

                    @Override
                    public ClickedElement renderUbb(UbbView ubbView, CategoryNode categoryNode) {
                        if (categoryNode instanceof FillBlankNode) {
                            BlankRenderer2 blankElement = new BlankRenderer2(ubbView, categoryNode);
                            blankElement.applyStyle(BlankStyle.IDLE);
                            return blankElement;
                        }
                        return UbbViewFactory.createElementView(this, ubbView, categoryNode);
                    }
                }));
                // Both the style refresh and the auto-advance run only for a handled tap, and the
                // refresh comes first so the blanks update before the page moves.
                ubbView.setElementClickListener((clickedElement, integer, integer3) -> {
                    boolean changed = toggleBlankAnswer(answerManager, clickedElement);
                    if (changed) {
                        refreshBlankStyles(answerManager, ubbView);
                    }
                    if (changed) {
                        maybeAdvance(answerManager);
                    }
                    return Boolean.valueOf(changed);
                });
                refreshBlankStyles(answerManager, ubbView);
                Observer blankObserver = (observable, o) -> refreshBlankStyles(answerManager, ubbView);
                // The view repaints again on attach, because the state may have changed while the
                // view was detached and had no observer.
                ubbView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        answerManager.addObserver(blankObserver);
                        refreshBlankStyles(answerManager, ubbView);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        answerManager.deleteObserver(blankObserver);
                    }
                });
                return ubbView;
            });
            return materialPanel;
        }

        /**
         * Styles each blank by its role, showing FOCUS with a label for argument, evidence or
         * both, and IDLE otherwise. Blanks with an empty id keep their current style.
         */
        public static void refreshBlankStyles(AnswerManager answerManager, UbbView ubbView) {
            if (answerManager != null) {
                if (ubbView != null) {
                    for (BlankRenderer2 next : ubbView.getElements(BlankRenderer2.class)) {
                        if (!CollectionUtils.isTextEmpty(next.getId())) {
                            boolean z = TextUtils.equals(answerManager.getTextAnswer(), next.getId());
                            boolean isFocus = TextUtils.equals(answerManager.getSecondText(), next.getId());
                            // Both flags hold only when textAnswer and secondText are the same id.
                            // toggleBlankAnswer never sets that, but restoreAnswers can load it
                            // from a saved answer.
                            if (z && isFocus) {
                                next.applyStyle(BlankStyle.FOCUS);
                                next.setText("论点 + 论据");
                            } else if (z) {
                                next.applyStyle(BlankStyle.FOCUS);
                                next.setText("已选论点");
                            } else if (isFocus) {
                                next.applyStyle(BlankStyle.FOCUS);
                                next.setText("已选论据");
                            } else {
                                next.applyStyle(BlankStyle.IDLE);
                            }
                        }
                    }
                    ubbView.postInvalidate();
                }
            }
        }

        /**
         * Returns without adding a pager when the question has no accessory of type 110.
         * AnswerManager serves as both the adapter's Observable and the page listener, so
         * currentStep follows swipes.
         */
        public void setupPager(LinearLayout linearLayout, Question question) {
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            PickArgumentAccessory accessory = (PickArgumentAccessory) AccessoryUtils.getAccessory(question.getAccessories(), 110);
            if (accessory == null) {
                return;
            }
            ViewPager viewPager = new WrapContentViewPager(linearLayout.getContext());
            StepPagerAdapter pagerAdapter = new StepPagerAdapter(accessory, answerManager, answerManager);
            viewPager.addOnPageChangeListener(this.answerManager);
            // The offscreen limit equals the step count, so no page is destroyed. Each page keeps
            // its buttons and observer while the user moves between steps.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            viewPager.setAdapter(pagerAdapter);
            ViewUtils5.addView(linearLayout, viewPager);
            // ViewPager does not call onPageSelected for the initial page, so currentStep is
            // seeded by hand from the current item.
            answerManager.onPageSelected(viewPager.getCurrentItem());
            // Each call replaces this target with the newest pager. Until the first call,
            // maybeAdvance has nowhere to go.
            this.onNextStep5 = () -> advancePage(viewPager);
        }

        /**
         * On the last page, ViewPager clamps the index to the final item, so the pager stays put.
         */
        public static void advancePage(ViewPager viewPager) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    /**
     * Builds one page per step, each with a step progress header and the step's text. Evidence
     * steps add single-choice options in a flow layout that is rebuilt whenever the observable
     * notifies. Choice steps add toggle buttons in a linear list that are built once. Any other
     * step type gets an empty view.
     */
    public static class StepPagerAdapter extends PagerAdapter {

        public final PickArgumentAccessory accessory;
        public final AnswerManager answerManager;
        public final Observable observable;

        public StepPagerAdapter(PickArgumentAccessory accessory2, AnswerManager answerManager2, Observable observable2) {
            this.accessory = accessory2;
            this.answerManager = answerManager2;
            this.observable = observable2;
        }

        /**
         * Progress header clicks use this to jump to a step. It acts only when the container
         * passed to instantiateItem is the ViewPager.
         */
        public static void selectPage(ViewGroup viewGroup, Integer num) {
            if (viewGroup instanceof ViewPager) {
                ((ViewPager) viewGroup).setCurrentItem(num.intValue());
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The step names are collected again for every page with a blocking RxJava call, which
            // runs synchronously on the calling thread.
            List<String> steps = io.reactivex.Observable.fromIterable(this.accessory.getStepArguments())
                    .map(PickArgumentAccessory.Step::getStepName)
                    .toList()
                    .blockingGet();
            View item;
            Step step = this.accessory.getStepArguments().get(position);
            Consumer<Integer> stepClickCallback = (Consumer<Integer>) integer -> {
                StepPagerAdapter.selectPage(container, integer);
            };
            switch (step.getStepType()) {
                case 1001:
                    item = LayoutInflater.from(container.getContext()).inflate(R.layout.split_question_argument_page_item, container, false);
                    StepProgressView progressView = (StepProgressView) item.findViewById(R.id.step_progress);
                    progressView.setSteps(steps, position);
                    progressView.setStepClickedCallback(stepClickCallback);
                    ((TextView) item.findViewById(R.id.question_content)).setText(step.getStepContent());
                    break;
                case 1002:
                    item = LayoutInflater.from(container.getContext()).inflate(R.layout.split_question_argument_page_item, container, false);
                    StepProgressView progressView2 = (StepProgressView) item.findViewById(R.id.step_progress);
                    progressView2.setSteps(steps, position);
                    progressView2.setStepClickedCallback(stepClickCallback);
                    ((TextView) item.findViewById(R.id.question_content)).setText(step.getStepContent());
                    FbFlowLayout flowLayout = (FbFlowLayout) item.findViewById(R.id.options_flow);
                    flowLayout.setVisibility(View.VISIBLE);
                    // Each notification rebuilds the flow buttons, so their selected state follows
                    // AnswerManager, for example after setSecondText drops option 0.
                    Observer observer = (observable, o) -> refreshFlowOptions(flowLayout, step, container, observable, o);
                    // The observer is registered only while the page is attached, so a discarded
                    // pager does not stay reachable from the long-lived AnswerManager.
                    item.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            observable.addObserver(observer);
                            observer.update(observable, answerManager);
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            observable.deleteObserver(observer);
                        }
                    });
                    // Builds the buttons at once so the page has options before it is attached.
                    // Attaching rebuilds them again.
                    observer.update(this.observable, this.answerManager);
                    break;
                case 1003:
                case 1004:
                    item = LayoutInflater.from(container.getContext()).inflate(R.layout.split_question_argument_page_item, container, false);
                    StepProgressView progressView3 = (StepProgressView) item.findViewById(R.id.step_progress);
                    progressView3.setSteps(steps, position);
                    progressView3.setStepClickedCallback(stepClickCallback);
                    ((TextView) item.findViewById(R.id.question_content)).setText(step.getStepContent());
                    ((FbFlowLayout) item.findViewById(R.id.options_flow)).setVisibility(View.GONE);
                    // These buttons are never rebuilt: toggleOption flips each one in place and
                    // copies the result into AnswerManager.
                    ViewGroup optionViewGroup = (ViewGroup) item.findViewById(R.id.options_linear);
                    for (int i = 0; i < step.getOptions().size(); i++) {
                        // Each callback receives its own index i, which toggleOption uses both as
                        // the child position and as the option value.
                        RoundCornerButton optionButton = createOptionButton(optionViewGroup, step, i, step.getOptions().get(i), (Consumer<Integer>) (integer) -> {
                            toggleOption(optionViewGroup, step, integer);
                        });
                        ViewUtils5.addView(optionViewGroup, optionButton);
                        ViewUtils5.setMargin(optionButton, DimenUtils.dpToPx(15));
                    }
                    break;
                default:
                    item = new View(container.getContext());
                    break;
            }
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return this.accessory.getStepArguments().size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        /**
         * Single choice: the step's selection becomes just this index, buttons are highlighted by
         * child position, and the pager moves on one page. With index 0, setSelectedOptions also
         * clears the evidence blank and rebuilds these buttons through the observer.
         */
        private void selectOption(Step step, FbFlowLayout optionsFlow, ViewGroup container, Integer optionIndex) {
            this.answerManager.setSelectedOptions(step, Collections.singleton(optionIndex));
            for (int i = 0; i < optionsFlow.getChildCount(); i++) {
                optionsFlow.getChildAt(i).setSelected(i == optionIndex.intValue());
            }
            if (container instanceof ViewPager) {
                ViewPager pager = (ViewPager) container;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        }

        /**
         * The button's selected flag decides the result and the stored set is updated to match.
         * For example, with {1} stored, tapping index 2 gives {1,2}, and then tapping 1 gives {2}.
         * When no set exists yet, a new one is created before saving.
         */
        private void toggleOption(ViewGroup optionsFlow, Step step, Integer optionIndex) {
            View optionButton = optionsFlow.getChildAt(optionIndex);
            if (optionButton == null) {
                return;
            }
            optionButton.setSelected(!optionButton.isSelected());
            Set<Integer> selected = this.answerManager.getSelectedOptions(step);
            if (selected == null) {
                selected = new HashSet<>();
            }
            if (optionButton.isSelected()) {
                selected.add(optionIndex);
            } else {
                selected.remove(optionIndex);
            }
            this.answerManager.setSelectedOptions(step, selected);
        }

        /**
         * The initial selected state is read from AnswerManager, so rebuilt buttons show the
         * current picks. A click passes this button's index to clickCallback and is then reported
         * to the analytics SDK.
         */
        public final RoundCornerButton createOptionButton(ViewGroup parent, Step step, int index, String text, Consumer<Integer> clickCallback) {
            RoundCornerButton button = (RoundCornerButton) LayoutInflater.from(parent.getContext()).inflate(R.layout.split_question_flow_option_item, parent, false);
            button.setText(text);
            button.setTextSize(14.0f);
            Set<Integer> stepSelection = this.answerManager.getSelectedOptions(step);
            button.setSelected(CollectionUtils.isNotEmpty(stepSelection) && stepSelection.contains(index));
            button.setPadding(DimenUtils.dpToPx(15), DimenUtils.dpToPx(15), DimenUtils.dpToPx(15), DimenUtils.dpToPx(15));
            button.setOnClickListener(view -> dispatchClick(clickCallback, index, view));
            return button;
        }

        @SensorsDataInstrumented
        public static void dispatchClick(Consumer callback, int index, View view) {
            callback.accept(index);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Removes and recreates every button, so the button order always matches the step's option
         * order and the child positions that selectOption uses.
         */
        private void refreshFlowOptions(FbFlowLayout optionsFlow, Step step, ViewGroup viewGroup, Observable observable2, Object o) {
            optionsFlow.removeAllViews();
            for (int i = 0; i < step.getOptions().size(); i++) {
                RoundCornerButton optionButton = createOptionButton(optionsFlow, step, i, step.getOptions().get(i),
                        (Consumer<Integer>) ((integer) -> {
                            selectOption(step, optionsFlow, viewGroup, integer);
                        }));
                // Replaces the 15dp padding set in createOptionButton with the flow layout's
                // wider, shorter padding.
                optionButton.setPadding(DimenUtils.dpToPx(28), DimenUtils.dpToPx(11), DimenUtils.dpToPx(28), DimenUtils.dpToPx(11));
                ViewUtils5.addFlowChild(optionsFlow, optionButton);
            }
        }

    }

}
