/*
 * Dagger factory that builds an ItemSelectionTracker for the solution screen from its sheet,
 * report, params, solution and section objects. create passes all fourteen arguments unchanged to
 * SolutionModule.provideItemSelectionTracker and checks the result is not null before returning
 * it.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionViewModelFactory2 implements Factory<ItemSelectionTracker> {

    public static ItemSelectionTracker create(
            Sheet sheet,
            ExerciseReport exerciseReport,
            SolutionParams solutionParams,
            Solution solution,
            NoteMarkFactory noteMarkFactory,
            SolutionQuestionSection questionSection,
            SolutionAnswerSection answerSection,
            EpisodeMemberSection mic,
            SolutionExerciseRender solutionExerciseRender,
            SolutionChargeSection charge,
            SpuInfo spuInfo,
            EssayDiagnoseItem solutionNoteView,
            SolutionSourceSection solutionSourceSection,
            SolutionInlabSection inlabView) {
        // checkNotNullFromProvides throws a NullPointerException if the provider returns null, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides(SolutionModule.provideItemSelectionTracker(sheet, exerciseReport, solutionParams, solution, noteMarkFactory, questionSection, answerSection, mic, solutionExerciseRender, charge, spuInfo, solutionNoteView, solutionSourceSection, inlabView));
    }
}
