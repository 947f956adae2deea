/*
 * Declares a component that extends ExerciseComponent10, with a nested Factory that builds it. The
 * caller must supply the activity context, a course string, the exercise and a practice index
 * manager. Everything else has a default: a new ExerciseFeaturesModule, SolutionParams over an
 * empty Bundle, a do-nothing answer listener, QuestionAuth(2) and AiSolutionEntryInfo(4, 0).
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI
import com.vallenix.android.exercise.objective.exercise.practice.PracticeIndexManager
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.question.common.data.QuestionAuth

interface ExerciseFeaturesFactory : ExerciseComponent10 {

    interface Factory {
        fun create(
            fbAndroidModule: ActivityContext,
            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(),

            tiCourse: String,
            exercise: Exercise,
            practiceIndexManager: PracticeIndexManager,
            solutionParams: SolutionParams = SolutionParams(Bundle.EMPTY),
            questionDoneCallback: AnswerUpdateListener = object : AnswerUpdateListener {
                // The default listener ignores every answer update, so a caller who wants to react
                // to finished questions must pass its own.
                override fun onAnswerUpdated(question: Question, answer: UserAnswer) {}
            },
            questionAuth: QuestionAuth = QuestionAuth(2),
            aiTeacherSolutionEntryInfo: AiTeacherEntryUI.AiSolutionEntryInfo =
                AiTeacherEntryUI.AiSolutionEntryInfo(4, 0)
        ): ExerciseFeaturesFactory
    }

}
