/*
 * Factory contract whose Creator builds an exercise component for a quick-ask question, filling
 * most collaborators with defaults derived from the course and the exercise.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.arch.core.util.Function
import android.view.ViewGroup
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.split.exercise.objective.IndexManager
import com.vallenix.android.exercise.objective.browsersolution.BrowserIndexManager
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion

/**
 * 用于快问场景
 */
interface SolutionEntryFactory : ExerciseComponent10 {

    interface Creator {

        /**
         * Later defaults read earlier parameters. The index manager is keyed by the course and by
         * "quick_ask" plus the exercise id. The DataService turns features off and enables notes
         * only when SubjectUtil reports a non-essay subject. The extra view provider stays null
         * unless one is given, and the AI entry info defaults to AiSolutionEntryInfo(5, 0).
         */
        fun create(
            tiCourse: String,

            exercise: Exercise,

            quickAskQuestion: QuickAskQuestion,

            module: ActivityContext,

            questionAuth: QuestionAuth,

            params: SolutionParams = SolutionParams(Bundle.EMPTY),

            indexManager: IndexManager = BrowserIndexManager(
                tiCourse,
                "quick_ask${exercise.id}",
            ),

            exerciseFeatures: DataService = DataService(tiCourse, exercise)
                .setFeatureEnabled(false)
                .setNoteEnable(SubjectUtil.isNotEssaySubject(tiCourse)),
            extraViewProvider: Function<ViewGroup, View>? = null,

            aiTeacherSolutionEntryInfo: AiTeacherEntryUI.AiSolutionEntryInfo = AiTeacherEntryUI.AiSolutionEntryInfo(5, 0),
        ): ExerciseComponent10

    }
}
