/*
 * Builds the loader that shows an exercise's solutions when the page is opened through the
 * exercise solution route. The bundle is parsed into SolutionParams. If no tiCourse was given,
 * details of the launching intent are sent to a callback service. The loader is then given an
 * ExerciseSupplier, a factory for the solution request, a factory for the report supplier, and a
 * final lambda. That lambda filters the question ids and picks one of three component setups: an
 * examine-exercise component, a question-sheet component, or the component built by
 * createSolutionFragment.
 */
package com.vallenix.android.exercise.objective.solution

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseSolutionLoaderImpl
import com.vallenix.android.split.exercise.objective.IndexManager
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.exercise.utils.TopBarStyle
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.Route
import androidx.arch.core.util.Function as AnswerStateMapper
import unnamed.SolutionComponents4
import unnamed.DualStringCallback
import unnamed.ExerciseComponent10
import unnamed.ExerciseFactory3
import unnamed.DataService
import unnamed.ExerciseSettings
import unnamed.DaggerExamineExerciseComponent
import unnamed.ExerciseUIGroup
import unnamed.ActivityContext
import unnamed.ReportExerciseState
import unnamed.ServiceLoaderUtil
import unnamed.SheetAnswerStateMapper
import unnamed.SolutionDaggerComponent
import unnamed.SolutionDataSource2
import unnamed.SolutionGroupList
import unnamed.TopBarStyler
import unnamed.UniSolutionRequest
import unnamed.QuestionSolutionMapper

/**
 * The route template only matches when exerciseId is all digits, so a link with a non-numeric id
 * never reaches this activity.
 */
@Route("/{tiCourse}/exercise/{exerciseId:\\d+}/solution")
class ExerciseSolutionActivity : ExerciseContainer() {

    /**
     * Every solution page uses the shared content background colour.
     */
    override fun getBackgroundResId(): Int {
        return R.color.content_bg
    }

    /**
     * The parsed params are captured by each lambda below, so all of them see the same tiCourse,
     * exerciseId and flags.
     */
    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        val params = SolutionParams(bundle)
        // Report how the page was opened when no tiCourse was supplied
        if (params.tiCourse.isNullOrEmpty()) {
            // loadService can return null, and the safe call then skips the report entirely.
            ServiceLoaderUtil.loadService(DualStringCallback::class.java)?.let {
                // The value is the string "true" when the intent has no extras at all and "false"
                // otherwise.
                it.onSuccess("intent", "${intent?.extras == null}")
                it.onSuccess("tiCourse", "${intent.getStringExtra("tiCourse")}")
                it.onSuccess(
                    "path",
                    "${intent.getStringExtra("com.vallenix.android.router.url")}"
                )
            }
        }
        // The loader gets the data supplier first, then the solution-request factory, then the
        // report-supplier factory, and last the lambda that builds the component from what they
        // loaded.
        return ExerciseSolutionLoaderImpl(ExerciseSupplier(params.tiCourse, params.exerciseId, params.token),
            { exercise ->
                val uniSolution = UniSolutionRequest(params.tiCourse, exercise, QuestionAuth(exercise))
                uniSolution
            },
            { exercise ->
                ExerciseReportSupplier(params.tiCourse, exercise.id)
            },
            { exercise, uniSolutions, exerciseReport, baseActivity ->

                val userExerciseState = ReportExerciseState(params.tiCourse, exercise, exerciseReport)
                // A sheet without question ids yields an empty list, so the filter starts from
                // nothing rather than failing.
                val questionIds = exercise.sheet.questionIds?.toList() ?: emptyList()
                val allQuestionIds = ExerciseFactory3.filterQuestionIds(questionIds, params, userExerciseState)
                val solutions = arrayListOf<Solution>()
                // Only solutions whose id survived the filter are kept, in the order uniSolutions
                // lists them. For example, solutions 5, 7, 9 with allowed ids [9, 5] keep 5 and 9.
                // Each check scans allQuestionIds, so the cost grows with the product of both
                // sizes.
                for (solution in uniSolutions.solutions) {
                    if (allQuestionIds.contains(solution.id)) {
                        solutions.add(solution)
                    }
                }
                // A missing features object counts as false, so those exercises fall through to
                // the other two branches. Because this if-chain is the lambda's last expression,
                // this branch's component is the lambda's result without an explicit return.
                if (exercise.sheet?.features?.isExamineExercise == true) {
                    DaggerExamineExerciseComponent.factory().create(ActivityContext(baseActivity),
                        params.tiCourse, exercise, userExerciseState, SolutionDataSource2(uniSolutions.solutions))
                } else if (ExerciseSettings.useQuestionSheet(bundle, uniSolutions.solutions)) {
                    // The question-sheet path uses the filtered solutions together with the
                    // materials, treating null materials as empty.
                    return@ExerciseSolutionLoaderImpl SolutionDaggerComponent.factory()
                            .create(ActivityContext(baseActivity),
                                params.tiCourse,
                                exercise,
                                userExerciseState,
                                SolutionGroupList(solutions, uniSolutions.materials ?: emptyList()),
                                params,
                                allQuestionIds,
                                exerciseFeatures = DataService(params.tiCourse, exercise)
                                    .setFilteredIds(ExerciseSettings.filter(uniSolutions.solutions)),
                                postExerciseUI = ExerciseUIGroup(
                                    listOf(TopBarStyler(TopBarStyle.fromType(params.topBarStyle))),
                                ),
                            )
                } else {
                    // The features object carries the ids chosen by ExerciseSettings.filter from
                    // the full solution list.
                    val features = DataService(params.tiCourse, exercise)
                        .setFilteredIds(ExerciseSettings.filter(uniSolutions.solutions))
                    return@ExerciseSolutionLoaderImpl createSolutionFragment(
                        params,
                        features,
                        ActivityContext(baseActivity),
                        QuestionSolutionMapper(uniSolutions),
                        exercise,
                        params.tiCourse,
                        allQuestionIds,
                        ExerciseSolutionIndexManager(
                            params.tiCourse,
                            exercise.id,
                            params.onlyError,
                            params.index,
                            baseActivity.viewModelStore
                        ),
                        userExerciseState,
                        if (exercise.sheet.type == 3) {
                            // Sheets of type 3 get an extra view provider built from the sheet;
                            // every other type passes null.
                            SheetAnswerStateMapper(params.tiCourse, exercise.sheet)
                        } else {
                            null
                        }
                    )
                }

            })
    }

    /**
     * Wraps the fragment-path arguments into a SolutionComponents4 component and adds a top-bar
     * styler taken from params.topBarStyle.
     */
    fun createSolutionFragment(
        params: SolutionParams,
        exerciseFeatures: DataService,
        fbAndroidModule: ActivityContext,
        uniSolutionsDataModule: QuestionSolutionMapper,
        exercise: Exercise,
        tiCourse: String,
        filteredQuestionIds: List<Long>,
        indexManager: IndexManager,
        userExerciseState: UserExerciseState,
        extraViewProvider: AnswerStateMapper<ViewGroup, View>?,
    ): ExerciseComponent10 {
        // The sixth positional argument is always an empty list here.
        return SolutionComponents4.factory().create(
            fbAndroidModule, uniSolutionsDataModule, params, tiCourse, exercise, emptyList(),
            indexManager, userExerciseState, filteredQuestionIds, exerciseFeatures,
            extraViewProvider = extraViewProvider,
            exerciseUIGroup = ExerciseUIGroup(listOf(TopBarStyler(TopBarStyle.fromType(params.topBarStyle)))))
    }

}
