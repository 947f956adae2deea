/*
 * Question page for math items answered by typing into the input boxes of a MathView.
 * renderQuestion shows the expression with a submit button. Submitting collects every box, stores
 * the answer on the question, redraws as a solution and hands the answer to the host.
 * renderSolution marks each input node right or wrong against the correct answer and shows that
 * answer when the user missed it. The activity calls refreshSolution when the question's time runs
 * out, and visible opens the keyboard on the first box in mode 0.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Answer;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report.QuestionsBean;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;
import com.vallenix.android.ui.math.MathData.Expression;
import com.vallenix.android.ui.math.MathData.InputNode;
import com.vallenix.android.ui.math.MathView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.FragmentCallback;
import unnamed.ListenTrainingHost;
import unnamed.StringUtils5;
import unnamed.ViewUtils5;

public class InputQuestionFragment extends BaseQuestionFragment implements ListenTrainingHost {

    @BindView(R.id.question_desc)
    public TextView descView;
    @BindView(R.id.question_math)
    public MathView mathView;
    @BindView(R.id.question_submit)
    public View submitView;

    @BindView(R.id.question_correct_answer)
    public TextView correctView;
    @BindView(R.id.question_next)
    public View nextView;

    @Override
    public View createContentView(LayoutInflater inflater, final ViewGroup contentContainer, Bundle savedInstanceState) {
        return ViewUtils5.inflate(contentContainer, R.layout.split_exercise_math_question_input_fragment, false);
    }

    /**
     * Arguments come from BaseQuestionFragment.newArguments, so onCreate can read the mode and
     * question id back.
     */
    public static InputQuestionFragment newInstance(int mode, long questionId) {
        InputQuestionFragment fragment = new InputQuestionFragment();
        Bundle args = BaseQuestionFragment.newArguments(mode, questionId);
        fragment.setArguments(args);
        return fragment;
    }

    @SensorsDataInstrumented
    private void onSubmitClicked(QuestionsBean question, Report report, View source) {
        List<EditText> inputViews = mathView.getInputViews();
        List<String> inputs = new ArrayList<>();
        for (EditText editText : inputViews) {
            inputs.add(editText.getEditableText().toString());
        }
        String input = TextUtils.join(",", inputs);
        if (CollectionUtils.isEmpty(TextUtils.join("", inputs))) {
            ToastUtils.showShort("请输入答案");
            focusFirstInput();
            SensorsDataAutoTrackHelper.trackViewOnClick(source);
            return;
        }
        Answer answer = new Answer();
        answer.inputAnswer = input;
        question.userAnswer = new UserAnswer(report.id, question.id, 0, answer);
        renderSolution(report, question);
        host.submitAnswer(question.userAnswer);
        SensorsDataAutoTrackHelper.trackViewOnClick(source);
    }

    @Override
    public void renderQuestion(Report report, QuestionsBean question) {
        logMessage("renderQuestion");
        descView.setText(question.questionDesc);
        mathView.setExpression(question.expression);
        // The listener captures this report and question, so a later report emission rebinds it
        // with the new objects.
        submitView.setOnClickListener(v -> onSubmitClicked(question, report, v));
        submitView.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderSolution(Report report, QuestionsBean question) {
        logMessage("renderSolution");
        descView.setText(question.questionDesc);
        submitView.setVisibility(View.GONE);
        // The nodes come from the question's own expression and are changed in place. The later
        // setExpression call then redraws them with their new render modes.
        List<InputNode> inputNodes = Expression.findInputNode(question.expression);
        // An unanswered question marks every box wrong.
        if (!question.isAnswered()) {
            for (InputNode inputNode : inputNodes) {
                inputNode.renderMode = InputNode.RenderMode.SOLUTION_WRONG;
            }
        } else {
            String[] userInputs = question.userAnswer.answer.getInput();
            String[] rightInputs = question.correctAnswer.getInput();
            // With 3 boxes and 2 user inputs, the first 2 boxes are filled and compared with the
            // correct inputs, and the third is marked wrong.
            int size = Math.min(inputNodes.size(), userInputs.length);
            int i = 0;
            for (; i < size; i++) {
                String userInput = userInputs[i];
                InputNode inputNode = inputNodes.get(i);
                inputNode.inputText = userInput;
                if (StringUtils5.isEqual(userInputs[i], rightInputs[i])) {
                    inputNode.renderMode = InputNode.RenderMode.SOLUTION_CORRECT;
                } else {
                    inputNode.renderMode = InputNode.RenderMode.SOLUTION_WRONG;
                }
            }
            for (; i < inputNodes.size(); i++) {
                inputNodes.get(i).renderMode = InputNode.RenderMode.SOLUTION_WRONG;
            }
        }
        mathView.setExpression(question.expression);
        if (!question.isAnswerCorrect()) {
            correctView.setText(String.format("正确答案：%s", question.correctAnswer.inputAnswer));
            correctView.setVisibility(View.VISIBLE);
        } else {
            correctView.setVisibility(View.GONE);
        }
        bindNextButton(nextView);
    }

    /**
     * Uses the host's latest report and does nothing until one is loaded.
     */
    @Override
    public void refreshSolution() {
        Report report = host.getReportLiveData().getValue();
        if (report != null) {
            renderSolution(report, report.getQuestion(questionId));
        }
    }

    public final void focusFirstInput() {
        List<EditText> inputViews = mathView.getInputViews();
        logMessage("requestEditKeyboard EditText size:" + inputViews.size());
        if (CollectionUtils.isEmpty(inputViews)) {
            return;
        }
        EditText editText = inputViews.get(0);
        // Posting to the box runs the focus and keyboard request on a later turn of the view's
        // message queue.
        editText.post(() -> requestKeyboard(editText));
    }

    private void requestKeyboard(EditText etv) {
        etv.requestFocus();
        InputMethodManager imm = (InputMethodManager) mathView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etv, 0);
    }

    @Override
    public void visible() {
        // Only mode 0 opens the keyboard; solution pages do not.
        if (mode == 0) {
            focusFirstInput();
        }
    }

    public void onPageShown() {
        FragmentCallback.onPageShown(this);
    }
}
