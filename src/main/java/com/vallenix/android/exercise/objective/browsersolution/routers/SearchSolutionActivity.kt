/*
 * Shows the solution view for one question, or for every question of a material, with the course
 * taken from the route path and the ids and auth taken from request parameters. onCreate builds an
 * index manager and an exercise supplier, then gives ExerciseContainerUI a page factory that turns
 * the loaded Exercise into a solution component. The supplier sets solutionsState while it loads
 * by material. The factory reads that field when it builds the page, so the page gets a repository
 * only after a material load has run. buildSearchSolutionPage is open so a subclass can return a
 * different component.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.ExerciseContainerUI
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.objective.IndexManager
import com.vallenix.android.exercise.objective.RetainExerciseSupplier
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.question.common.UniSolutionFetcher
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import io.reactivex.Observable
import unnamed.ActivityContext
import unnamed.ExerciseSolutionComponent2
import unnamed.ExerciseApi4
import unnamed.ExerciseComponent10
import unnamed.ExerciseFactory3
import unnamed.DataService
import unnamed.IdEncoder
import unnamed.QuestionAuthDefaults
import unnamed.ApiPaths
import unnamed.RetrofitServiceFactory
import unnamed.ReturnPageViewFactory
import unnamed.SolutionDataSource2
import unnamed.SolutionRepository
import unnamed.SubjectUtil
import unnamed.ReportExerciseState

@Route("/{tiCourse}/search/solution")
open class SearchSolutionActivity : BaseActivity() {

    @PathVariable
    private lateinit var tiCourse: String

    @RequestParam
    private var questionId: Long = 0L
    @RequestParam
    private var materialId: Long = 0L

    @RequestParam
    private var questionAuth: QuestionAuth =
        QuestionAuthDefaults.RESTRICTED_AUTH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts the pager at questionId's position in whatever id list the supplier loads.
        val indexManager = SearchIndexManager(questionId)
        val exerciseSupplier = ExerciseSupplier(tiCourse,questionId, materialId, questionAuth)
        // The lambda captures this activity so the companion helper can read its private route
        // fields and the shared supplier.
        val pageFactory = { exercise: Exercise, activity: BaseActivity ->
            createSearchSolutionPage(this, indexManager, exerciseSupplier, exercise, activity)
        }

        ExerciseContainerUI(ExerciseLoaderImpl(exerciseSupplier,
            pageFactory
        )
        ).loadExercise(this, savedInstanceState)
    }

    override fun isFontScaleEnabled(): Boolean = true

    override fun isNightThemeEnabled(): Boolean = true

    companion object {
        private fun createSearchSolutionPage(
            activity: SearchSolutionActivity,
            indexManager: IndexManager,
            exerciseSupplier: ExerciseSupplier,
            exercise: Exercise,
            baseActivity: BaseActivity
        ): ExerciseComponent10 {
            // Sets RESULT_OK on the hosting activity each time a page is built, before the
            // component is created.
            baseActivity.setResult(RESULT_OK)
            // Notes are enabled only for non-essay subjects, and the aptitude flag follows the
            // subject. solutionsState is still null for single-question loads.
            return activity.buildSearchSolutionPage(
                ActivityContext(
                    baseActivity
                ),
                activity.tiCourse,
                exercise,
                indexManager,
                ReportExerciseState(activity.tiCourse, exercise, null),
                SolutionParams(Bundle.EMPTY),
                DataService(activity.tiCourse, exercise)
                    .setNoteEnable(SubjectUtil.isNotEssaySubject(activity.tiCourse))
                    .withAptitude(SubjectUtil.isAptitudeSubject(activity.tiCourse)),
                ReturnPageViewFactory(
                    baseActivity
                ),
                activity.questionAuth,
                exerciseSupplier.solutionsState
            )
        }
    }

    open fun buildSearchSolutionPage(
        activityContext: ActivityContext,
        tiCourse: String,
        exercise: Exercise,
        indexManager: IndexManager,
        userExerciseState: UserExerciseState,
        params: SolutionParams,
        exerciseFeatures: DataService,
        browserExtraPageProvider: ReturnPageViewFactory,
        questionAuth: QuestionAuth,
        solutionsState: SolutionRepository?
    ): ExerciseComponent10 = ExerciseSolutionComponent2.builder()
        .create(
            activityContext,
            tiCourse,
            exercise,
            indexManager,
            userExerciseState,
            params,
            exerciseFeatures,
            browserExtraPageProvider,
            questionAuth,
            solutionsState
        )

    class SearchIndexManager(private val initQuestionId: Long) : IndexManager {
        override fun getInitIndex(questionIds: MutableList<Long>): Int {
            // indexOf returns -1 when the id is absent, and the clamp then turns it into 0. For
            // ids [5, 9, 12], an initQuestionId of 9 gives 1 and 7 gives 0.
            return Math.max(0, questionIds.indexOf(initQuestionId))
        }

        // Does nothing, so the viewed position is never persisted for search results.
        override fun saveIndex(index: Int) {}
    }

    class ExerciseSupplier(private val tiCourse: String, private val questionId:Long, private val materialId:Long, private val questionAuth: QuestionAuth) :
        RetainExerciseSupplier() {

        /**
         * Assigned only on the material path inside doGet, and left null otherwise.
         */
        var solutionsState: SolutionRepository? = null

        override fun doGet(): Exercise {

            // A positive materialId chooses the material path. Zero or a negative value falls back
            // to the single questionId.
            return if (materialId > 0L) {
                UniSolutionFetcher(tiCourse, questionAuth).getSolutionsByMaterialId(materialId)
                    .flatMap { uniSolutions ->
                        uniSolutions.dispatchMaterials()
                        // Set inside flatMap, so it holds a value only after the material fetch
                        // has emitted.
                        solutionsState = SolutionDataSource2(uniSolutions.solutions)
                        Observable.just(uniSolutions.solutions.map { it.id }.toMutableList())
                    }
            } else {
                // A one-element list, so the exercise holds just the searched question.
                Observable.just(listOf(questionId))
            }.map { questionIds ->
                val apiService = RetrofitServiceFactory.createService(
                    ApiPaths.buildAndroidPath(tiCourse),
                    ExerciseApi4::class.java
                )
                // Runs synchronously through blockingSingle, like the outer chain, so doGet blocks
                // its calling thread. A failed request becomes an empty answer list, and an
                // exercise is still produced.
                val userAnswerList =
                    apiService.getUserAnswers(IdEncoder.encode(questionIds))
                        .onErrorReturn {
                            listOf()
                        }.blockingSingle()
                // The exercise id mirrors the path taken: materialId when it is positive,
                // questionId otherwise.
                ExerciseFactory3.createExercise(
                    if (materialId > 0L) materialId else questionId,
                    questionIds,
                    "",
                    userAnswerList,
                    -2
                )
            }.blockingSingle()
        }
    }
}
