/*
 * Opens the solution view for one mkds exercise. getExerciseLoader creates one
 * MkdsSolutionExerciseSupplier and shares it between two places: the view-model data supplier,
 * which exposes its solutions, and the component factory lambda, which also reads its exercise
 * report. Once the exercise and solutions are loaded, the lambda filters the question ids and
 * picks one of three solution components. Shenlun courses are checked first. Otherwise
 * ExerciseSettings.useQuestionSheet chooses between a question-sheet component and
 * SolutionComponents4.
 */
package com.vallenix.android.gwy.mkds.solution

import android.os.Bundle
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionIndexManager
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import unnamed.ActivityContext
import unnamed.AppComponent2
import unnamed.DataService
import unnamed.ExerciseFactory3
import unnamed.ExerciseSettings
import unnamed.ExerciseSolutionComponent
import unnamed.ExerciseSolutionComponent3
import unnamed.MkdsSolutionPdfInfo
import unnamed.PdfLauncher
import unnamed.QuestionSolutionMapper
import unnamed.SolutionComponents4
import unnamed.SolutionGroupList
import unnamed.SubjectFilter
import unnamed.ReportExerciseState
import unnamed.ViewModelDataSupplier

/**
 * The mkdsId segment accepts only digits, so a path such as "/mkds/shenlun/solution/123" matches,
 * while "/mkds/shenlun/solution/abc" does not.
 */
@Route(value = ["/mkds/{tiCourse}/solution/{mkdsId:\\d+}"])
class MkdsSolutionActivity : ExerciseContainer() {

    @PathVariable
    private var mkdsId: Long = 0

    @PathVariable
    private lateinit var tiCourse: String

    override fun getExerciseLoader(savedInstanceState: Bundle): ExerciseLoader {
        // With no intent extras, the parameters are read from an empty bundle.
        val p = SolutionParams(intent.extras ?: Bundle.EMPTY)
        val uniExerciseDataSupplier = MkdsSolutionExerciseSupplier(mkdsId, tiCourse)

        return ExerciseLoaderImpl(
                uniExerciseDataSupplier,
                { ViewModelDataSupplier { uniExerciseDataSupplier.getUniSolutions() } },
                { exercise, uniSolutions, activity ->
                    val pdfInfos = if (SubjectFilter.isExcluded(tiCourse)) {
                        // A PDF entry is built only when SubjectFilter.isExcluded(tiCourse) is
                        // true; in every other case the list is empty.
                        listOf(MkdsSolutionPdfInfo(mkdsId, tiCourse, exercise.sheet.name).build())
                    } else listOf()

                    // The state takes its course from the parameters (p.tiCourse), not from the
                    // path value used elsewhere.
                    val state = ReportExerciseState(p.tiCourse, exercise, uniExerciseDataSupplier.getExerciseReport())
                    // Answers are hidden, and solution mode and browsing are off, while the
                    // default exercise settings are applied as features.
                    val features = DataService(tiCourse, exercise)
                            .withAnswerVisible(false)
                            .withSolutionMode(false)
                            .withBrowsable(false)
                            .withOnlyFeature(true)
                            .withFeatures(ExerciseSettings.defaults())
                    // A sheet with no question ids gives an empty list rather than null.
                    var questionIds = exercise.sheet.questionIds?.toList() ?: emptyList()
                    questionIds = ExerciseFactory3.filterQuestionIds(questionIds, p, state)
                    // The shenlun branch comes first, so shenlun courses never reach
                    // useQuestionSheet, and that branch does not use pdfInfos or the filtered ids.
                    when {
                        tiCourse == "shenlun" ->
                            ExerciseSolutionComponent.factory()
                                    .create(ActivityContext(activity), QuestionSolutionMapper(uniSolutions), tiCourse,
                                            exercise, p, state, AppComponent2(PdfLauncher(tiCourse, exercise, activity)))
                        ExerciseSettings.useQuestionSheet(savedInstanceState,
                                uniSolutions.solutions) -> {
                            // Keeps only the solutions whose id survived filtering. For example,
                            // ids [1, 2, 3] filtered to [1, 3] keep the solutions for questions 1
                            // and 3.
                            val solutions = uniSolutions.solutions.filter { questionIds.contains(it.id) }
                            ExerciseSolutionComponent3.newFactory()
                                    .create(ActivityContext(activity), p.tiCourse,
                                            exercise, pdfInfos, state,
                                            SolutionGroupList(solutions,
                                                    uniSolutions.materials ?: listOf()),
                                            p, questionIds, exerciseFeatures = features)
                        }
                        else ->
                            SolutionComponents4.factory()
                                    .create(ActivityContext(activity),
                                            QuestionSolutionMapper(uniSolutions),
                                            p, tiCourse, exercise, pdfInfos,
                                            ExerciseSolutionIndexManager(p.tiCourse, exercise.id, p.onlyError,
                                                    p.index, activity.viewModelStore),
                                            state, questionIds, features
                                    )
                    }
                })
    }
}
