/*
 * Each call builds a new vertical column: the question's UBB content when it is not empty, then
 * one stage-option view picked by the accessory found with 113, bound to the user's answer and the
 * correct one. Without that accessory only the content is shown. Each answer is passed only when
 * its class fits the chosen view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.MultiStageOptionAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.business.split.question.data.answer.StageAnswer;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.view.MultiStageOptionGroupView;
import com.vallenix.android.split.question.common.view.MultiStageOptionView;
import com.vallenix.android.ubb.UbbView;

/**
 * The split solution of a multi-stage option question (types 85 and 86): the split twin of
 * QuestionAnswerRender. The question's content, then its stage options in solution state, the
 * user's answer against the correct one.
 */
public class TextAnswerRender extends BaseItemView {
    /**
     * Held as given; each createView call reads them and builds a new view tree.
     */
    public final Context context;
    public final Question question;
    public final Answer answer;

    public TextAnswerRender(Context context, Question question, Answer answer) {
        this.context = context;
        this.question = question;
        this.answer = answer;
    }

    /**
     * Only 85 and 86 match; 84 or 87 give false.
     */
    public static boolean isTextAnswerType(int questionType) {
        return questionType == 85 || questionType == 86;
    }

    @Override
    public View createView() {
        // Vertical, so the content sits above the options.
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        // Empty UBB adds no view at all.
        if (!Solution.isEmptyUbb(question.getContent())) {
            UbbView ubbView = QuestionViewUtils.createUbbView(context);
            ubbView.setUbb(question.getContent());
            ViewUtils5.addView(container, ubbView);
        }

        MultiStageOptionAccessory accessory = ListUtils.findMultiStageAccessory(question.getAccessories(), 113);
        // With no accessory the column holds just the content, or nothing when the content was
        // empty.
        if (accessory == null) {
            return container;
        }
        Answer correctAnswer = question.getCorrectAnswer();
        // Words select the group view over AnswerSets, else the staged view over StageAnswers;
        // both in solution state.
        if (CollectionUtils.isNotEmpty(accessory.getWords())) {
            MultiStageOptionGroupView groupView = new MultiStageOptionGroupView(context);
            ViewUtils5.addView(container, groupView);
            // An answer of the other class, such as a StageAnswer here, goes in as null rather
            // than failing the cast.
            groupView.bindAccessory(accessory, answer instanceof AnswerSet ? (AnswerSet) answer : null,
                    correctAnswer instanceof AnswerSet ? (AnswerSet) correctAnswer : null, true);
        } else {
            MultiStageOptionView stageView = new MultiStageOptionView(context);
            ViewUtils5.addView(container, stageView);
            // Same rule: an answer that is not a StageAnswer is passed as null.
            stageView.bindAnswers(accessory, answer instanceof StageAnswer ? (StageAnswer) answer : null,
                    correctAnswer instanceof StageAnswer ? (StageAnswer) correctAnswer : null, true);
        }
        return container;
    }
}
