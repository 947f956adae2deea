/*
 * Declares an exercise controller for objective exercises and a Creator that builds one. The
 * Creator takes solution parameters, a data service, activity context, solution data, the exercise
 * and course, filtered question ids, an index manager and the user's exercise state.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.split.exercise.objective.IndexManager
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.exercise.timer.TimerParam

interface ObjectiveExerciseView : ExerciseController {

    interface Creator {

        /**
         * By default there is no extra view provider and no timer, the UI group is empty, and the
         * AI teacher entry info is built from 1 and 3.
         */
        fun create(
            params: SolutionParams,
            exerciseFeatures: DataService,
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: UniSolutionsDataModule,
            exercise: Exercise,
            tiCourse: String,
            filteredQuestionIds: List<Long>,
            indexManager: IndexManager,
            userExerciseState: UserExerciseState,
            extraViewProvider: ((ViewGroup) -> View)? = null,
            timer: TimerParam? = null,
            postExerciseUI: ExerciseUIGroup = ExerciseUIGroup(),
            aiTeacherSolutionEntryInfo: AiTeacherEntryUI.EntryInfo = AiTeacherEntryUI.EntryInfo(1, 3),
        ): ObjectiveExerciseView

    }

}
