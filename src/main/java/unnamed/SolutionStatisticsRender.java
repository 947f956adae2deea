/*
 * Renders the answer-statistics block for one question on a solution screen and, for supported
 * types, a summary of the correct answer and the user's answer. Its data is a QuestionMeta, either
 * passed to the current constructor or fetched through metaProvider on the deprecated path. In
 * that case load uses a cached value when there is one, otherwise it observes the provider's
 * LiveData. renderStatistics then either publishes null or fills statisticsView and publishes it.
 * createView starts load and returns the view at once, so content can arrive after the view is
 * returned.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.render.ContentRender;
import com.vallenix.android.split.question.common.view.solution.SolutionAnswerStatisticsView;
import androidx.lifecycle.LifecycleOwner;

public class SolutionStatisticsRender extends ContentRender {

    public Context context;
    public Question question;
    public UserAnswer userAnswer;
    public SolutionAnswerStatisticsView statisticsView;
    public String label;
    public String overallRateLabel;
    public LifecycleOwner owner;
    /**
     * Only the deprecated constructors set this; load reaches it only when questionMeta is null.
     */
    @Deprecated
    public PagedViewModel<Long, QuestionMeta> metaProvider;
    public QuestionMeta questionMeta;
    /**
     * Passed to renderAnswerSummary as showAllAnswers; while false, a correct user answer is left
     * out of the summary.
     */
    public boolean showWrongAnswer = false;
    /**
     * 废弃
     */
    @Deprecated
    public SolutionStatisticsRender(Context context, LifecycleOwner lifecycleOwner, String label,
                                    Solution question, UserAnswer userAnswer) {
        // The context must be a ViewModelStoreOwner, or this cast throws ClassCastException.
        this(context, lifecycleOwner, new ViewModelProvider(((ViewModelStoreOwner) context)).get(CetQuestionMetaViewModel.class),
                label, question, userAnswer, "全站正确率");
    }

    /**
     * 废弃
     */
    @Deprecated
    public SolutionStatisticsRender(Context context, LifecycleOwner lifecycleOwner, PagedViewModel<Long, QuestionMeta> metaProvider,
                                    String label, Solution question, UserAnswer userAnswer, String overallRateLabel) {
        this.context = context;
        this.owner = lifecycleOwner;
        this.label = label;
        this.question = question;
        this.userAnswer = userAnswer;
        this.overallRateLabel = overallRateLabel;
        // Created up front so createView can return it before any meta has arrived.
        this.statisticsView = new SolutionAnswerStatisticsView(this.context);

        // 设置数据拉取方式
        if (!(context instanceof ExerciseHost3)) {
            // Outside an ExerciseHost3 the provider is kept as given, with no source or extra
            // parameter set on it.
            this.metaProvider = metaProvider;
            return;
        }

        // A null provider falls back to the CetQuestionMetaViewModel scoped to the host activity.
        if (metaProvider == null) {
            metaProvider = new ViewModelProvider((ViewModelStoreOwner) ActivityUtils.getActivity(context)).get(CetQuestionMetaViewModel.class);
        }
        this.metaProvider = metaProvider;
        // 设置完整的数据获取因子
        this.metaProvider.setSource(((ExerciseHost3) context).getTiCourse());
        this.metaProvider.setExtraParam(((ExerciseHost3) context).getExtraParam());

    }

    public SolutionStatisticsRender(Context context, String label, Question question, UserAnswer userAnswer,
                                    String overallRateLabel, QuestionMeta questionMeta) {
        this.context = context;
        this.label = label;
        this.question = question;
        this.userAnswer = userAnswer;
        this.overallRateLabel = overallRateLabel;
        // A null meta becomes an empty QuestionMeta. This keeps questionMeta non-null, so
        // load always renders directly and never uses metaProvider.
        this.questionMeta = questionMeta == null ? new QuestionMeta() : questionMeta;
        // Built per render, like in the deprecated constructor, so each instance publishes its own
        // view.
        this.statisticsView = new SolutionAnswerStatisticsView(this.context);
    }
    /**
     * Blank-filling types always pass, whatever the meta holds; other types follow
     * SolutionAnswerStatisticsView's own rule.
     */
    public static boolean shouldShowStatistics(Question question, QuestionMeta meta, UserAnswer answer) {
        boolean isSupportBlankFilling = supportsBlankFilling(question.getType());
        return SolutionAnswerStatisticsView.shouldShowStatistics(meta, question.getType(), answer) || isSupportBlankFilling;
    }

    /**
     * Fill-type answers are joined by a full-width comma; every other type uses no separator.
     */
    public static String getBlankSeparator(int type) {
        return QuestionTypeUtils.isFillType(type) ? "，" : "";
    }

    /**
     * Returns null for any other answer class or a null answer, since instanceof fails for both.
     */
    public static String[] getBlanks4(Answer userAnswer) {
        String[] userBlanks = null;
        if (userAnswer instanceof FillingCommutativeAnswer) {
            userBlanks = ((FillingCommutativeAnswer) userAnswer).getBlanks();
        } else if (userAnswer instanceof BlankFillingAnswer) {
            userBlanks = ((BlankFillingAnswer) userAnswer).getBlanks();
        }
        return userBlanks;
    }

    /**
     * Only the answer text after the label is enlarged, bold and in the correct-answer color,
     * because SpanUtils styles the most recent append.
     */
    public static CharSequence buildCorrectAnswerSpan(Question question) {
        String courseAnswerStr = AnswerStatusUtils.formatAnswer(question.getType(), question.getCorrectAnswer(), getBlankSeparator(question.getType()));
        return new SpanUtils()
                .append("正确答案：")
                .append(courseAnswerStr)
                .setFontProportion(1.1428572f)
                .setBold()
                .setForegroundColor(ColorUtils3.getColor(R.color.option_solution_bg_correct))
                .create();
    }

    /**
     * Commutative fill answers are colored blank by blank; any other answer is colored as a whole.
     * Returns null when the formatted non-commutative answer is empty, which makes the caller hide
     * the user line.
     */
    public static CharSequence buildUserAnswerSpan(Question question, Answer userAnswer) {
        SpanUtils spanUtils = new SpanUtils()
                .append("你的答案：");
        if (userAnswer instanceof FillingCommutativeAnswer) {
            FillingCommutativeAnswer fillingCommutativeAnswer = (FillingCommutativeAnswer) userAnswer;
            boolean answered = !CollectionUtils.isEmptyArray(fillingCommutativeAnswer.getBlanks());
            if (!answered) {
                return spanUtils
                        .append("未作答")
                        .setFontProportion(1.1428572f)
                        .setBold()
                        .setForegroundColor(ColorUtils3.getColor(R.color.option_solution_bg_incorrect))
                        .create();
            } else {

                // Slot count is the larger of the correct answer's blank count and the user's
                // blank count. Example: 3 correct blanks and user blanks ["x", "y"] give three
                // slots, the third shown as 未作答, for a fill type rendered as x，y，未作答.
                int blankCount = 0;
                if(question.correctAnswer instanceof BlankFillingAnswer){
                     blankCount = ((BlankFillingAnswer) question.correctAnswer).getBlankCount();
                }
                blankCount = Math.max(blankCount, fillingCommutativeAnswer.getBlanks().length);
                for (int i = 0; i < blankCount; i++) {
                    String blank = i < fillingCommutativeAnswer.getBlanks().length ? fillingCommutativeAnswer.getBlanks()[i] : null;
                    boolean isEmptyBlank = CollectionUtils.isEmptyText(blank);
                    if (isEmptyBlank) {
                        spanUtils.append("未作答")
                                .setFontProportion(1.1428572f)
                                .setBold()
                                .setForegroundColor(ColorUtils3.getColor(R.color.option_solution_bg_incorrect));
                    } else {
                        boolean isBlankCorrect = isBlankCorrect(question, userAnswer, i);
                        spanUtils.append(blank)
                                .setFontProportion(1.1428572f)
                                .setBold()
                                .setForegroundColor(ColorUtils3.getColor(isBlankCorrect ? R.color.option_solution_bg_correct : R.color.option_solution_bg_incorrect));
                    }
                    // Separators go only between slots, never after the last one.
                    if (i < blankCount - 1) {
                        spanUtils.append(getBlankSeparator(question.getType()))
                                .setFontProportion(1.1428572f);
                    }
                }
                return spanUtils.create();
            }
        } else {
            String formattedAnswer = AnswerStatusUtils.formatAnswer(question.getType(), userAnswer, getBlankSeparator(question.getType()));
            // A null answer shows the 未作答 label, and since isCorrectAnswer stays false it takes
            // the incorrect color.
            String userAnswerStr = userAnswer == null ? "未作答" : formattedAnswer;
            if (CollectionUtils.isEmptyText(userAnswerStr)) {
                return null;
            }
            // The correct color is used only when the answer is both marked answered and correct
            // against the question's correct answer.
            boolean isCorrectAnswer = userAnswer != null && userAnswer.isAnswered();
            if (isCorrectAnswer) {
                isCorrectAnswer = userAnswer.isCorrect(question.correctAnswer);
            }
            spanUtils
                    .append(userAnswerStr)
                    .setFontProportion(1.1428572f)
                    .setBold()
                    .setForegroundColor(ColorUtils3.getColor(isCorrectAnswer ? R.color.option_solution_bg_correct : R.color.option_solution_bg_incorrect));
        }
        return spanUtils.create();
    }

    /**
     * Three type codes are excluded outright; among the rest only objective, judge and fill types
     * qualify.
     */
    public static boolean supportsBlankFilling(int type) {
        return type != 74
                && type != 76
                && type != 75
                && (QuestionTypeUtils.isObjectiveType(type) || QuestionTypeUtils.isJudge(type) || QuestionTypeUtils.isFillType(type));
    }

    /**
     * Result flags decide when the commutative answer has a non-empty array: a blank is correct
     * only if its flag is 1, and an index past the array counts as incorrect. Otherwise the blank
     * text is compared with the same index of the correct answer. Example: user [a, b] against
     * correct [a, c] gives blank 0 true, 1 false, 2 false.
     */
    public static boolean isBlankCorrect(Question question, Answer userAnswer, int blankId) {
        if (userAnswer instanceof FillingCommutativeAnswer) {
            FillingCommutativeAnswer fillingCommutativeAnswer = (FillingCommutativeAnswer) userAnswer;
            if (CollectionUtils.isNotEmptyArray(fillingCommutativeAnswer.getResults())) {
                return fillingCommutativeAnswer.getResults().length > blankId && fillingCommutativeAnswer.getResults()[blankId] == 1;
            }
        }

        String[] userBlanks = getBlanks4(userAnswer);
        if (CollectionUtils.isEmptyArray(userBlanks)) {
            return false;
        }
        String[] correctBlanks = getBlanks4(question.correctAnswer);
        if (CollectionUtils.isEmptyArray(correctBlanks)) {
            return false;
        }
        return userBlanks.length > blankId
                && correctBlanks.length > blankId
                && TextUtils.equals(userBlanks[blankId], correctBlanks[blankId]);
    }

    private void renderSummaryView(UserAnswer userAnswer, View contentView) {
        // A null UserAnswer passes a null Answer, which the summary shows as unanswered.
        Answer answer = userAnswer == null ? null : userAnswer.getAnswer();
        renderAnswerSummary(contentView, question, answer, showWrongAnswer);
    }

    public static void renderAnswerSummary(View contentView, Question question, Answer userAnswer, boolean showAllAnswers) {
        ViewHelper2 helper = new ViewHelper2(contentView);
        Flow answerSummary = contentView.findViewById(R.id.answer_summary);
        int type = question.getType();
        // Fill types stack the answer lines vertically; other types lay them out in a row.
        answerSummary.setOrientation(QuestionTypeUtils.isFillType(type) ? ConstraintLayout.LayoutParams.VERTICAL : ConstraintLayout.LayoutParams.HORIZONTAL);
        answerSummary.setVisibility(View.VISIBLE);

        boolean isCorrectAnswer = userAnswer != null && userAnswer.isAnswered();
        if (isCorrectAnswer) {
            isCorrectAnswer = userAnswer.isCorrect(question.correctAnswer);
        }
        helper.setText(R.id.correct_answers, buildCorrectAnswerSpan(question));
        CharSequence userSpan = buildUserAnswerSpan(question, userAnswer);
        // The user line is hidden when its span is empty, or when the answer is correct and
        // showAllAnswers is false. Example: a correct answer with showWrongAnswer false leaves
        // only the correct-answer line visible.
        if (CollectionUtils.isNotEmptyText(userSpan) && (!isCorrectAnswer || showAllAnswers)) {
            helper.setText(R.id.user_answers, userSpan);
        } else {
            helper.setVisibility(R.id.user_answers, View.GONE);
        }
    }

    @Override
    public View createView() {
        load();
        return statisticsView;
    }

    @Override
    public void load() {
        long questionId = question.getId();
        QuestionMeta meta;
        // A meta given to the constructor wins; the provider is consulted only when none was
        // given.
        if (questionMeta != null) {
            renderStatistics(userAnswer, questionMeta);
        } else {
            // A cached value renders synchronously, without observing anything.
            meta = metaProvider.getValue(questionId);
            if (meta != null) {
                renderStatistics(userAnswer, meta);
            } else {
                // Otherwise rendering waits for a LiveData emission observed under owner, and
                // prefetchAround is then called with the same id.
                metaProvider.getLiveData(questionId).observe(owner, this::onMetaLoaded);
                metaProvider.prefetchAround(questionId);
            }
        }
    }

    public final void renderStatistics(UserAnswer userAnswer, QuestionMeta questionMeta) {
        boolean isSupportBlankFilling = supportsBlankFilling(question.getType());
        boolean shouldShowStatistics = shouldShowStatistics(question, questionMeta, userAnswer);
        // Questions that fail both the type check and the view's own rule stop here without
        // binding anything.
        if (!shouldShowStatistics) {
            notifyView(null);
            return;
        }

        // The summary is drawn only for blank-filling types, before the statistics are bound and
        // the view is published.
        if (isSupportBlankFilling) {
            statisticsView.dispatchSelf(it -> renderSummaryView(userAnswer, it));
        }

        statisticsView.bindStatistics(questionMeta, question.getType(), userAnswer, overallRateLabel);
        notifyView(statisticsView);
    }

    private void onMetaLoaded(QuestionMeta v) {
        // Runs on every LiveData emission, so each later meta value re-renders the block.
        renderStatistics(userAnswer, v);
    }
}
