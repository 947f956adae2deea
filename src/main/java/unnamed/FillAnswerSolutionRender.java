/*
 * Builds the solution view for a fill-in question: it inflates a layout, renders the question
 * content in a UbbView, then writes each blank's correct answer into the content's fput elements.
 * Blanks are either passed in or derived from the question's correct answer. The filling and style
 * helpers are static and take the style as a function, so they work without an instance.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.FputElement;
import com.vallenix.android.ubb.latex.element.LatexElement;

import java.util.List;

public class FillAnswerSolutionRender extends BaseItemView {

    public Question question;
    public Context context;
    public ViewGroup parent;
    /**
     * Correct answers matched to fput elements by position. This may be null, in which case no
     * fput is filled.
     */
    public final String[] blanks;

    public FillAnswerSolutionRender(final Context context, final Question question,
                                       final ViewGroup parent) {
        // Derives the blanks from the question's correct answer before delegating to the main
        // constructor.
        this(context, getBlanksFromQuestion(question), question, parent);
    }

    public FillAnswerSolutionRender(final Context context, final String[] blanks,
                                     final Question question,
                                     final ViewGroup parent) {
        this.question = question;
        this.context = context;
        this.parent = parent;
        this.blanks = blanks;
    }

    @Override
    public View createView() {
        final View view = LayoutInflater.from(context).inflate(R.layout.solution_step_fill_answer, parent, false);
        final UbbView ubbView = (UbbView) view.findViewById(R.id.correct_answer_ubb);
        ubbView.setLatexStyle(LatexElement.Style.SOLUTION);
        ubbView.setTextColor(context.getResources().getColor(R.color.question_content_text_color));
        // Content must be set before filling, because the fput elements are found in the rendered
        // content.
        ubbView.setUbb(question.content);
        ubbView.setSelectable(true);
        ubbView.setScrollView(parent);
        // Every blank filled here gets the IDLE style.
        fillFputElements(ubbView, blanks, FillAnswerSolutionRender::idleStyle);
        return view;
    }

    public static FputElement.Style idleStyle(final Integer i) {
        return FputElement.Style.IDLE;
    }

    public static void fillFputElements(UbbView ubbView, String[] blanks, androidx.arch.core.util.Function<Integer, FputElement.Style> styleFunc) {
        // Null or empty blanks leave the view unchanged.
        if (CollectionUtils.isEmpty(blanks)) {
            return;
        }
        final List<CategoryNode> fputs = ubbView.findElements("fput");
        // Pairs fputs with blanks by index up to the shorter length. With 3 fputs and 2 blanks,
        // the third fput stays untouched, and a non-FputElement at some position is skipped while
        // its blank goes unused.
        for (int i = 0; i < fputs.size() && i < blanks.length; i++) {
            final CategoryNode fput = fputs.get(i);
            if (fput instanceof FputElement) {
                ((FputElement) fput).setCode(blanks[i]);
                ((FputElement) fput).style = styleFunc.apply(i);
            }
        }
    }

    public static String[] getBlanksFromQuestion(final Question question) {
        // For type 81 the answer is cast without a check, so it must be a FillingCommutativeAnswer
        // or null. Any other type yields blanks only from a BlankFillingAnswer, and null
        // otherwise.
        if (question.type == 81) {
            final FillingCommutativeAnswer answer = (FillingCommutativeAnswer) question.correctAnswer;
            return answer != null ? answer.getCorrectAnswer() : null;
        } else if (question.correctAnswer instanceof BlankFillingAnswer) {
            return ((BlankFillingAnswer) question.correctAnswer).getBlanks();
        } else {
            return null;
        }
    }
}
