/*
 * Shows one question of a suite: a source line, the question text with an optional translation, an
 * index label, assist and highlight toggles, and an option panel picked by question category. bind
 * stores the view model and activity, wires the click handlers and calls refresh. Each toggle
 * click flips a per-question flag in the view model's time collector and calls refresh again, so
 * what is shown is rebuilt each time from those flags plus the cached answer. Option panels are
 * reused when the right type is already shown, and choices made in them go out through
 * answerChangedListener. For English word-group panels a LiveData observer re-renders the panel on
 * view-model events, and it is removed on rebind and on detach.
 */
package com.vallenix.android.cet.exercise.question;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.option.CetSingleOptionNoContentPanel;
import com.vallenix.android.cet.question.view.option.CetSingleOptionNormalPanel;
import com.vallenix.android.cet.question.view.option.CetWordGroupChPanel;
import com.vallenix.android.cet.question.view.option.CetWordGroupEnPanel;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BaseAnswerController;
import unnamed.BaseExerciseViewModel;
import unnamed.ChoiceTranslationUtils;
import unnamed.ChoiceUtils;
import unnamed.DensityUtils;
import unnamed.Function2;
import androidx.lifecycle.Observer;
import unnamed.OptionPanelFactory2;
import unnamed.QuestionLabels;
import unnamed.QuestionHelper;
import unnamed.QuestionUtils;
import unnamed.ViewUtils3;
import unnamed.AnalyticsTracker;

public class ReadQuestionPanel extends FbLinearLayout {
    /**
     * Source of the time collector (assist and highlight flags per question id), the option cache
     * (saved answers) and the exercise; set in bind, and refresh and the panel binders dereference
     * it, so bind must run first.
     */
    public BaseExerciseViewModel controller;
    /**
     * Observer registered by bindEnPanel; kept so the next bindEnPanel call or
     * onDetachedFromWindow can remove it instead of stacking observers on the same LiveData.
     */
    public Observer eventListener;

    @BindView(R.id.question_source)
    public UbbView questionSourceView;

    @BindView(R.id.question_panel_ubb)
    public UbbView questionView;

    @BindView(R.id.question_trans_ubb)
    public UbbView questionTransUbb;

    @BindView(R.id.question_panel_index_view)
    public TextView indexView;

    @BindView(R.id.question_panel_list_expand)
    public ImageView questionListExpandView;

    @BindView(R.id.question_panel_option_panel_container)
    public ViewGroup optionPanelContainer;
    /**
     * Option panel currently in the container; ensureEnPanel and ensureChPanel test its type to
     * decide whether to reuse it, while the single-option helpers check the container's first
     * child instead.
     */
    public OptionPanel optionPanel;

    @BindView(R.id.question_light_btn)
    public CheckBox questionLightBtn;

    @BindView(R.id.question_assist)
    public CheckBox assistBtn;

    public Function2<Boolean, Boolean> assistCallback;
    public FbActivity activity;
    public OptionPanel.ChoiceChangeListener answerChangedListener;

    /**
     * Lays children out vertically with left and right padding from the content padding dimension,
     * 15dp of top padding and none at the bottom; the bound views are filled in by initView, and
     * bind relies on them.
     */
    public ReadQuestionPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) getResources().getDimension(R.dimen.question_content_padding_left);
        setPadding(padding, DensityUtils.dp2px(15.0F), padding, 0);
    }

    /**
     * Entry point for showing a question; the lambdas capture this call's suite, question and
     * disabled flag, so later clicks refresh with the same arguments, and expandCallback later
     * receives the row position chosen in the preview dialog.
     */
    public void bind(final BaseExerciseViewModel controller,
                     final CetQuestionSuite suite,
                     final CetQuestion question,
                     int index,
                     final Function2<Integer, Boolean> expandCallback,
                     Function2<Boolean, Boolean> assistCallback,
                     final FbActivity activity,
                     final boolean disabled) {
        this.activity = activity;
        this.controller = controller;
        this.assistCallback = assistCallback;
        questionListExpandView.setOnClickListener((view)-> {
            onExpandClick(activity, expandCallback, suite, controller, question, view);
        });
        questionLightBtn.setOnClickListener(view -> {
            onLightClick(controller, question, activity, suite, disabled, view);
        });

        // Label built from the paper question index, so index 12 gives "第12题".
        indexView.setText(String.format("第%d题", question.getPaperQuestionIndex()));

        assistBtn.setOnClickListener(view -> {
            onAssistClick(controller, question, activity, suite, disabled, view);
        });
        refresh(activity, suite, question, disabled);
    }

    @SensorsDataInstrumented
    private void onAssistClick(BaseExerciseViewModel controller, CetQuestion question, FbActivity activity, CetQuestionSuite suite, boolean disabled, View view) {
        boolean assisted = controller.getTimeCollector().isAssisted(question.getId());
        boolean newAssisted = !assisted;
        controller.getTimeCollector().setAssisted(question.getId(), newAssisted);
        refresh(activity, suite, question, disabled);
        AnalyticsTracker.trackById(
                QuestionHelper.getQuestionCategory(question) == 2
                        ? 50020272L
                        : 50020274L,
                "click", newAssisted ? "1" : "2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLightClick(BaseExerciseViewModel controller, CetQuestion question, FbActivity activity, CetQuestionSuite suite, boolean disabled, View view) {
        boolean lighted = controller.getTimeCollector().isLighted(question.getId());
        boolean newLighted = !lighted;
        controller.getTimeCollector().setLighted(question.getId(), newLighted);
        refresh(activity, suite, question, disabled);
        AnalyticsTracker.trackById(50020273L, "click", newLighted ? "1" : "2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Assist features count only when answers are visible and assist is enabled for this exercise
     * and question; showOption and showLight also need the per-question flag, so a flag left set
     * has no effect while assistVisible is false. The answer may be null when nothing is cached,
     * and the steps run in the order buttons, question texts, option panel.
     */
    public final void refresh(FbActivity activity, CetQuestionSuite suite, CetQuestion question, boolean disabled) {
        boolean assistVisible = controller.isAnswerVisible() && QuestionUtils.isAssistEnabled(controller.getExercise(), question);
        // 选择项翻译是否被用户选中了
        boolean showOption = assistVisible && controller.getTimeCollector().isAssisted(question.getId());
        // 是否点亮了题目中的词组
        boolean showLight = assistVisible && controller.getTimeCollector().isLighted(question.getId());
        Answer answer = controller.getOptionCache().getAnswer(question.getId());
        updateButtons(suite, question, assistVisible, showOption);
        updateQuestionViews(question, assistVisible, showOption, disabled);
        updatePanel(activity, suite, question, answer, showOption, showLight);
    }

    /**
     * Leaves the current panel as it is when the cached answer is not a choice answer. Category 2
     * shows the Chinese word-group panel while translation or highlighting is on and the English
     * one otherwise; category 3 gets the no-content single-option panel, category 7 the English
     * word-group panel, and every other category the normal single-option panel.
     */
    public final void updatePanel(FbActivity activity, CetQuestionSuite suite, CetQuestion question, Answer answer, boolean showOption, boolean showLight) {
        if (answer != null && !(answer instanceof ChoiceAnswer)) {
            return;
        }
        switch (QuestionHelper.getQuestionCategory(question)) {
            case 2:
                if (showOption || showLight) {
                    optionPanel = ensureChPanel(question);
                } else {
                    optionPanel = ensureEnPanel(suite, question);
                }
                break;
            case 3:
                optionPanel = ensureSingleNoContentPanel(question, answer);
                break;
            case 7:
                optionPanel = ensureEnPanel(suite, question);
                break;
            default:
                optionPanel = ensureSingleNormalPanel(question, answer, showOption);
        }
        // Set on every pass because the panel may have just been replaced by a new instance.
        optionPanel.setChoiceChangedListener(ReadQuestionPanel.this::onChoiceChanged);

    }

    /**
     * Reuses the current panel only if it is already an English word-group panel; otherwise
     * creates one, clears the container and adds it filling the parent. Its options are rebound on
     * every call.
     */
    public final OptionPanel ensureEnPanel(CetQuestionSuite suite, CetQuestion question) {
        if (optionPanel instanceof CetWordGroupEnPanel) {
            // do nothing
        } else {
            optionPanel = OptionPanelFactory2.getWordGroupEnPanel(getContext());
            optionPanelContainer.removeAllViews();
            optionPanelContainer.addView(optionPanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        CetWordGroupEnPanel enPanel = (CetWordGroupEnPanel) optionPanel;
        bindEnPanel(enPanel, suite, question);
        return enPanel;
    }

    /**
     * Same reuse rule for the Chinese word-group panel; the translation and group settings come
     * straight from the time collector's assisted and lighted flags for this question.
     */
    public final OptionPanel ensureChPanel(CetQuestion question) {
        if (optionPanel instanceof CetWordGroupChPanel) {
            // do nothing
        } else {
            optionPanel = OptionPanelFactory2.getWordGroupChPanel(getContext());
            optionPanelContainer.removeAllViews();
            optionPanelContainer.addView(optionPanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        CetWordGroupChPanel cetWordGroupChPanel = (CetWordGroupChPanel) optionPanel;
        cetWordGroupChPanel.setShowTrans(controller.getTimeCollector().isAssisted(question.getId()));
        cetWordGroupChPanel.setGroup(controller.getTimeCollector().isLighted(question.getId()));
        bindChPanel(cetWordGroupChPanel, question);
        return cetWordGroupChPanel;
    }

    /**
     * Reuse is decided by the container's first child rather than by optionPanel. The ChoiceAnswer
     * cast depends on updatePanel having returned early for any other answer type, and a null
     * answer passes null option states.
     */
    public final OptionPanel ensureSingleNoContentPanel(CetQuestion question, Answer answer) {
        CetSingleOptionNoContentPanel panel;
        if (optionPanelContainer.getChildCount() > 0 && optionPanelContainer.getChildAt(0) instanceof CetSingleOptionNoContentPanel) {
            panel = (CetSingleOptionNoContentPanel) optionPanelContainer.getChildAt(0);
        } else {
            panel = OptionPanelFactory2.getSingleOptionNoContentPanel(getContext());
            optionPanelContainer.removeAllViews();
            optionPanelContainer.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        panel.renderOptions(question.getType(),
                QuestionUtils.getOptions(question),
                answer == null ? null : BaseAnswerController.createOptionStates(question, ChoiceUtils.getIndexes(((ChoiceAnswer) answer).getChoice())));
        return panel;
    }

    /**
     * Same reuse rule as the no-content panel; option translations are passed only while
     * showOption is true, otherwise null.
     */
    public final OptionPanel ensureSingleNormalPanel(CetQuestion question, Answer answer, boolean showOption) {
        CetSingleOptionNormalPanel panel;
        if (optionPanelContainer.getChildCount() > 0 && optionPanelContainer.getChildAt(0) instanceof CetSingleOptionNormalPanel) {
            panel = (CetSingleOptionNormalPanel) optionPanelContainer.getChildAt(0);
        } else {
            panel = OptionPanelFactory2.getSingleOptionPanel(getContext());
            optionPanelContainer.removeAllViews();
            optionPanelContainer.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        panel.setQuestion(question);
        panel.renderWithExtras(question.getType(),
                QuestionUtils.getOptions(question),
                showOption ? ChoiceTranslationUtils.getOptionTranslations(question) : null,
                answer == null ? null : BaseAnswerController.createOptionStates(question, ChoiceUtils.getIndexes(((ChoiceAnswer) answer).getChoice())));
        return panel;
    }

    /**
     * Each text view is set through setUbbText, which hides it when its text is empty, and the
     * source view shows the "source" accessory of the question. The later visibility lines then
     * override those results depending on assist state and question category.
     */
    public final void updateQuestionViews(CetQuestion question, boolean assistVisible, boolean showOption, boolean disabled) {
        {
            String questionText = QuestionUtils.getUbbText(question, false);
            setUbbText(questionView, questionText, disabled);
        }

        {
            String translationText = QuestionUtils.getUbbText(question, true);
            setUbbText(questionTransUbb, translationText, disabled);
        }

        {
            String sourceText = QuestionLabels.getAccessoryContent(question.getAccessories(), "source");
            setUbbText(questionSourceView, sourceText, false);
        }

        // Overrides the visibility setUbbText just gave the translation view, so an existing
        // translation stays hidden until assist is switched on.
        questionTransUbb.setVisibility(showOption ? View.VISIBLE : View.GONE);

        questionListExpandView.setVisibility(View.GONE);

        questionListExpandView.setVisibility(View.GONE);

        // Only category 3 shows the expand icon, which opens the preview dialog listing the whole
        // suite.
        if (QuestionHelper.getQuestionCategory(question) == 3) {
            questionListExpandView.setVisibility(View.VISIBLE);
            questionListExpandView.setImageResource(R.drawable.cet_question_panel_list_expand);
        } else if (QuestionUtils.hasContent(question)) {
        } else {
            // With no question content both text views are hidden even if text was set above, and
            // the highlight button follows assistVisible.
            questionView.setVisibility(View.GONE);
            questionTransUbb.setVisibility(View.GONE);
            ViewUtils3.setVisibleOrGone(questionLightBtn, assistVisible);
        }
    }

    /**
     * When assist is not visible both buttons are hidden and nothing else is changed. Otherwise
     * the assist button shows checked per showTrans, and the highlight button is shown and checked
     * from the lighted flag only for category 2.
     */
    public final void updateButtons(CetQuestionSuite suite, CetQuestion question, boolean assistVisible, boolean showTrans) {
        if (!assistVisible) {
            assistBtn.setVisibility(View.GONE);
            questionLightBtn.setVisibility(View.GONE);
            return;
        }
        assistBtn.setVisibility(View.VISIBLE);
        assistBtn.setChecked(showTrans);
        if (QuestionHelper.getQuestionCategory(question) == 2) {
            questionLightBtn.setVisibility(View.VISIBLE);
            questionLightBtn.setChecked(controller.getTimeCollector().isLighted(question.getId()));
        }
    }

    /**
     * Null or empty text hides the view, since TextUtils.isEmpty treats null as empty; any other
     * text makes it visible and is rendered as UBB markup.
     */
    public final void setUbbText(UbbView ubbView, String text, boolean selectable) {
        if (TextUtils.isEmpty(text)) {
            ubbView.setVisibility(View.GONE);
        } else {
            ubbView.setVisibility(View.VISIBLE);
            ubbView.setUbb(text);
        }
    }

    @SensorsDataInstrumented
    private void onExpandClick(FbActivity activity, Function2 expandCallback,
                                CetQuestionSuite suite, BaseExerciseViewModel controller,
                               CetQuestion question, View view) {
        Context context = getContext();
        if (!(context instanceof FbActivity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        new ReadQuestionPreviewDialog((FbActivity) context,
                activity.getDialogManager3(),
                index -> dispatchIndex(expandCallback, index),
                suite,
                controller.getTimeCollector().isAssisted(question.getId()))
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void dispatchIndex(Function2 expandCallback, int index) {
        invokeCallback(expandCallback, index);
    }

    /**
     * A null callback is ignored, so the dialog can be used without an expand handler.
     */
    public static void invokeCallback(Function2 expandCallback, int index) {
        if (expandCallback != null) {
            expandCallback.apply(index);
        }
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.cet_question_read_panel, this);
        ButterKnife.bind(this);
    }


    /**
     * Forwards choice indexes from whichever option panel is shown; with no listener set the
     * change is dropped here.
     */
    private void onChoiceChanged(int[] indexes) {
        if (answerChangedListener != null) {
            answerChangedListener.onChoicesChanged(indexes);
        }
    }

    /**
     * Reads the answer from the option cache again rather than taking it from refresh; a null
     * answer gives null choices, and the ChoiceAnswer cast depends on updatePanel's early return
     * for other answer types.
     */
    public final void bindChPanel(CetWordGroupChPanel panel, CetQuestion question) {
        String[] options = QuestionUtils.getOptions(question);
        Answer answer = controller.getOptionCache().getAnswer(question.getId());
        int[] choices = answer == null ? null : ChoiceUtils.getIndexes(((ChoiceAnswer) answer).getChoice());
        panel.setQuestion(question);
        panel.renderOptions(question.getType(), options, BaseAnswerController.createOptionStates(question, choices));
    }

    /**
     * Renders the English word-group options, then swaps the LiveData observer. The new lambda
     * captures this call's suite, options, panel, question and choices, so later events re-render
     * with the choices read at bind time. It is observed with the activity as lifecycle owner, so
     * LiveData also drops it when that activity is destroyed.
     */
    public final void bindEnPanel(final CetWordGroupEnPanel panel, final CetQuestionSuite suite, final CetQuestion question) {
        String[] options = QuestionUtils.getOptions(question);
        Answer answer = controller.getOptionCache().getAnswer(question.getId());
        final int[] choices = answer == null ? null : ChoiceUtils.getIndexes(((ChoiceAnswer) answer).getChoice());

        controller.getSuiteIndexes(suite, options.length);
        panel.withQuestion(question);
        panel.renderOptions(question.getType(), options, BaseAnswerController.createOptionStates(question, choices));

        if (eventListener != null) {
            controller.getObjectLiveData().removeObserver(eventListener);
        }
        eventListener = (event) -> onSuiteEvent(suite, options, panel, question, choices, event);
        controller.getObjectLiveData().observe(activity, eventListener);
    }

    /**
     * The event object itself is not read; any emission just repeats the render done in
     * bindEnPanel.
     */
    private void onSuiteEvent(CetQuestionSuite suite, String[] options, CetWordGroupEnPanel panel, CetQuestion question, int[] choices, Object event) {
        controller.getSuiteIndexes(suite, options.length);
        panel.withQuestion(question);
        panel.renderOptions(question.getType(), options, BaseAnswerController.createOptionStates(question, choices));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (eventListener != null && controller != null) {
            controller.getObjectLiveData().removeObserver(eventListener);
        }
    }

    public OptionPanel getOptionPanel() {
        return optionPanel;
    }

    public void setAnswerChangedListener(OptionPanel.ChoiceChangeListener answerChangedListener) {
        this.answerChangedListener = answerChangedListener;
    }
}
