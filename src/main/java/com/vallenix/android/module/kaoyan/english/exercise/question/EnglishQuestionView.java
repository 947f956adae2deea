/*
 * Builds one scrollable, vertical column of views for a question inside a single LinearLayout: an
 * optional step quote with a divider, a type label, the question text with an optional
 * translation, and last an option panel. renderQuestion clears and refills that column on each
 * call. It reads the spacing in config and the flags and creator set through the setters, so those
 * setters must run before renderQuestion to take effect. Option states come from the suite
 * provider when it has them, and otherwise from createQuestionStates using the saved answer. Each
 * later state change is reported as an answer event.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.StepQuoteAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbScrollView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.AccessoryUtils;
import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.EditableView;
import androidx.arch.core.util.Function;
import unnamed.OptionPanelFactory;
import unnamed.OptionPanelPresenter;
import unnamed.QuestionLabels;
import unnamed.QuestionSuiteProvider;
import unnamed.QuestionTypes;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.ScrollScratchTarget;
import unnamed.ViewUtils5;

/**
 * 负责展示一道题目, 包括材料和选项
 */
public class EnglishQuestionView extends FbScrollView implements EditableView, ScratchContainer {
    /**
     * Sole direct child of the scroll view; it is attached once in the constructor, and
     * renderQuestion only swaps its children, adding each piece top to bottom.
     */
    public LinearLayout container;

    /**
     * Kept between renders: with no creator set, a panel from an earlier call is reused and
     * re-rendered, and the factory runs only while this is still null.
     */
    public OptionPanel optionPanel;
    public Question question;
    /**
     * renderQuestion reads these gaps as top margins: smallGap above the description, mediumGap
     * above the translation and largeGap above the option panel; each is a pixel value converted
     * from dp.
     */
    public QuestionSpacing config = new QuestionSpacing();
    public boolean showQuestionType = true;
    /**
     * Optional translated question text, shown in gray under the description only when it is
     * non-empty and the description is shown.
     */
    public String questionContentTrans = null;

    public EnglishQuestionView(Context context) {
        this(context, null);
    }

    public EnglishQuestionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnglishQuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        ViewUtils5.addView(this, container);
    }

    public QuestionSpacing getConfig() {
        return config;
    }

    @Override
    public void setEditable(boolean enabled) {
        if (optionPanel != null) {
            optionPanel.setEnabled(enabled);
        }
    }

    public class QuestionSpacing {
        public int smallGap = DensityUtils.dp(10.0F);
        public int mediumGap = DensityUtils.dp(10.0F);
        public int largeGap = DensityUtils.dp(15.0F);
    }

    public void setOptionPanelCreator(Function<Question, OptionPanel> creator) {
        this.optionPanelCreator = creator;
    }

    public void setQuestionContentTrans(String trans) {
        questionContentTrans = trans;
    }

    public void setShowQuestionType(boolean showQuestionType) {
        this.showQuestionType = showQuestionType;
    }

    /**
     * Consulted first for the option panel; a null return falls through to OptionPanelFactory.
     */
    public Function<Question, OptionPanel> optionPanelCreator;


    /**
     * Fills one state per option with IDLE, then marks each chosen index SELECT. Type5 questions
     * always get two slots whatever the accessories hold; other types size the array from the
     * options and return null when there are none. Each index in choice must lie inside the array.
     * Example: four options and choice {2} give [IDLE, IDLE, SELECT, IDLE].
     */
    public static OptionButton.QuestionState[] createQuestionStates(Question question, int[] choice) {
        OptionButton.QuestionState[] states;
        if (QuestionTypes.isType5(question.type)) {
            states = new OptionButton.QuestionState[2];
        } else {
            String[] options = OptionPanelPresenter.getOptionsFrom(question.accessories);
            if (CollectionUtils.isEmpty(options)) {
                return null;
            }
            states = new OptionButton.QuestionState[options.length];
        }
        for (int i = 0; i < states.length; i++) {
            states[i] = OptionButton.QuestionState.IDLE;
        }
        if (choice != null) {
            for (int index : choice) {
                states[index] = OptionButton.QuestionState.SELECT;
            }
        }
        return states;
    }

    /**
     * Sends only the question id with the event; the panel's state-change listener calls it on
     * each change of the option states.
     */
    private void trackAnswerSelected(Question question, OptionButton.QuestionState[] optionStates) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("question_id", question.id);
        ViewStatistics.getInstance().reportEvent(this.optionPanel, "practice.answer", properties);
    }

    /**
     * showDescription decides per question whether the text block is added, and a null function
     * means it is not. An answer that is not a ChoiceAnswer leaves every option idle unless the
     * provider supplies states.
     */
    public void renderQuestion(
            Question question,
            @Nullable Answer answer,
            @Nullable QuestionSuiteProvider questionSuiteProvider,
            OptionPanel.ChoiceChangeListener choiceChangeListener,
            Function<Question, Boolean> showDescription) {
        Activity activity = ActivityUtils.getActivity(container);
        // Returns before the container is cleared, so without an activity the previous content
        // stays on screen and question keeps its old value.
        if (activity == null) {
            return;
        }

        container.removeAllViews();
        this.question = question;
        int dp10 = DensityUtils.dp(10.0F), dp15 = DensityUtils.dp(15.0F);

        // The step quote accessory is looked up by its type id and rendered only when it has text,
        // followed by a 1px divider.
        StepQuoteAccessory stepQuote = (StepQuoteAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 107);
        if (stepQuote != null && !TextUtils.isEmpty(stepQuote.content)) {
            UbbView ubbView = QuestionViews.createUbbView(container.getContext());
            ubbView.setUbb(stepQuote.content);
            ubbView.setTextColor(0xFFA4A8B4);
            ubbView.setTextSize(DensityUtils.sp(15.0F));
            ubbView.setLineSpacing(DensityUtils.dp(6.0F));
            ubbView.setScrollView(QuestionViews.findScrollViewParent(container));
            ViewUtils5.addView(container, ubbView);
            ViewUtils5.setMargins(ubbView, dp15, dp10, dp15, 0);

            View divider = new View(container.getContext());
            divider.setBackgroundColor(0xFFD5D9E0);
            ViewUtils5.addView(container, divider);
            ViewUtils5.setHeight(divider, 1);
            ViewUtils5.setMargins(divider, 0, dp10, 0, 0);
        }
        if (showQuestionType) {
            View label = QuestionLabels.createTypeLabel(container.getContext(), question);
            ViewUtils5.addView(container, label);
        }

        if (showDescription != null && showDescription.apply(question)) {
            // The mark cache is keyed by question id, so marks made on one question's text do not
            // appear on another.
            UbbMarkProcessor processor = new UbbMarkProcessor(activity, new UbbMarkProcessor.CacheMarkSource(
                    QuestionDescPanel.exerciseDescKey(question.id)));
            QuestionDescPanel descPanel = new QuestionDescPanel(getContext())
                    .setTextSize((int) getResources().getDimension(R.dimen.kyyy_exercise_question_text_size));
            descPanel.showDescLegacy(
                    null,
                    question.getContent(),
                    processor,
                    QuestionViews.findScrollViewParent(container));
            ViewUtils5.addView(container, descPanel);
            ViewUtils5.setMargins(descPanel, dp15, config.smallGap, dp15, 0);
            if (CollectionUtils.isNotEmpty(questionContentTrans)) {
                UbbView ubbView = QuestionViews.createUbbView(activity);
                ubbView.setTextSize(DensityUtils.sp(15.0F));
                ubbView.setTextColor(activity.getResources().getColor(R.color.fb_gray));
                ViewUtils5.addView(container, ubbView);
                ViewUtils5.setMargins(ubbView, dp15, config.mediumGap, dp15, 0);
                ubbView.setUbb(questionContentTrans);
            }
        }

        if (optionPanelCreator != null) {
            optionPanel = optionPanelCreator.apply(question);
        }
        if (optionPanel == null) {
            optionPanel = OptionPanelFactory.create(getContext(), question);
        }
        // With no panel at all the column ends after the text, and setEditable then has nothing to
        // enable or disable.
        if (optionPanel == null) {
            return;
        }

        int[] choice = answer instanceof ChoiceAnswer ? ChoiceUtils.toIndexes(((ChoiceAnswer) answer).getChoice()) : null;
        // States cached by the provider take precedence; the answer is converted to indexes only
        // for the fallback path.
        OptionButton.QuestionState[] optionStates = questionSuiteProvider == null
                ? null
                : questionSuiteProvider.getOptionStates(question.id);
        if (optionStates == null) {
            optionStates = createQuestionStates(question, choice);
        }
        optionPanel.renderOptions(question.type,
                OptionPanelPresenter.getOptionsFrom(question.accessories),
                optionStates);
        optionPanel.setStateChangeListener(changedStates -> trackAnswerSelected(question, changedStates));
        ViewUtils5.addView(container, optionPanel);
        optionPanel.setChoiceChangedListener(choiceChangeListener);
        ViewUtils5.setMargins(optionPanel, dp15, config.largeGap, dp15, 0);
    }

    @Override
    @NonNull
    public List<ScratchTarget> getScratchTargets() {
        // One target keyed "questionId_" plus the id, or "questionId_0" before any question has
        // been rendered.
        return Collections.singletonList(new ScrollScratchTarget(this, "questionId_" + (question != null ? question.getId() : 0L), true));
    }
}
