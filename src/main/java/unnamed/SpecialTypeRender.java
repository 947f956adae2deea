/*
 * Builds one view showing the question's UBB content in solution style. Its blank elements are
 * filled with the correct answer by FillAnswerSolutionRender, using its idle style. Each
 * createView call inflates and fills a new view. getBlanks chooses where the answers come from,
 * first by question type and then by answer class.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.LatexElement;

/**
 * The split solution's question content with each fput blank pre-filled with the correct answer
 * (types 72 and 81): the split twin of FillAnswerSolutionRender.
 */
public class SpecialTypeRender extends BaseItemView {

    public final Context context;
    public final Question question;
    public final ViewGroup parent;

    public SpecialTypeRender(Context context, Question question, ViewGroup parent) {
        this.context = context;
        this.question = question;
        this.parent = parent;
    }

    @Override
    public View createView() {
        // Inflated against parent for its layout params but not attached, so the caller must add
        // the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.solution_step_fill_answer, parent, false);
        UbbView ubbView = (UbbView) view.findViewById(R.id.correct_answer_ubb);
        ubbView.setLatexStyle(LatexElement.Style.SOLUTION);
        ubbView.setTextColor(context.getResources().getColor(R.color.question_content_text_color));
        ubbView.setUbb(question.getContent());
        ubbView.setSelectable(true);
        ubbView.setScrollView(parent);
        FillAnswerSolutionRender.fillFputElements(ubbView, getBlanks(question), FillAnswerSolutionRender::idleStyle);
        return view;
    }

    /**
     * Type 81 reads the commutative answer's correct blanks, other types a blank-filling answer's
     * blanks; null for any other answer.
     */
    public static String[] getBlanks(Question question) {
        // Type 81 is checked before the answer's class, and its correct answer is cast without a
        // check. It must therefore be a FillingCommutativeAnswer or null; a null answer gives null
        // blanks.
        if (question.getType() == 81) {
            FillingCommutativeAnswer answer = (FillingCommutativeAnswer) question.getCorrectAnswer();
            return answer != null ? answer.getCorrectAnswer() : null;
        } else if (question.getCorrectAnswer() instanceof BlankFillingAnswer) {
            return ((BlankFillingAnswer) question.getCorrectAnswer()).getBlanks();
        }
        // Any other answer class, including a null answer on a type other than 81, yields null.
        return null;
    }
}
