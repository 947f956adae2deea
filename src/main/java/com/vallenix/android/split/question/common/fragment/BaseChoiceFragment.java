/*
 * Shows a choice question and records the learner's picks. bindAnswer stacks an optional
 * reference-material block with a divider, then the question description, then an OptionPanel
 * built for the question type. Every change is saved as a ChoiceAnswer, and single-answer or judge
 * questions then move the host to the next question after 100 ms. Option states are kept in the
 * exercise context and reported as a practice.answer event, and unsureEnabled comes from the
 * fragment arguments.
 */
package com.vallenix.android.split.question.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.StepQuoteAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.QuestionDialogs;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.vallenix.android.ubb.UbbView;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccessoryUtils;
import unnamed.StringUtils4;
import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ExerciseHost3;
import unnamed.OptionPanelPresenter;
import unnamed.QuestionHintController;
import unnamed.QuestionTypeUtils;
import unnamed.ViewUtils5;

@Deprecated
public class BaseChoiceFragment extends BaseQuestionFragment {

    /**
     * Rebuilt by each bindAnswer; onAnswerChanged and setAnswerEnabled act on the latest one.
     */
    public OptionPanel optionPanel;
    /**
     * Created in code by createContentView and handed out by getContainerLayout as the container
     * bindAnswer fills.
     */
    public LinearLayout contentView;
    /**
     * Read from the arguments in onViewCreated; newInstance sets it to true.
     */
    public boolean unsureEnabled;

    /**
     * Every change is saved, including an empty choice, but an empty choice never triggers an
     * advance.
     */
    private void onChoiceChanged(Question question, int[] choice) {
        ChoiceAnswer answer = new ChoiceAnswer(ChoiceUtils.toChoice(choice));
        exerciseContext.saveAnswer(question.id, answer);

        // 选择后自动跳到下一题
        if (CollectionUtils.isEmptyArray(choice)) {
            return;
        }

        // Only single-answer and judge questions advance on their own, after a 100 ms delay; other
        // types let the learner keep picking.
        if (QuestionTypeUtils.isSingleAnswer(question.type) || QuestionTypeUtils.isJudge(question.type)) {
            optionPanel.postDelayed(() -> advanceToNext(question), 100);
        }
    }

    private void advanceToNext(Question question) {
        // The advance runs from a delayed post, so the activity may be finishing or gone by then.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        ExerciseHost3 host = null;

        // A parent fragment acting as host is preferred over the activity; with neither, nothing
        // happens.
        if (getParentFragment() instanceof ExerciseHost3) {
            host = (ExerciseHost3) getParentFragment();
        } else if (getActivity() instanceof ExerciseHost3) {
            host = (ExerciseHost3) getActivity();
        }

        if (host == null) {
            return;
        }
        // The target is this question's index plus one: a question at index 4 moves the host to 5.
        host.setCurrentIndex(exerciseContext.getQuestionIndex(question.id) + 1);
    }

    private void trackAnswer(Question question, OptionButton.QuestionState[] states) {
        // States are stored before reporting, so onAnswerChanged and a later bindAnswer can render
        // them again.
        exerciseContext.setOptionStates(questionId, states);

        Map<String, Object> data = new HashMap<>();
        data.put("question_id", question.id);
        // A null states array is still stored but leaves option_states out of the event; otherwise
        // the states are joined with commas.
        if (states != null) {
            data.put("option_states", StringUtils4.join(states, ','));
        }
        ViewStatistics.getInstance().reportEvent(optionPanel, "practice.answer", data);
    }

    /**
     * The unsure flag travels in the argument bundle under key.question.unsure.enable.
     */
    public static BaseChoiceFragment newInstanceWithUnsure(long questionId, String remoteDebugUrl, boolean unsureEnabled) {
        BaseChoiceFragment fragment = new BaseChoiceFragment();
        Bundle bundle = BaseQuestionFragment.createArguments(questionId, remoteDebugUrl);
        bundle.putBoolean("key.question.unsure.enable", unsureEnabled);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static BaseChoiceFragment newInstance(long questionId, String remoteDebugUrl){
        return newInstanceWithUnsure(questionId, remoteDebugUrl, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments take precedence over the saved state, and a missing key reads as false.
        Bundle bundle = arguments != null ? arguments : savedInstanceState;
        if (bundle != null) {
            unsureEnabled = bundle.getBoolean("key.question.unsure.enable");
        }
    }

    @Override
    public void onAnswerChanged(Answer answer) {
        // Redraws the options from the stored option states rather than from the passed answer.
        Question question = exerciseContext.getQuestion(questionId);
        OptionButton.QuestionState[] states = exerciseContext.getOptionStates(question.id);
        optionPanel.renderOptions(question.type, OptionPanelPresenter.getOptionsFrom(question.accessories), states);
    }

    @Override
    public void bindAnswer(LinearLayout container, Question question, Answer answer) {
        // Clears the container first, so binding again does not stack a second copy of the views.
        container.removeAllViews();
        int rightMargin = DensityUtils.dp(10.0F);
        int padding = DensityUtils.dp(15.0F);

        // The reference block appears only when the accessory found with code 107 has non-empty
        // content; it is drawn in grey with a 1 px divider below it.
        StepQuoteAccessory referMaterialAccessory = (StepQuoteAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 107);
        if (referMaterialAccessory != null && !TextUtils.isEmpty(referMaterialAccessory.content)) {
            UbbView referMaterialView = QuestionViews.createUbbView(container.getContext());
            referMaterialView.setUbb(referMaterialAccessory.content);
            referMaterialView.setTextColor(0xFFA4A8B4);
            referMaterialView.setTextSize(DensityUtils.sp(15.0F));
            referMaterialView.setLineSpacing(DensityUtils.dp(6.0F));
            referMaterialView.setScrollView(QuestionViews.findScrollViewParent(container));
            ViewUtils5.addView(container, referMaterialView);
            ViewUtils5.setMargins(referMaterialView, padding, rightMargin, padding, 0);

            // 分割线
            View dark = new View(container.getContext());
            dark.setBackgroundColor(0xFFD5D9E0);

            ViewUtils5.addView(container, dark);
            ViewUtils5.setHeight(dark, 1);
            ViewUtils5.setMargins(dark, 0, rightMargin, 0, 0);
        }


        UbbMarkProcessor mark = new UbbMarkProcessor(getActivity(), new UbbMarkProcessor.CacheMarkSource(
                QuestionDescPanel.exerciseDescKey(question.id)));

        QuestionDescPanel descPanel = new QuestionDescPanel(getContext());
        QuestionHintController.fromFragment(this).bindDescPanel(descPanel, question);
        descPanel.showQuestionLegacy(question, mark, QuestionViews.findScrollViewParent(container));
        // A resource flag decides whether the question's accessory is shown under the description.
        if (getContext().getResources().getBoolean(R.bool.question_config_show_question_type_desc)) {
            descPanel.showAccessory(question);
        }
        ViewUtils5.addView(container, descPanel);
        ViewUtils5.setMargins(descPanel, DensityUtils.dp(20.0F), padding, DensityUtils.dp(20.0F), 0);

        optionPanel = OptionPanel.createPanel(getContext(), question.getType());

        if (answer != null && answer instanceof ChoiceAnswer) {
            ChoiceUtils.parseChoice(((ChoiceAnswer) answer).getChoice());
        }
        // Options are drawn with the states kept in the exercise context, so returning to the
        // question restores them.
        OptionButton.QuestionState[] states = exerciseContext.getOptionStates(question.id);
        optionPanel.renderOptions(question.type, OptionPanelPresenter.getOptionsFrom(question.accessories), states);

        optionPanel.setStateChangeListener(questionStates -> trackAnswer(question, questionStates));
        ViewUtils5.addView(container, optionPanel);

        optionPanel.setChoiceChangedListener(choice1 -> onChoiceChanged(question, choice1));

        ViewUtils5.setMargins(optionPanel, 0, padding, 0, 0);

        // Multi-choice questions also get the scroll guide dialog.
        if (QuestionTypeUtils.isMultiChoice(question.getType())) {
            QuestionDialogs.showScrollGuide(getActivity(), getDialogManager(), true);
        }
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
        if (optionPanel != null) {
            optionPanel.setEnabled(enabled);
        }
    }

    @Override
    public LinearLayout getContainerLayout() {
        return contentView;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container argument can be null, so the fragment's own context is the fallback.
        contentView = new LinearLayout(container == null ? getContext() : container.getContext());
        return contentView;
    }

}
