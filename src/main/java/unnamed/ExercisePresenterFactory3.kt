/*
 * Builds the subjective-materials switcher for one exercise. It creates an exercise component from
 * ExerciseComponentFactory with the course, the exercise, a solution mapper, the activity context
 * and a new UserAnswerRepository, then returns only that component's materialsSwitcher.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions

object ExercisePresenterFactory3 {
    fun createPresenter(
        tiCourse: String,
        exercise: Exercise,
        uniSolutions: UniSolutions,
        baseActivity: BaseActivity
    ): SubjectiveMaterialsSwitcher {
        val exerciseComponent = ExerciseComponentFactory.factory()
        return exerciseComponent.create(
            tiCourse,
            exercise,
            QuestionSolutionMapper(uniSolutions),
            ActivityContext(baseActivity),
            null,
            UserAnswerRepository()
        ).materialsSwitcher
    }
}
