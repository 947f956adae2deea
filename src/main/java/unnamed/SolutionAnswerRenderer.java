/*
 * Builds the answer-and-statistics section shown with a question's solution. createView calls
 * render, which passes the stored user answer and meta to renderAnswer. That method asks
 * shouldShowStatistics whether to show anything and passes null to notifyView if not. Otherwise,
 * for supported types, it gives statisticsView a step that fills the answer summary, then binds
 * statistics and passes the view to notifyView. The static helpers build the correct and user
 * answers as bold, enlarged, coloured spans, with each blank of a commutative fill answer coloured
 * on its own.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.render.CallbackRender;
import com.vallenix.android.question.common.view.solution.SolutionAnswerStatisticsView;

public class SolutionAnswerRenderer extends CallbackRender {
    public Context context;
    public final boolean showCorrect;
    public QuestionMeta questionMeta;
    public Question question;
    public String solutionText;
    public UserAnswer userAnswer;
    public String title;
    public final SolutionAnswerStatisticsView statisticsView;

    public SolutionAnswerRenderer(Context context,
                                  String title,
                                  Question question,
                                  @Nullable UserAnswer userAnswer,
                                  String solutionText,
                                  @Nullable QuestionMeta questionMeta,
                                  boolean showCorrect) {
        this.context = context;
        this.title = title;
        this.question = question;
        this.userAnswer = userAnswer;
        this.solutionText = solutionText;
        // A missing meta becomes an empty QuestionMeta, so render never passes a null meta.
        if (questionMeta == null) {
            questionMeta = new QuestionMeta();
        }
        this.questionMeta = questionMeta;
        this.showCorrect = showCorrect;
        // Created once per renderer; createView returns this same instance each time.
        this.statisticsView = new SolutionAnswerStatisticsView(this.context);
    }

    @Nullable
    public static String[] getAnswerBlanks(Answer answer) {
        // Returns null for any other answer type and for null, since instanceof fails on null.
        String[] blanks = null;
        if (answer instanceof FillingCommutativeAnswer) {
            blanks = ((FillingCommutativeAnswer) answer).getBlanks();
        } else if (answer instanceof BlankFillingAnswer) {
            blanks = ((BlankFillingAnswer) answer).getBlanks();
        }
        return blanks;
    }

    public static CharSequence buildCorrectAnswerText(Question question) {
        String correctAnswerText = AnswerStatusUtils.formatAnswer(
                question.getType(),
                question.getCorrectAnswer(),
                getTypeSeparator(question.getType()));
        // The fixed label is followed by the formatted answer in the correct-answer colour, bold
        // and scaled by 1.1428572.
        return new SpanUtils().append("正确答案：")
                .append(correctAnswerText).setFontProportion(1.1428572f).setBold()
                .setForegroundColor(ColorUtils3.getColor(R.color.option_solution_bg_correct)).create();
    }

    public static CharSequence buildUserAnswerText(Question question,
                                                   Answer userAnswer,
                                                   boolean isCorrect) {
        SpanUtils spanUtils = new SpanUtils().append("你的答案：");
        if (userAnswer instanceof FillingCommutativeAnswer) {
            FillingCommutativeAnswer answer = ((FillingCommutativeAnswer) userAnswer);
            // An empty blank array produces only the unanswered label, in the incorrect colour.
            if (!CollectionUtils.isEmpty(answer.getBlanks())) {
                int totalBlankCount = 0;
                // The blank count is the larger of the correct answer's count and the user's array
                // length, so unreached blanks still show the unanswered label. For example, three
                // correct blanks with user blanks {"a", ""} give a, then the unanswered label
                // twice.
                if (question.correctAnswer instanceof BlankFillingAnswer) {
                    totalBlankCount = ((BlankFillingAnswer) question.correctAnswer).getBlankCount();
                }
                totalBlankCount = Math.max(totalBlankCount, answer.getBlanks().length);
                for (int i = 0; i < totalBlankCount; i++) {
                    String blankText = null;
                    if (i < answer.getBlanks().length) {
                        blankText = answer.getBlanks()[i];
                    }
                    if (CollectionUtils.isEmptyText(blankText)) {
                        spanUtils.append("未作答").setFontProportion(1.1428572f).setBold().setForegroundColor(ColorUtils3.getColor(R.color.option_solution_bg_incorrect));
                    } else {
                        boolean blankIsCorrect = isBlankCorrect(question, userAnswer, i);
                        int colorId = blankIsCorrect ? R.color.option_solution_bg_correct : R.color.option_solution_bg_incorrect;
                        spanUtils.append(blankText).setFontProportion(1.1428572f).setBold().setForegroundColor(ColorUtils3.getColor(colorId));
                    }
                    // A separator goes between blanks but not after the last one.
                    if (i < totalBlankCount - 1) {
                        spanUtils.append(getTypeSeparator(question.getType())).setFontProportion(1.1428572f);
                    }
                }
                return spanUtils.create();
            } else {
                return spanUtils.append("未作答").setFontProportion(1.1428572f).setBold().setForegroundColor(ColorUtils3.getColor(R.color.option_solution_bg_incorrect)).create();
            }
        }
        // Other answer types are formatted as one string; an empty result returns null rather than
        // a label.
        String answerText = AnswerStatusUtils.formatAnswer(question.getType(), userAnswer, getTypeSeparator(question.getType()));
        if (CollectionUtils.isEmptyText(answerText)) {
            return null;
        }
        int colorId = isCorrect ? R.color.option_solution_bg_correct : R.color.option_solution_bg_incorrect;
        return spanUtils.append(answerText).setFontProportion(1.1428572f).setBold().setForegroundColor(ColorUtils3.getColor(colorId)).create();
    }

    public static boolean isSupportedType(int questionType) {
        // Types 74, 75 and 76 are excluded even if they fall into the choice, judge or fill
        // category.
        return questionType != 74
                && questionType != 76
                && questionType != 75
                && (QuestionTextUtils.isChoiceType(questionType)
                || QuestionTextUtils.isJudgeType(questionType)
                || QuestionTextUtils.isFillType(questionType));
    }

    public static boolean isBlankCorrect(Question question, Answer userAnswer, int blankIndex) {
        if (userAnswer instanceof FillingCommutativeAnswer) {
            FillingCommutativeAnswer answer = ((FillingCommutativeAnswer) userAnswer);
            // For commutative answers that carry a results array, that array decides: only a value
            // of 1 at the index counts as correct, and an index past its end is wrong.
            if (CollectionUtils.isNotEmpty(answer.getResults())) {
                return answer.getResults().length > blankIndex && answer.getResults()[blankIndex] == 1;
            }
        }
        // no user blanks means the question was not answered
        String[] userBlanks = getAnswerBlanks(userAnswer);
        if (CollectionUtils.isEmpty(userBlanks)) {
            return false;
        }
        String[] correctBlanks = getAnswerBlanks(question.correctAnswer);
        if (CollectionUtils.isEmpty(correctBlanks)) {
            return false;
        }
        // Otherwise the blank texts at the same index are compared with TextUtils.equals; an index
        // missing from either array counts as wrong.
        return userBlanks.length > blankIndex
                && correctBlanks.length > blankIndex
                && TextUtils.equals(userBlanks[blankIndex], correctBlanks[blankIndex]);
    }

    private void fillUserAnswerView(@Nullable UserAnswer userAnswer, View userAnswerView) {
        Answer answer = null;
        if (userAnswer != null) {
            answer = userAnswer.getAnswer();
        }
        // showCorrect is passed as isCorrect, so it sets the user answer's colour and, for
        // non-fill types, whether that line is hidden.
        fillAnswerSummary(userAnswerView, question, answer, this.showCorrect);
    }

    public static void fillAnswerSummary(View root,
                                         Question question,
                                         Answer userAnswer,
                                         boolean isCorrect) {
        ViewHelper2 viewHelper = new ViewHelper2(root);
        Flow answerSummary = root.findViewById(R.id.answer_summary);
        boolean isFillType = QuestionTextUtils.isFillType(question.getType());
        // Fill-type questions stack the correct and user lines vertically; other types lay them
        // out in a row.
        answerSummary.setOrientation(isFillType ? Flow.VERTICAL : Flow.HORIZONTAL);
        answerSummary.setVisibility(View.VISIBLE);
        viewHelper.setText(R.id.correct_answers, buildCorrectAnswerText(question));
        CharSequence answerText = buildUserAnswerText(question, userAnswer, isCorrect);
        // Fill types always set the user line; other types hide it when its text is empty or the
        // answer is marked correct.
        if (isFillType) {
            viewHelper.setText(R.id.user_answers, answerText);
        } else if (!CollectionUtils.isNotEmptyText(answerText) || isCorrect) {
            viewHelper.setVisibility(R.id.user_answers, View.GONE);
        } else {
            viewHelper.setText(R.id.user_answers, answerText);
        }
    }

    public static boolean shouldShowStatistics(Question question, QuestionMeta questionMeta, @Nullable UserAnswer userAnswer) {
        boolean supportedType = isSupportedType(question.getType());
        // Supported types always show the section; other types need the statistics view's own
        // check to pass.
        return SolutionAnswerStatisticsView.shouldShowStatistics(questionMeta, question.getType(), userAnswer) || supportedType;
    }

    @Override
    public View createView() {
        // Rendering happens inside createView, so the returned view has already been bound, or
        // notifyView has already received null.
        render();
        return statisticsView;
    }

    public final void renderAnswer(@Nullable UserAnswer userAnswer, QuestionMeta questionMeta) {
        boolean supportedType = isSupportedType(question.getType());
        boolean showStatistics = shouldShowStatistics(question, questionMeta, userAnswer);
        // When nothing is to be shown, the statistics view is left unbound.
        if (!showStatistics) {
            notifyView(null);
            return;
        }

        if (supportedType) {
            // The lambda captures the userAnswer argument rather than the field, so the fill step
            // uses the answer given to this call.
            statisticsView.applyTo(view -> fillUserAnswerView(userAnswer, view));
        }
        statisticsView.bindStatistics(questionMeta, question.getType(), userAnswer, solutionText);
        notifyView(statisticsView);
    }

    public static String getTypeSeparator(int type) {
        // Fill types join blanks with a full-width comma; other types use no separator.
        return QuestionTextUtils.isFillType(type) ? "，" : "";
    }

    public void render() {
        // Uses the constructor's answer and meta, the meta already replaced by an empty one if it
        // was null.
        renderAnswer(userAnswer, questionMeta);
    }
}
