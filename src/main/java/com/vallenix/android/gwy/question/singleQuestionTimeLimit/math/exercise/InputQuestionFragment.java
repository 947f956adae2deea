/*
 * Fill-in question page with a description, a MathView that shows the question's expression with
 * input boxes, a submit button, a correct-answer line and a next button. renderQuestion shows the
 * expression and wires submit. onSubmitClick joins the boxes' text, stores it as the question's
 * user answer, redraws the page as a solution and hands the answer to the host. renderSolution
 * marks each input node correct or wrong against the correct answer before redrawing. showSolution
 * does the same from the host's current report when the activity's question timer expires.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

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
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Answer;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;
import com.vallenix.android.ui.math.MathData;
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

    public void onShow() {
        FragmentCallback.notifyShow(this);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        return ViewUtils5.inflate(container, R.layout.exercise_math_question_input_fragment, false);
    }

    public static InputQuestionFragment newInstance(int mode, long questionId) {
        InputQuestionFragment fragment = new InputQuestionFragment();
        Bundle data = newArguments(mode, questionId);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void renderQuestion(Report report, Report.QuestionsBean question) {
        logDebug("renderQuestion");

        descView.setText(question.questionDesc);
        mathView.setExpression(question.expression);
        // The listener captures this question and report.
        submitView.setOnClickListener(v -> onSubmitClick(question, report, v));
        submitView.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderSolution(Report report, Report.QuestionsBean question) {
        logDebug("renderSolution");

        descView.setText(question.questionDesc);
        submitView.setVisibility(View.GONE);

        // Render modes are set on the expression's input nodes, and setExpression then redraws
        // using them.
        List<MathData.InputNode> inputNodeList = MathData.Expression.findInputNode(question.expression);
        // An unanswered question marks every input node wrong.
        if (!question.isAnswered()) {
            for (MathData.InputNode node : inputNodeList) {
                node.renderMode = MathData.InputNode.RenderMode.SOLUTION_WRONG;
            }
        } else {
            String[] userInputs = question.userAnswer.answer.getInput();
            String[] correctInputs = question.correctAnswer.getInput();

            int index = 0;
            // Inputs are compared position by position over the shorter of the node list and the
            // user inputs. With 3 nodes and 2 inputs, positions 0 and 1 are compared and the next
            // loop marks node 2 wrong.
            int count = Math.min(inputNodeList.size(), userInputs.length);
            for (index = 0; index < count; index++) {
                MathData.InputNode node = inputNodeList.get(index);
                node.inputText = userInputs[index];
                if (StringUtils5.isSame(userInputs[index], correctInputs[index])) {
                    node.renderMode = MathData.InputNode.RenderMode.SOLUTION_CORRECT;
                } else {
                    node.renderMode = MathData.InputNode.RenderMode.SOLUTION_WRONG;
                }
            }

            for (int i = index; i < inputNodeList.size(); i++) {
                MathData.InputNode node = inputNodeList.get(i);
                node.renderMode = MathData.InputNode.RenderMode.SOLUTION_WRONG;
            }
        }

        mathView.setExpression(question.expression);
        // The correct-answer line appears only when isAnswerCorrect is false.
        if (!question.isAnswerCorrect()) {
            correctView.setText(String.format("正确答案：%s", question.correctAnswer.inputAnswer));
            correctView.setVisibility(View.VISIBLE);
        } else {
            correctView.setVisibility(View.GONE);
        }

        // The base class handles the next button, which is wired only in mode 1.
        bindNextView(nextView);
    }

    /**
     * Focuses the first input box and opens the soft keyboard, and returns early when the
     * expression has no inputs. post defers the focus and keyboard request to a later pass of the
     * UI thread.
     */
    public final void requestEditKeyboard() {
        List<EditText> editTextList = mathView.getInputViews();
        logDebug("requestEditKeyboard EditText size:" + editTextList.size());
        if (CollectionUtils.isEmpty(editTextList)) {
            return;
        }

        EditText editText = editTextList.get(0);
        editText.post(() -> {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) mathView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        });
    }

    @Override
    public void visible() {
        // Only mode 0 asks for the keyboard.
        if (mode == 0) {
            requestEditKeyboard();
        }
    }

    @Override
    public void showSolution() {
        Report report = host.getReportData().getValue();
        // Before the report has loaded the value is null, and nothing is drawn.
        if (report != null) {
            Report.QuestionsBean question = report.getQuestion(questionId);
            renderSolution(report, question);
        }
    }

    @SensorsDataInstrumented
    private void onSubmitClick(Report.QuestionsBean question, Report report, View view) {
        List<EditText> inputList = mathView.getInputViews();
        List<String> inputTextList = new ArrayList<>();
        for (EditText editText : inputList) {
            inputTextList.add(editText.getEditableText().toString());
        }
        // Inputs are joined with commas in box order, so "3" and "12" give "3,12". Emptiness is
        // checked on the join without separators: all blank boxes are rejected, while a single
        // filled box passes.
        String inputText = TextUtils.join(",", inputTextList);
        if (CollectionUtils.isEmptyText(TextUtils.join("", inputTextList))) {
            ToastUtils.showShort("请输入答案");
            requestEditKeyboard();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        Answer answer = new Answer();
        answer.inputAnswer = inputText;

        // The answer is stored on the shared question object before redrawing. renderSolution and
        // later report emissions therefore see the question as answered.
        question.userAnswer = new UserAnswer(report.id, question.id, 0L, answer);
        renderSolution(report, question);

        // The host fills in the elapsed time and posts the answer.
        host.submitAnswer(question.userAnswer);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
