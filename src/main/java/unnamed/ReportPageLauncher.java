/*
 * Builds the report screen's bottom solution bar and routes its presses. launch clears the given
 * container, creates a CetSolutionBar and binds two listeners that both call openSolution,
 * differing only in onlyError. hasWrongAnswer decides whether the wrong-only listener is wired at
 * all. openSolution lets the page creator handle a press first, and otherwise falls back to a
 * solution route built from the course, the exercise id and the flags.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.report.AnswerReport;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams;
import com.vallenix.android.module.yingyu.english.exercise.report.ICetEnglishReportPageCreator;
import com.vallenix.android.module.yingyu.english.exercise.report.view.CetSolutionBar;

/**
 * The cet report's bottom bar: "全部解析" and, when an answer is wrong, "错题解析". A press goes to
 * the page creator first; when it opens nothing, the exercise's solution route opens (all
 * questions, or only the wrong ones).
 */
public class ReportPageLauncher {

    public static void launch(ICetEnglishReportPageCreator pageCreator, BaseActivity activity, ViewGroup bottomBar,
                              String tiCourse, long exerciseId, CetExerciseParams params, ExerciseReport report,
                              boolean supportTxyVideo, boolean hideSolution, boolean disableNote, int from) {
        // Clearing first keeps repeated launch calls from stacking several bars in the same
        // container.
        bottomBar.removeAllViews();
        CetSolutionBar solutionBar = new CetSolutionBar(activity);
        View.OnClickListener allClick = v -> openSolution(pageCreator, activity, tiCourse, exerciseId, params,
                supportTxyVideo, hideSolution, disableNote, from, false);
        View.OnClickListener wrongClick = v -> openSolution(pageCreator, activity, tiCourse, exerciseId, params,
                supportTxyVideo, hideSolution, disableNote, from, true);
        // With no wrong answer, only the all-questions listener is set and the second slot gets
        // null.
        if (hasWrongAnswer(report)) {
            solutionBar.setClickListeners(allClick, wrongClick);
        } else {
            solutionBar.setButtons("全部解析", null, allClick, null);
        }
        bottomBar.addView(solutionBar);
    }

    public static boolean hasWrongAnswer(ExerciseReport report) {
        // A null report or a null answer list counts as no wrong answer, so the bar shows only the
        // all-questions button.
        if (report == null || report.getAnswers() == null) {
            return false;
        }
        for (AnswerReport answer : report.getAnswers()) {
            // Null entries are skipped, and the first wrong answer ends the scan.
            if (answer != null && answer.isWrong()) {
                return true;
            }
        }
        return false;
    }

    public static void openSolution(ICetEnglishReportPageCreator pageCreator, BaseActivity activity, String tiCourse,
                                    long exerciseId, CetExerciseParams params, boolean supportTxyVideo,
                                    boolean hideSolution, boolean disableNote, int from, boolean onlyError) {
        // The creator receives !onlyError, so a wrong-only press passes false. A true return means
        // the creator handled the press and the route is skipped. A null creator always leads to
        // the route.
        if (pageCreator != null && pageCreator.openSolution(activity, tiCourse, exerciseId, 0, !onlyError)) {
            return;
        }
        // Example: tiCourse "abc" and exerciseId 42 give the path "/abc/exercise/42/solution".
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/exercise/%s/solution", tiCourse, exerciseId))
                .putParam("onlyError", onlyError)
                .putParam("supportTxyVideo", supportTxyVideo)
                .putParam("hideSolution", hideSolution)
                .putParam("from", from);
        CetExerciseParams.addCommonParams(builder, params);
        // disableNote is true when either the argument or params asks for it. params is
        // dereferenced here, so it must not be null on this path.
        builder.putParam("disableNote", disableNote || params.getDisableNote());
        Router.getInstance().open(activity, builder.build());
    }
}
