package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.smartpen.data.PageAreaInfo

/**
 * The shenlun (subjective) solution screen's component, built by ExerciseSolutionComponent; its
 * renderer is the SubjectiveSolutionUI.
 */
interface SolutionUIComponent : ExerciseComponent10 {

    interface Factory {

        /**
         * Without a download module the screen's own PDF action downloads; page areas are only
         * there for smart-pen answers.
         */
        fun create(
            activityModule: ActivityContext,
            solutionDataModule: QuestionSolutionMapper,
            tiCourse: String,
            exercise: Exercise,
            params: SolutionParams,
            state: UserExerciseState,
            reportModule: AppComponent2 = AppComponent2(),
            pageAreaInfos: List<PageAreaInfo>? = null
        ): SolutionUIComponent
    }
}
