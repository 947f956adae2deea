/*
 * Picks and builds the exercise controller for an exercise by checking its sheet. A sheet with a
 * positive singleTime feature, or of type 231 or 234, gets a minimal component. Type 151 gets a
 * component with a timer and a data service on which setEnableAll(true) is called. Any other sheet
 * goes to one of two builders chosen by ExerciseSettings.useQuestionSheet. Both of these get OCR,
 * download and filtered-id settings, a timer and a top-bar styler. Each branch assigns
 * exerciseView exactly once, and that value is returned.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.exercise.timer.TimerCreator
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.exercise.utils.TopBarStyle
import unnamed.ExerciseComponent10 as ExerciseController

object ExerciseViewFactory2 {

    @JvmStatic
    fun createExerciseView(
        tiCourse: String,
        exercise: Exercise,
        baseAct: BaseActivity,
        uniSolution: UniSolutions,
        bundle: Bundle?,
        downloadEnable: Boolean?,
        timerParam: TimerParam,
        ocrAnswers: Boolean?,
        topBarStyle: String?,
    ): ExerciseController {

        val exerciseView: ExerciseController
        val sheet = exercise.sheet
        // Elvis binds tighter than the comparison, so a missing sheet, features or singleTime
        // counts as 0. For example, singleTime 1 on a type-151 sheet still takes this branch. A
        // null sheet fails every test and reaches the useQuestionSheet choice below.
        if (sheet?.features?.singleTime ?: 0 > 0 || sheet?.type == 231 || sheet?.type == 234) {
            // Bundle, timer, OCR, download and top bar arguments are not used here. Submitting on
            // an option's choice is on only for types 231 and 234, not for the singleTime-only case.
            exerciseView = ExerciseComponents3.newFactory().create(
                ActivityContext(baseAct),
                QuestionSolutionMapper(uniSolution),
                tiCourse,
                exercise,
                autoSubmitAfterSelect = sheet?.type == 231 || sheet?.type == 234,
            )
        } else {
            // This branch passes no OCR answers, filtered ids or top-bar style. Its timer is
            // created from the exercise and timerParam and bound to the activity's lifecycle and
            // view model store.
            if (sheet?.type == 151) {
                val exerciseFeatures = DataService(tiCourse, exercise)
                    .setDownloadEnable(downloadEnable)
                    .setEnableAll(true)
                val featuresModule = ExerciseFeaturesModule(exerciseFeatures)
                exerciseView = ExerciseComponents6.builder().create(
                    ActivityContext(baseAct),
                    QuestionSolutionMapper(uniSolution),
                    featuresModule,
                    tiCourse,
                    exercise,
                    TimerCreator(exercise, timerParam).provideTimer(
                        baseAct.lifecycle, baseAct.viewModelStore,
                    ),
                    timerParam,
                )
            } else {
                // useQuestionSheet looks at the bundle and the solutions to choose between two
                // builders that get the same arguments. ExerciseSettings.filter derives the ids
                // passed to the data service from those same solutions.
                if (ExerciseSettings.useQuestionSheet(bundle, uniSolution.solutions)) {
                    exerciseView = ExerciseComponent3.newBuilder().create(
                        ActivityContext(baseAct),
                        QuestionSolutionMapper(uniSolution),
                        ExerciseFeaturesModule(
                            DataService(tiCourse, exercise)
                                .setOcrAnswers(ocrAnswers)
                                .setDownloadEnable(downloadEnable)
                                .setFilteredIds(ExerciseSettings.filter(uniSolution.solutions)),
                        ),
                        tiCourse,
                        exercise,
                        TimerCreator(exercise, timerParam).provideTimer(
                            baseAct.lifecycle, baseAct.viewModelStore
                        ),
                        timerParam,
                        ExerciseUIGroup(
                            listOf(TopBarStyler(TopBarStyle.fromType(topBarStyle)))
                        )
                    )
                } else {
                    // The arguments match the question-sheet branch exactly; only the component
                    // factory differs.
                    exerciseView = DaggerExerciseComponents4.factory().create(
                        ActivityContext(baseAct),
                        QuestionSolutionMapper(uniSolution),
                        ExerciseFeaturesModule(
                            DataService(tiCourse, exercise)
                                .setOcrAnswers(ocrAnswers)
                                .setDownloadEnable(downloadEnable)
                                .setFilteredIds(ExerciseSettings.filter(uniSolution.solutions)),
                        ),
                        tiCourse,
                        exercise,
                        TimerCreator(exercise, timerParam).provideTimer(
                            baseAct.lifecycle, baseAct.viewModelStore
                        ),
                        timerParam,
                        ExerciseUIGroup(
                            listOf(TopBarStyler(TopBarStyle.fromType(topBarStyle)))
                        )
                    )
                }
            }

        }
        return exerciseView
    }

}
