/*
 * Builds a read-only vertical block for one graded question. createView picks the accessory
 * holding the figure by question type, adds the matching view to the container, and then hands it
 * the given answer and, where the view takes it, the question's correct answer. The three fields
 * are set once in the constructor and read only by createView, so each call builds fresh views
 * from the same question and answer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.SingleSVGAccessory;
import com.vallenix.android.business.question.data.accessory.TranslationReasoningSVGAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.question.data.answer.SymmetryLineAnswer;
import com.vallenix.android.question.common.view.graphics.OddLinesQuestionView;
import com.vallenix.android.question.common.view.graphics.SymmetryLineQuestionView;
import com.vallenix.android.question.common.view.solution.TranslationReasoningAnswerView;

/**
 * The solution of a graphics-reasoning question (types 74 to 76, as
 * GraphicsReasoningQuestionFragment answers them), shown under the question's description: the
 * translation figures with the user's and the standard placements (74), the graded symmetry lines
 * (75), the odd-line shapes with the user's and the correct choices (76).
 */
public class GraphicsReasoningSolutionRender extends BaseItemView {
    public final Context context;
    public final Question question;
    public final Answer answer;

    public GraphicsReasoningSolutionRender(Context context, Question question, Answer answer) {
        this.context = context;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public View createView() {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        Answer correctAnswer = question.getCorrectAnswer();
        // Types other than 74, 75 and 76, and any case whose accessory is missing, return the
        // container with no child, so the caller still gets a view.
        switch (question.getType()) {
            case 74: {
                TranslationReasoningSVGAccessory accessory = ListUtils.findAccessoryByType(question.getAccessories(), 108);
                if (accessory != null) {
                    TranslationReasoningAnswerView view = new TranslationReasoningAnswerView(context);
                    ViewUtils5.addView(container, view);
                    view.bindAnswers(accessory, AnswerUtils5.toBlankFillingAnswer(answer),
                            AnswerUtils5.toBlankFillingAnswer(correctAnswer));
                }
                break;
            }
            case 75: {
                // Types 75 and 76 both read their figure from the accessory of type 109 and differ
                // only in the view and in how the answers are passed.
                SingleSVGAccessory accessory = ListUtils.findAccessoryByType(question.getAccessories(), 109);
                if (accessory != null) {
                    // Only the given answer is passed here; the correct answer read above is not
                    // used for this type.
                    SymmetryLineQuestionView view = new SymmetryLineQuestionView(context);
                    ViewUtils5.addView(container, view);
                    // A graded answer shows its matched, missed and wrong lines, not editable.
                    view.loadAnswer(accessory.getSvg(), answer instanceof SymmetryLineAnswer ? (SymmetryLineAnswer) answer : null);
                }
                break;
            }
            case 76: {
                SingleSVGAccessory accessory = ListUtils.findAccessoryByType(question.getAccessories(), 109);
                if (accessory != null) {
                    // An answer of another class, or a null one, reaches the view as null rather
                    // than failing a cast; the same holds for the correct answer.
                    OddLinesQuestionView view = new OddLinesQuestionView(context);
                    ViewUtils5.addView(container, view);
                    // With the correct choices given the view shows the result read-only.
                    view.load(accessory.getSvg(), answer instanceof ChoiceAnswer ? (ChoiceAnswer) answer : null,
                            correctAnswer instanceof ChoiceAnswer ? (ChoiceAnswer) correctAnswer : null);
                }
                break;
            }
            default:
                break;
        }
        return container;
    }
}
