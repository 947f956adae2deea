/*
 * Adds or fills a SolutionBar for an exercise report, choosing its buttons by whether any answer
 * is wrong.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.split.question.data.report.AnswerReport;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.split.question.common.report.view.SolutionBar;

public class SolutionBarHelper {

    public static void addSolutionBar(ViewGroup parent,
                                      ExerciseReport examine,
                                      View.OnClickListener onExamineClick,
                                      View.OnClickListener onErrorCorrectionClick) {
        // The bar is bound before it is attached to the parent.
        SolutionBar solutionBar = new SolutionBar(parent.getContext());
        bindSolutionBar(solutionBar, examine, onExamineClick, onErrorCorrectionClick);
        parent.addView(solutionBar);
    }

    public static void bindSolutionBar(SolutionBar solutionBar,
                                ExerciseReport examine,
                                View.OnClickListener onExamineClick,
                                View.OnClickListener onErrorCorrectionClick) {
        AnswerReport[] answerReports = examine.getAnswers();
        boolean hasError = false;
        // An empty answer array counts as having no error.
        for (AnswerReport answerReport : answerReports) {
            if (answerReport.isWrong()) {
                hasError = true;
            }
        }

        // With an error, the default buttons get both listeners. Otherwise a single "全部解析" button
        // gets onExamineClick, and onErrorCorrectionClick goes unused.
        if (hasError) {
            solutionBar.bindDefaultButtons(onExamineClick, onErrorCorrectionClick);
        } else {
            solutionBar.bindButtons(null, "全部解析", null, onExamineClick);
        }
    }
}
