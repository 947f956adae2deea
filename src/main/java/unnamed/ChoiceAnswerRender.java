/*
 * createView makes a vertical container and, by question type, adds at most one answer view to it.
 * Each view is fed from the accessory of the type it needs, the user's answer, and the correct
 * answer taken from the question. An unknown type, or a missing accessory, returns the container
 * empty. toBlankFillingAnswer lets translation questions show commutative filling answers too.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.SingleSVGAccessory;
import com.vallenix.android.business.split.question.data.accessory.TranslationReasoningSVGAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.business.split.question.data.answer.SymmetryLineAnswer;
import com.vallenix.android.split.question.common.view.graphics.OddLinesQuestionView;
import com.vallenix.android.split.question.common.view.graphics.SymmetryLineQuestionView;
import com.vallenix.android.split.question.common.view.solution.TranslationReasoningAnswerView;

/**
 * The split solution's graphics-reasoning answer (types 74, 75, 76): the split twin of
 * GraphicsReasoningSolutionRender. Translation figures with the user's and the standard
 * placements, the graded symmetry lines, the odd-line shapes with the user's and the correct
 * choices.
 */
public class ChoiceAnswerRender extends BaseItemView {
    /**
     * Used only to construct the container and the answer views.
     */
    public final Context context;
    public final Question question;
    /**
     * The user's answer; the correct one comes from question.getCorrectAnswer.
     */
    public final Answer answer;

    public ChoiceAnswerRender(Context context, Question question, Answer answer) {
        this.context = context;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public View createView() {
        // This container is returned in every case, even when no view is added to it.
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        Answer correctAnswer = question.getCorrectAnswer();
        switch (question.getType()) {
            case 74: {
                // Without an accessory of type 108, nothing is added for this type.
                TranslationReasoningSVGAccessory accessory = ListUtils.findAccessoryByType(question.getAccessories(), 108);
                if (accessory != null) {
                    TranslationReasoningAnswerView view = new TranslationReasoningAnswerView(context);
                    // The view is added to the container before it is bound.
                    ViewUtils5.addView(container, view);
                    // Both answers go through toBlankFillingAnswer, so any answer that is neither
                    // kind arrives as null.
                    view.bind(accessory, toBlankFillingAnswer(answer), toBlankFillingAnswer(correctAnswer));
                }
                break;
            }
            case 75: {
                // Types 75 and 76 both draw from the SVG of the type 109 accessory.
                SingleSVGAccessory accessory = ListUtils.findAccessoryByType(question.getAccessories(), 109);
                if (accessory != null) {
                    SymmetryLineQuestionView view = new SymmetryLineQuestionView(context);
                    ViewUtils5.addView(container, view);
                    // Any answer other than a SymmetryLineAnswer, null included, is passed as
                    // null.
                    view.showAnswer(accessory.getSvg(), answer instanceof SymmetryLineAnswer ? (SymmetryLineAnswer) answer : null);
                }
                break;
            }
            case 76: {
                SingleSVGAccessory accessory = ListUtils.findAccessoryByType(question.getAccessories(), 109);
                if (accessory != null) {
                    OddLinesQuestionView view = new OddLinesQuestionView(context);
                    ViewUtils5.addView(container, view);
                    // The user's answer and the correct answer are checked separately; either one
                    // becomes null when it is not a ChoiceAnswer.
                    view.setAnswers(accessory.getSvg(), answer instanceof ChoiceAnswer ? (ChoiceAnswer) answer : null,
                            correctAnswer instanceof ChoiceAnswer ? (ChoiceAnswer) correctAnswer : null);
                }
                break;
            }
            default:
                break;
        }
        return container;
    }

    /**
     * A BlankFillingAnswer is returned as it is. A FillingCommutativeAnswer is wrapped in a new
     * BlankFillingAnswer built from its blanks. Anything else gives null, including null itself,
     * since instanceof is false for null.
     */
    public static BlankFillingAnswer toBlankFillingAnswer(Answer answer) {
        if (answer instanceof BlankFillingAnswer) {
            return (BlankFillingAnswer) answer;
        } else if (answer instanceof FillingCommutativeAnswer) {
            return new BlankFillingAnswer(((FillingCommutativeAnswer) answer).getBlanks());
        }
        return null;
    }
}
