/*
 * Shows a one-question suite that can be answered both by picking options and by typing into
 * blanks inside its UBB content. setQuestionSuite binds the first question to the detail view,
 * then bindBlankElements writes the current answer text into each blank and installs a click
 * handler. Clicking a blank opens the input view through showInputView, which creates an all-empty
 * blank answer when none is cached. Submitting the input in fillBlank stores the text at that
 * blank's index and calls setQuestionSuite again to redraw. Choice answers and blank answers are
 * both saved through the shared controller under the same question id.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.QuestionDetailView;
import com.vallenix.android.cet.exercise.ability.view.SimpleInputView;
import com.vallenix.android.cet.exercise.question.QuestionSuiteFragment;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerCompleteHost;
import unnamed.BlankRenderer;
import unnamed.ChoiceUtils;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.Function2;
import unnamed.InputMethodUtils;
import unnamed.ListenTrainingHost;
import unnamed.TextNode;
import unnamed.UbbStyle;

/**
 * 专项训练五合一 - 选词填空题
 */
public class BlankFillingFragment extends QuestionSuiteFragment implements ListenTrainingHost {

    /**
     * Filled by the generated view binding; every method below assumes it is set once the view
     * exists.
     */
    @BindView(R.id.question_detail_view)
    public QuestionDetailView questionDetailView;

    @Override
    public void setQuestionSuite(CetQuestionSuite questionSuite) {
        super.setQuestionSuite(questionSuite);
        // The questions are copied into a new list; an empty suite returns before any view is
        // touched.
        List<CetQuestion> questions = CollectionConverter.convert(
                questionSuite.questions, new ArrayList<CetQuestion>());
        if (questions.isEmpty()) {
            return;
        }
        CetQuestion question = questions.get(0);

        // The cached answer may be null; it decides what the detail view shows as already chosen.
        Answer answer = controller.getOptionCache().getAnswer(question.getId());
        questionDetailView.bindInternal(question, answer, false, options -> {
            return onChoiceAnswered(question, options);
        }, supportWordTranslate);

        // 填空题支持填空
        bindBlankElements(questionDetailView.getContentUbb(), question, blankOrder -> onBlankSelected(questionSuite, blankOrder));
    }

    /**
     * Every selection is saved as a ChoiceAnswer, even an empty one. The host is told all choices
     * are answered only when options is non-empty and the activity implements AnswerCompleteHost.
     * Always returns true.
     */
    private Boolean onChoiceAnswered(CetQuestion question, int[] options) {
        ChoiceAnswer answer = new ChoiceAnswer(ChoiceUtils.toChoiceList(options));
        controller.saveAnswer(question.getId(), answer);
        if (!CollectionUtils.isEmpty(options) && getActivity() instanceof AnswerCompleteHost) {
            ((AnswerCompleteHost) getActivity()).onAllChoicesAnswered();
        }

        return true;
    }

    /**
     * Sets the submit state, then opens the input for the clicked blank; always returns true.
     */
    private Boolean onBlankSelected(CetQuestionSuite questionSuite, Integer blankOrder) {
        updateSubmitState(true);
        showInputView(questionSuite, questionDetailView.getContentUbb(), blankOrder);
        return true;
    }

    /**
     * Does nothing when the view is null or not visible. Otherwise each blank's text node gets
     * either the stored text for its index or the placeholder, and it is coloured by whether it
     * still shows the placeholder.
     */
    public final void bindBlankElements(UbbView ubbView, CetQuestion question, Function2<Integer, Boolean> listener) {
        if (ubbView == null) {
            return;
        }
        // 防止view隐藏的状态下，绑定数据
        if (ubbView.getVisibility() != View.VISIBLE) {
            return;
        }

        List<BlankRenderer> blankRendererList = ubbView.getElements(BlankRenderer.class);
        for (int i = 0; i < blankRendererList.size(); i++) {
            BlankRenderer bR = blankRendererList.get(i);
            TextNode tT = (TextNode) bR.getElement();
            // The answer is looked up again for each blank. When it is neither null nor a
            // BlankFillingAnswer (for example a ChoiceAnswer), the node text is left as it was.
            Answer answer = controller.getOptionCache().getAnswer(question.id);
            if (answer == null) {
                tT.setValue("点击答题");
            } else if (answer instanceof BlankFillingAnswer) {
                BlankFillingAnswer blankFillingAnswer = (BlankFillingAnswer) answer;
                String[] blanks = blankFillingAnswer.getBlanks();
                // When blanks is null or shorter than the renderer list, the text becomes empty
                // rather than the placeholder. For example, two stored blanks and three renderers
                // leave the third node empty and red.
                String s = "";
                if (blanks != null && i < blanks.length) {
                    if (TextUtils.isEmpty(blanks[i])) {
                        s = "点击答题";
                    } else {
                        s = blanks[i];
                    }
                }
                tT.setValue(s);
            }

            // The colour comes from comparing the node text with the placeholder, so typed text
            // equal to the placeholder also gets the input colour.
            UbbStyle s = tT.getUbbStyle();
            s.setTextColor("点击答题".equals(tT.getValue())
                    ? getResources().getColor(R.color.cet_exercise_question_input) // 输入框颜色
                    : getResources().getColor(R.color.yingyu_red)); // 填写答案颜色
            tT.setUbbStyle(s);
        }
        // postInvalidate requests a redraw so the new text and colours appear.
        ubbView.postInvalidate();
        // A click on a text node passes its position in the renderer list to the listener and
        // consumes the click; any other element returns false. That position is the index into the
        // answer's blanks array.
        ubbView.setElementClickListener((e, c, p) -> {
            if (e.getElement() instanceof TextNode) {
                int order = blankRendererList.indexOf(e);
                if (listener != null) {
                    listener.apply(order);
                }
                return true;
            }
            return false;
        });
    }


    /**
     * Works on the first question of the suite. When no answer is cached, one is created with an
     * empty string per blank renderer and saved, so the array indexed below exists.
     */
    public final void showInputView(CetQuestionSuite questionSuite, UbbView ubbView, final int blankOrder) {
        List<CetQuestion> questionList = questionSuite.questions;
        CetQuestion question = questionList.get(0);
        SimpleInputView simpleInputView = getView().findViewById(R.id.input_view);
        simpleInputView.setVisibility(View.VISIBLE);

        // 赋值
        Answer answer = controller.getOptionCache().getAnswer(question.id);
        if (answer == null) {
            List<BlankRenderer> blankRendererList = ubbView.getElements(BlankRenderer.class);
            String[] blanks = new String[blankRendererList.size()];
            for (int i = 0; i < blanks.length; i++) {
                blanks[i] = "";
            }

            answer = new BlankFillingAnswer(blanks);
            controller.saveAnswer(question.getId(), answer);
        }
        BlankFillingAnswer blankFillingAnswer = (BlankFillingAnswer) answer;

        // The input starts with the blank's current text; the callback hands the typed text to
        // fillBlank.
        simpleInputView.bindInput(blankFillingAnswer.getBlanks()[blankOrder], inputAnswer -> {
            return fillBlank(simpleInputView, question, blankOrder, questionSuite, inputAnswer);
        });

    }

    /**
     * Hides the input and the keyboard, writes the text into the cached answer's array at
     * blankOrder and saves it. It then rebinds the suite so the blank shows the new text and
     * colour. Always returns true.
     */
    private Boolean fillBlank(SimpleInputView simpleInputView, CetQuestion question,
                              int blankOrder, CetQuestionSuite questionSuite, String inputAnswer) {
        simpleInputView.setVisibility(View.GONE);
        InputMethodUtils.hideKeyboard(getFbActivity(), simpleInputView);
        Answer answer = controller.getOptionCache().getAnswer(question.id);
        BlankFillingAnswer blankFillingAnswer = (BlankFillingAnswer) answer;
        blankFillingAnswer.getBlanks()[blankOrder] = inputAnswer;
        controller.saveAnswer(question.getId(), blankFillingAnswer);
        // This is the full setQuestionSuite, so the detail view and the blank click handler are
        // rebound as well.
        setQuestionSuite(questionSuite);
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replays the audio as soon as the activity exists, but only if this fragment is already
        // the visible page.
        if (getUserVisibleHint()) {
            visible();
        }
    }

    /**
     * Plays the question audio for the current exercise once the detail view is bound.
     */
    public void refreshAnswers() {
        if (questionDetailView != null) {
            questionDetailView.playQuestionAudio(controller.getExercise());
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cet_exercise_ability_blank_filling_fragment, container, false);
    }

    @Override
    public void visible() {
        if (questionDetailView != null) {
            questionDetailView.replayAudio(controller.getExercise());
        }
    }
}
