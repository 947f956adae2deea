/*
 * Renders a question made of ordered steps read from an accessory: a view pager shows one page per
 * step, and an optional progress bar shows the current step and jumps between steps.
 * onQuestionLoaded must run first. It builds a shared StepAnswerHolder from any cached answer, and
 * bindAnswer, the pager adapter and the mark handler then all read and write that holder. Each
 * change to the holder is wrapped into one combined ArgumentAnswer and saved to the exercise
 * context. A text selection in the material becomes either a single blank answer or a list of
 * marked items, depending on the current step's type. Finishing the last step moves on to the next
 * question after a short delay.
 */
package com.vallenix.android.split.question.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.MultiStepNestQuestionAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.GroupAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.MaterialPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.argument.StepProgressView;
import com.vallenix.android.split.question.common.view.graphics.WrapContentViewPager;
import com.vallenix.android.split.question.common.view.yanyu.StepQuestionView;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.PopupMenu;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.AccessoryUtils;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.MarkInfoUtils;
import unnamed.MaterialViews;
import unnamed.MultiStepQuestionUtils;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.Provider4;
import unnamed.SelectionRange;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;

/**
 * Fields are filled in stages. answerHolder is set in onQuestionLoaded. viewPager,
 * stepProgressView and pagerAdapter are set in bindAnswer. ubbView is set when the material panel
 * calls back. Code that reads the pager's current item relies on bindAnswer having run.
 */
@Deprecated
public class MultiStepNestQuestionFragment extends BaseQuestionFragment {

    /**
     * Its current item is the step index that advanceStep and the mark handler's step supplier
     * read.
     */
    public WrapContentViewPager viewPager;
    /**
     * Created only when there is more than one step, so every use checks it for null.
     */
    public StepProgressView stepProgressView;
    /**
     * The one holder of per-step answers, shared by the pager adapter and the mark menu handler.
     */
    public StepAnswerHolder answerHolder;
    public LinearLayout rootLayout;

    public StepPagerAdapter pagerAdapter;
    /**
     * Holds the view returned by MultiStepQuestionUtils.renderStep, so later page changes can
     * render into the same view again.
     */
    public UbbView ubbView;

    public static Fragment newInstance(long questionId, String questionTitle) {
        Fragment fragment = new MultiStepNestQuestionFragment();
        fragment.setArguments(createArguments(questionId, questionTitle));
        return fragment;
    }

    /**
     * Compares the question type with the fixed code 87 and checks nothing else.
     */
    public static boolean isMultiStepQuestion(Question question) {
        return question.getType() == 87;
    }

    @Override
    public void onQuestionLoaded(Question data) {
        // The step data comes from the accessory with code 114. If it is missing or has no steps,
        // nothing is rendered and answerHolder keeps whatever value it had before.
        MultiStepNestQuestionAccessory accessory = (MultiStepNestQuestionAccessory) AccessoryUtils.findAccessory(data.getAccessories(), 114);
        if (accessory == null || CollectionUtils2.isEmpty(accessory.getStepReadings())){
            return;
        }
        // A cached answer is reused only when it is an ArgumentAnswer. Any other cached type is
        // dropped, and the holder starts empty.
        Answer answerObj = exerciseContext.getOptionCache().getAnswer(data.getId());
        ArgumentAnswer argumentAnswer = answerObj instanceof ArgumentAnswer ? (ArgumentAnswer) answerObj : null;
        // The holder's change callback saves the combined answer under this question's id, so
        // every step edit is stored at once.
        answerHolder = new StepAnswerHolder(accessory, argumentAnswer, answer -> saveAnswer(data, answer));
        super.renderQuestion(data, new QuestionViews.MaterialViewFactory() {
            @Override
            public View createLegacyMaterialView(Context context, Material material, UbbView.SelectionListener selectionListener) {
                MaterialPanel view = new MaterialPanel(context);
                // When the panel reports a material, the callback renders step 0 on the original
                // material and keeps the resulting view.
                view.render(material, selectionListener, newMaterial -> this.rederMaterial(material, newMaterial));
                return view;
            }

            private UbbView rederMaterial(Material oldMaterial, Material newMaterial) {
                // Index 0 is used because the pager starts on its first page.
                ubbView = MultiStepQuestionUtils.renderStep(getContext(), ubbView, oldMaterial, answerHolder, 0);
                return ubbView;
            }

            @Override
            public UbbView.SelectionListener createMaterialHandler(Activity activity, Question question, Material material) {
                // The current step is read from the pager each time it is needed, so marks always
                // apply to the page showing at that moment. A finished blank mark moves the pager
                // forward.
                return new MarkMenuHandler(getActivity(), answerHolder, material,
                        this::getCurrentStep,
                        page -> this.onStepSelected(question, page));

            }

            private Integer getCurrentStep() {
                return viewPager.getCurrentItem();
            }

            private void onStepSelected(Question question, Integer page) {
                // The page number is not used; the step after the pager's current item is chosen
                // instead.
                advanceStep(question);
            }

            @Override
            public View createMaterialView(Activity activity, Question question, Material material) {
                return MaterialViews.createMaterialView(this, activity, question, material);
            }
        });
    }

    private void saveAnswer(Question question, Answer answer) {
        exerciseContext.saveAnswer(question.getId(), answer);
    }

    @Override
    public void bindAnswer(LinearLayout answerContainer, Question question, Answer answer) {
        // Removes old views first, so binding again does not stack a second pager under the first.
        answerContainer.removeAllViews();
        MultiStepNestQuestionAccessory accessory = (MultiStepNestQuestionAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 114);
        if (accessory == null || CollectionUtils2.isEmpty(accessory.getStepReadings())){
            return;
        }
        List<MultiStepNestQuestionAccessory.Step> steps = accessory.getStepReadings();
        if (CollectionUtils2.isEmpty(steps)){
            return;
        }
        List<String> stepNames = new ArrayList<>();
        for (int i = 0; i < steps.size(); i++) {
            stepNames.add(steps.get(i).getStepName());
        }
        // A single-step question gets no progress bar; clicking a step on the bar calls
        // selectStep.
        if (steps.size() > 1) {
            stepProgressView = new StepProgressView(answerContainer.getContext());
            stepProgressView.setSteps(stepNames, 0);
            stepProgressView.setStepClickedCallback(this::selectStep);
        }
        viewPager = new WrapContentViewPager(answerContainer.getContext());
        // The 300dp minimum keeps space for short steps, since the pager wraps its content height.
        viewPager.setMinHeight(DensityUtils.dp2px(300));
        // Setting the offscreen limit to the step count keeps every page instantiated. The
        // adapter's hint callbacks and the tag lookup in attach depend on those page views staying
        // alive.
        viewPager.setOffscreenPageLimit(steps.size());
        pagerAdapter = new StepPagerAdapter(steps, answerHolder, (newAnswer, isNext) -> onStepAnswered(question, newAnswer, isNext));
        // attach sets the adapter and registers the adapter's own page listener before this
        // fragment adds its listener, so both run on each page change.
        pagerAdapter.attach(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if(stepProgressView != null){
                    // Redraws the progress bar with the newly selected position highlighted.
                    stepProgressView.setSteps(stepNames, position);
                }
                // Uses the first entry of the materials list when there is one, otherwise the
                // single material field.
                Material material = !CollectionUtils2.isEmpty(question.materials) ? question.materials.get(0) : question.material;
                // Renders the material again for the selected step index, into the same ubbView
                // kept from the first render.
                MultiStepQuestionUtils.renderStep(getContext(), ubbView, material, answerHolder, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        if (stepProgressView != null) {
            // The progress bar goes in before the pager, so it appears above it. Its margins are
            // set after the view is added to the container.
            ViewUtils5.addView(answerContainer, stepProgressView);
            ViewUtils5.setMargins(stepProgressView,
                    DensityUtils.dp2px(5),
                    DensityUtils.dp2px(20),
                    DensityUtils.dp2px(5),
                    0);
        }
        ViewUtils5.addView(answerContainer, viewPager);
        ViewUtils5.setTopMargin(viewPager, DensityUtils.dp2px(15));
    }

    private void selectStep(Integer page) {
        viewPager.setCurrentItem(page);
    }

    /**
     * The adapter has already stored the answer in the holder, so only the isNext flag matters
     * here.
     */
    private void onStepAnswered(Question question, BlankFillingAnswer answer, boolean isNext) {
        if (isNext) {
            advanceStep(question);
        }
    }


    /**
     * Example: with 3 steps, item 0 moves to 1 and item 1 moves to 2. On item 2, the last page, it
     * schedules the move to the next question instead.
     */
    public final void advanceStep(Question question) {
        if (viewPager.getCurrentItem() < pagerAdapter.getCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            // The move to the next question waits 100 ms, posted on the pager.
            viewPager.postDelayed(() -> goToQuestion(question), 100L);
        }
    }

    private void goToQuestion(Question question) {
        if (findQuestionOwner() != null) {
            // The next question is the current question's index plus 1. Nothing happens when there
            // is no question owner.
            findQuestionOwner().setCurrentIndex(exerciseContext.getQuestionIndex(question.id) + 1);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The empty root is also what getContainerLayout returns, so content added later goes into
        // it.
        rootLayout = new LinearLayout(inflater.getContext());
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return rootLayout;
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
    }

    @Override
    public LinearLayout getContainerLayout() {
        return rootLayout;
    }

    /**
     * Reports a step view's answer, and whether the user asked to go to the next step.
     */
    public interface StepAnswerCallback {
        void onStepAnswered(BlankFillingAnswer answer, boolean isNext);
    }


    /**
     * Builds one page per step, and the kind of view depends on the step type. Pages of type 1012
     * register consumers so their text can follow the previous step's answer.
     */
    public static class StepPagerAdapter extends PagerAdapter {
        public final List<MultiStepNestQuestionAccessory.Step> steps;
        public final StepAnswerHolder answerHolder;
        public final StepAnswerCallback answerCallback;
        /**
         * The key is the step index of a type 1012 page. Each consumer receives the index of the
         * page that was just answered.
         */
        public final Map<Integer, Consumer<Integer>> callbacks = new HashMap<>();

        public StepPagerAdapter(List<MultiStepNestQuestionAccessory.Step> steps, StepAnswerHolder answerHolder, StepAnswerCallback answerCallback) {
            this.steps = steps;
            this.answerHolder = answerHolder;
            this.answerCallback = answerCallback;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int step_index) {
            MultiStepNestQuestionAccessory.Step step = steps.get(step_index);
            // The answer is null when that step has not been answered yet.
            Answer answer = answerHolder.getAnswer(step_index);
            // Types 1007, 1008, 1010 and 1011 get an interactive StepQuestionView. Type 1009 shows
            // the step content as plain text, and type 1012 shows a hint about the previous step's
            // word. Any other type falls through to an empty view.
            switch (step.getStepType()) {
                case 1007:
                case 1008:
                case 1010:
                case 1011: {
                    StepQuestionView stepQuestionView = new StepQuestionView(container.getContext());
                    // Answers from this view are sent to onPageAnswered with this page's index.
                    stepQuestionView.setData(MultiStepQuestionUtils.buildStepWithAnswers(step, answer, null), 0, (answer1, isNext) -> onPageAnswered(step_index, answer1, isNext));
                    stepQuestionView.setPadding(DensityUtils.dp2px(20), 0, DensityUtils.dp2px(20), 0);
                    container.addView(stepQuestionView);
                    // The index is used as a tag so that attach's listener can find this view with
                    // findViewWithTag.
                    stepQuestionView.setTag(step_index);
                    return stepQuestionView;
                }
                case 1009: {
                    TextView textView = new TextView(container.getContext());
                    textView.setText(steps.get(step_index).getStepContent());
                    textView.setTextColor(container.getResources().getColor(R.color.fb_black));
                    textView.setTextSize(17);
                    textView.setPadding(DensityUtils.dp2px(20), 0, DensityUtils.dp2px(20), 0);
                    ViewUtils5.addView(container, textView);
                    ViewUtils5.setTopMargin(textView, DensityUtils.dp2px(20));
                    return textView;
                }
                case 1012: {
                    TextView textView = new TextView(container.getContext());
                    // The text depends on the previous step's answer, which is why the check
                    // inside uses index - 1.
                    Consumer<Integer> consumer = (page) -> updateBlankHint(step_index, container, step, textView, page);
                    // 注册回调, 刷新选填进度.
                    consumer.accept(step_index - 1);
                    // Putting the same key again replaces the earlier consumer, so only the newest
                    // text view for that page is updated.
                    callbacks.put(step_index, consumer);
                    textView.setTextColor(container.getResources().getColor(R.color.fb_black));
                    textView.setTextSize(17);
                    textView.setLineSpacing(DensityUtils.dp2px(4), 1.0f);
                    textView.setPadding(DensityUtils.dp2px(20), 0, DensityUtils.dp2px(20), 0);
                    ViewUtils5.addView(container, textView);
                    ViewUtils5.setTopMargin(textView, DensityUtils.dp2px(20));
                    return textView;

                }
            }
            // The fallback view is returned without being added to the container.
            return new View(container.getContext());
        }

        private void updateBlankHint(int index, ViewGroup container, MultiStepNestQuestionAccessory.Step step, TextView textView, Integer page) {
            // Only an answer to the step just before this one changes the hint. For example, a
            // type 1012 page at index 3 refreshes only when page 2 is answered.
            if (page != index - 1) {
                return;
            }
            // The word shown is looked up from the previous step's stored answer, given all steps
            // and this page's index.
            String answerStr = MultiStepQuestionUtils.getOptionName(steps, answerHolder.getAnswer(index - 1), index);
            SpanUtils spanUtils = new SpanUtils();
            // With no word, a notice line is shown. Otherwise the chosen word is shown in bold
            // blue. Both are followed by a newline and then the step content.
            if (CollectionUtils.isEmptyString(answerStr)) {
                spanUtils.append("你未选择横线处填入的词语\n");
            } else {
                spanUtils.append("你填入的词是：")
                        .append(answerStr)
                        .setBold()
                        .setForegroundColor(container.getResources().getColor(R.color.fb_blue))
                        .append("\n");
            }
            spanUtils.append(step.getStepContent());
            textView.setText(spanUtils.create());
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int step_index, @NonNull Object object) {
            // Removes the page view; the matching consumer stays in callbacks until the page is
            // created again.
            container.removeView((View) object);
        }

        /**
         * Stores the answer in the holder, which also saves the combined answer. It then tells the
         * fragment, and finally offers the page index to every hint consumer; only the consumer
         * for page + 1 changes its text.
         */
        private void onPageAnswered(int page, BlankFillingAnswer newAnswer, boolean isNext) {
            answerHolder.setAnswer(page, newAnswer);
            if (answerCallback != null) {
                answerCallback.onStepAnswered(newAnswer, isNext);
            }
            for (Consumer<Integer> callback : callbacks.values()) {
                callback.accept(page);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its own view, so identity is enough to match them.
            return view == object;
        }

        @Override
        public int getCount() {
            return steps.size();
        }

        public void attach(ViewPager viewPager) {
            viewPager.setAdapter(this);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Finds the page by the tag set in instantiateItem. Text pages have no tag, so
                    // they fail the type check and are skipped.
                    View view = viewPager.findViewWithTag(position);
                    if (!(view instanceof StepQuestionView)) {
                        return;
                    }
                    StepQuestionView stepQuestionView = (StepQuestionView) view;
                    // Each time its page is selected, the step view is asked to scroll to position
                    // 0.
                    stepQuestionView.scheduleScroll(0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Answers are keyed by step index, and an absent key means the step is unanswered. Every
     * change is passed on as a combined answer through onAnswersChanged.
     */
    public static class StepAnswerHolder {
        public final MultiStepNestQuestionAccessory accessory;
        public final Consumer<Answer> onAnswersChanged;
        public final Map<Integer, Answer> answers = new HashMap<>();

        public StepAnswerHolder(MultiStepNestQuestionAccessory accessory, ArgumentAnswer answer, Consumer<Answer> onAnswersChanged) {
            this.accessory = accessory;
            this.onAnswersChanged = onAnswersChanged;
            // Restoring in the constructor lets the first render show the cached answers.
            restoreAnswers(answer);
        }

        public final void restoreAnswers(ArgumentAnswer answer) {
            if (answer == null || CollectionUtils.isEmptyList(answer.getAnswers())) {
                return;
            }
            // Position i in the saved list becomes the answer for step i.
            for (int i = 0; i < answer.getAnswers().size(); i++) {
                answers.put(i, answer.getAnswers().get(i));
            }
        }

        public void setAnswer(int page, Answer newAnswer) {
            // A null answer removes the step's entry. The full combined answer is then rebuilt and
            // reported after every change, including removals.
            if (newAnswer == null) {
                answers.remove(page);
            } else {
                answers.put(page, newAnswer);
            }
            if (this.onAnswersChanged != null) {
                onAnswersChanged.accept(buildArgumentAnswer());
            }
        }

        /**
         * Produces one answer per step, in step order. Unanswered steps get an empty GroupAnswer
         * if their type is 1012 and an empty BlankFillingAnswer otherwise. For example, with steps
         * of types 1009, 1007 and 1012 where only step 1 is answered, the result is [empty blank,
         * stored answer, empty group].
         */
        public final Answer buildArgumentAnswer() {
            List<Answer> list = new ArrayList<>();
            for (int i = 0; i < accessory.getStepReadings().size(); i++) {
                Answer answer = answers.get(i);
                if (answer != null) {
                    list.add(answer);
                } else {
                    if (accessory.getStepReadings().get(i).getStepType() != 1012) {
                        list.add(new BlankFillingAnswer());
                    } else {
                        list.add(new GroupAnswer());
                    }
                }
            }
            ArgumentAnswer argumentAnswer = new ArgumentAnswer();
            argumentAnswer.setAnswers(list);
            return argumentAnswer;
        }

        public Answer getAnswer(int page) {
            return answers.get(page);
        }

        public MultiStepNestQuestionAccessory.Step getStep(int page) {
            return accessory.getStepReadings().get(page);
        }


        /**
         * Only types 1009 and 1012 accept marks; the mark handler returns early for every other
         * type.
         */
        public boolean isMarkable(int page) {
            switch (accessory.getStepReadings().get(page).getStepType()) {
                case 1009:
                case 1012:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Ignored for any type but 1009. A negative index or an empty word clears the step's
         * answer.
         */
        public void setBlankAnswer(int page, int index, String word) {
            if (accessory.getStepReadings().get(page).getStepType() != 1009) {
                return;
            }
            if (index < 0 || CollectionUtils.isEmptyString(word)) {
                setAnswer(page, null);
                return;
            }
            // Stored as two blanks, the blank index as a string followed by the word, which is the
            // form getMarkedItems reads back.
            String[] words = new String[2];
            words[0] = String.valueOf(index);
            words[1] = word;
            BlankFillingAnswer blankFillingAnswer = new BlankFillingAnswer();
            blankFillingAnswer.setBlanks(words);
            setAnswer(page, blankFillingAnswer);
        }

        /**
         * 获得标记的内容.
         */
        public List<GroupAnswer.MarkedItem> getMarkedItems(int page) {
            // Pages past the last step give an empty list.
            if(page >= accessory.getStepReadings().size()){
                return Collections.emptyList();
            }
            switch (accessory.getStepReadings().get(page).getStepType()) {
                case 1009: {
                    Answer answer = getAnswer(page);
                    if (answer instanceof BlankFillingAnswer) {
                        BlankFillingAnswer blankFillingAnswer = (BlankFillingAnswer) answer;
                        // Expects exactly the two blanks written by setBlankAnswer. An index that
                        // is empty or not all digits falls back to 0.
                        if (blankFillingAnswer.getBlankCount() == 2) {
                            String index = blankFillingAnswer.getBlanks()[0];
                            int i = 0;
                            if (!TextUtils.isEmpty(index) && TextUtils.isDigitsOnly(index)) {
                                i = Integer.parseInt(index);
                            }
                            String word = blankFillingAnswer.getBlanks()[1];
                            GroupAnswer.MarkedItem markedItem = new GroupAnswer.MarkedItem();
                            markedItem.setIndex(i);
                            markedItem.setWord(word);
                            return Collections.singletonList(markedItem);
                        }
                    }
                    break;
                }
                case 1012: {
                    Answer answer = getAnswer(page);
                    if (answer instanceof GroupAnswer) {
                        GroupAnswer groupAnswer = (GroupAnswer) answer;
                        // An empty or missing item list gives an empty list, not null.
                        if (!CollectionUtils.isNotEmptyList(groupAnswer.getAnswers())) {
                            return Collections.emptyList();
                        }
                        List<GroupAnswer.MarkedItem> list = groupAnswer.getAnswers();
                        if (list != null) {
                            return list;
                        }
                    }
                    break;
                }
            }
            return Collections.emptyList();
        }

        /**
         * 标记填空答案.
         */
        public void setMarkedItems(int page, List<GroupAnswer.MarkedItem> markedItems) {
            // Reuses any stored GroupAnswer and replaces its items. It then saves it through
            // setAnswer so the change is reported.
            GroupAnswer groupAnswer = (GroupAnswer) getAnswer(page);
            if (groupAnswer == null) {
                groupAnswer = new GroupAnswer();
            }
            groupAnswer.setAnswers(markedItems);
            setAnswer(page, groupAnswer);
        }
    }

    /**
     * Turns text selections and mark taps in the material into step answers, through a popup menu
     * with a single action.
     */
    public static class MarkMenuHandler implements UbbView.SelectionListener {

        public final Activity activity;
        public final StepAnswerHolder answerHolder;
        public final PopupMenu popupMenu;
        public final Material material;
        /**
         * Gives the current step index; it is read again inside click handlers, so the value at
         * click time is used.
         */
        public final Provider4<Integer> stepIndexSupplier;
        /**
         * Called after a blank mark is confirmed; the fragment uses it to move to the next step.
         */
        public final Consumer<Integer> onMarkedCallback;

        public MarkMenuHandler(Activity activity, StepAnswerHolder answerHolder, Material material,
                               Provider4<Integer> stepIndexSupplier,
                               Consumer<Integer> onMarkedCallback) {
            this.activity = activity;
            this.answerHolder = answerHolder;
            this.material = material;
            this.stepIndexSupplier = stepIndexSupplier;
            popupMenu = new PopupMenu(activity);
            this.onMarkedCallback = onMarkedCallback;
        }

        @Override
        public void onMarkClick(final UbbView view, MarkInfo markInfo, List<Rect> list) {
            // Taps on marks are ignored unless the current step accepts marks.
            if (!answerHolder.isMarkable(stepIndexSupplier.get())) {
                return;
            }
            View content = LayoutInflater.from(activity).inflate(R.layout.split_question_ubb_mark_answer_menu, null);
            ViewHelper2 helper = new ViewHelper2(content);
            helper.setText(R.id.menu_action, "删除")
                    .setOnClickListener(R.id.menu_action, v -> {
                        int currentStep = stepIndexSupplier.get();
                        switch (answerHolder.getStep(currentStep).getStepType()) {
                            case 1009: {
                                // 删除填空选择
                                view.setMarkList(Collections.emptyList());
                                answerHolder.setBlankAnswer(stepIndexSupplier.get(), -1, null);
                                break;
                            }
                            case 1012: {
                                // 删除选择项
                                List<MarkInfo> markInfoList = MarkInfoUtils.excludeMarkRange(view.getMarkList(), markInfo);
                                view.setMarkList(markInfoList);
                                saveMarks(markInfoList, stepIndexSupplier.get());
                                break;
                            }
                        }
                        view.clearSelection();
                        popupMenu.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
            // Only the delete menu sets this shadow paint before showing.
            popupMenu.configurePaint(paint -> setShadowStyle(view, paint));
            popupMenu.setContent(content);
            popupMenu.showAtRects(list);
        }

        public static void setShadowStyle(UbbView ubbView, Paint paint) {
            paint.setColor(ubbView.getResources().getColor(R.color.fb_black));
            // The shadow has a 4dp blur radius and is offset 1dp downward.
            paint.setShadowLayer(DensityUtils.dp2px(4), 0,
                    DensityUtils.dp2px(1), 0x52808080);
        }

        @Override
        public void onMarkLongClick(UbbView view, MarkInfo markInfo, List<Rect> list) {

        }

        @Override
        public void onSelect(UbbView view, SelectionRange selectionRange, List<Rect> list) {
            if (!answerHolder.isMarkable(stepIndexSupplier.get())) {
                return;
            }
            View content = LayoutInflater.from(activity).inflate(R.layout.split_question_ubb_mark_answer_menu, null);
            ViewHelper2 helper = new ViewHelper2(content);
            helper.setText(R.id.menu_action, "确认")
                    .setOnClickListener(R.id.menu_action, v -> {
                        // The new mark covers the selection from its start to its end.
                        MarkInfo markInfo = MultiStepQuestionUtils.createMaskMark(selectionRange.start, selectionRange.end, 0x333C7CFC);
                        int currentStep = stepIndexSupplier.get();
                        switch (answerHolder.getStep(currentStep).getStepType()) {
                            case 1009: {
                                // 添加填空选择
                                Answer answer = answerHolder.getAnswer(currentStep);
                                // Set when a blank answer already exists. The notice appears only
                                // if the new selection also maps to a blank.
                                boolean clearOldAnswer = false;
                                if (answer instanceof BlankFillingAnswer) {
                                    BlankFillingAnswer blankFillingAnswer = (BlankFillingAnswer) answer;
                                    if (CollectionUtils.isNotEmptyArray(blankFillingAnswer.getBlanks())) {
                                        clearOldAnswer = true;
                                    }
                                }
                                // Null when the selection does not map to a blank. Then -1 clears
                                // the answer, but the new mark is still shown.
                                Pair<Integer, String> markedPair = MultiStepQuestionUtils.markToBlankPair(material, markInfo);

                                if (markedPair != null && clearOldAnswer) {
                                    ToastUtils.showShort("本题答案唯一，已为你删除之前的答案");
                                }
                                // Replaces all earlier marks with only the new one.
                                view.setMarkList(Collections.singletonList(markInfo));
                                answerHolder.setBlankAnswer(currentStep, markedPair != null ? markedPair.first : -1, markedPair != null ? markedPair.second : null);
                                onMarkedCallback.accept(stepIndexSupplier.get());
                                break;
                            }
                            case 1012: {
                                // Type 1012 keeps several marks. The existing marks are copied,
                                // the new one is added, and overlaps are merged before saving.
                                List<MarkInfo> markInfoList = new LinkedList<>();
                                if (CollectionUtils.isNotEmptyList(view.getMarkList())) {
                                    markInfoList.addAll(view.getMarkList());
                                }
                                markInfoList.add(markInfo);
                                MarkInfoUtils.mergeOverlapping(markInfoList);
                                view.setMarkList(markInfoList);
                                saveMarks(markInfoList, stepIndexSupplier.get());
                                break;
                            }
                        }
                        view.clearSelection();
                        popupMenu.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
            popupMenu.setContent(content);
            popupMenu.showAtRects(list);
        }

        @Override
        public void onSelectionTap(UbbView view) {

        }

        /**
         * Walks each mark one character at a time and maps each single-character range to a blank.
         * Every hit becomes an item. For example, a mark from 10 to 13 checks the ranges 10–11,
         * 11–12 and 12–13.
         */
        public final void saveMarks(List<MarkInfo> markInfoList, int currentStep) {
            List<GroupAnswer.MarkedItem> markedItems = new LinkedList<>();
            for (MarkInfo mark : markInfoList) {
                for (int i = mark.startIndex; i < mark.endIndex; ) {
                    int next = i + 1;
                    Pair<Integer, String> markedPair = MultiStepQuestionUtils.markToBlankPair(material, new MarkInfo(i, next));
                    i = next;
                    if (markedPair == null) {
                        continue;
                    }
                    GroupAnswer.MarkedItem markedItem = new GroupAnswer.MarkedItem();
                    markedItem.setIndex(markedPair.first);
                    markedItem.setWord(markedPair.second);
                    markedItems.add(markedItem);
                }
            }
            // Replaces the step's items as a whole, so marks that were removed drop out of the
            // answer.
            answerHolder.setMarkedItems(currentStep, markedItems);
        }
    }
}
