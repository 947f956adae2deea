/*
 * Loads an exercise for viewing its subjective solutions, then builds the component that displays
 * it. getExercise reads the retained exercise on an IO thread and fills the loader's uniSolutions
 * and userExerciseState fields from their suppliers. For exercises flagged
 * isSupportOldSmartpenDesign it also attaches page areas fetched through a CachedValueProvider.
 * The result is posted as a BaseRsp to the returned LiveData. createExerciseEntryPoint should only
 * be called after that succeeds, since it passes both fields to the ExerciseEntryPointCreator with
 * non-null assertions. The default creator picks between two component factories depending on
 * whether the data service reports subjective support.
 */
package com.vallenix.android.exercise.sujective

import androidx.lifecycle.LiveData

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionIndexManager
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.exercise.utils.TopBarStyle
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.smartpen.data.PageAreaInfo

import unnamed.CachedValueProvider
import unnamed.ViewModelDataSupplier
import unnamed.DataService
import unnamed.ExerciseComponent10
import unnamed.ExerciseFactory3
import unnamed.ExerciseUIGroup
import io.reactivex.Single as Observable2
import unnamed.QuestionSolutionMapper
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers as RxSchedulers
import unnamed.SheetSolutionApi
import unnamed.ExerciseSolutionComponent
import unnamed.SolutionComponents4
import androidx.lifecycle.ViewModelStore
import unnamed.ActivityContext
import unnamed.TopBarStyler
import unnamed.UniSolutionRequest
import unnamed.AppComponent2

/**
 * The defaulted parameters let callers replace how solutions are fetched and how the entry point
 * is built; the default solutions supplier throws if UniSolutionRequest returns null.
 */
class SubjectiveSolutionLoader @JvmOverloads constructor(
    private val params: SolutionParams,
    private val exerciseRetainDataSupplier: ViewModelDataSupplier<Exercise>,
    private val userExerciseStateSupplier: Supplier<UserExerciseState>,
    private val uniSolutionsSupplier: Supplier<UniSolutions> = Supplier { exercise, viewModelStore ->
        UniSolutionRequest(params.tiCourse, exercise, QuestionAuth(exercise)).get(viewModelStore)!!
    },
    private val exerciseEntryPointCreator: ExerciseEntryPointCreator = DefaultExerciseEntryPointCreator(
        params
    ),
): ExerciseLoader {
    // Both fields stay null until getExercise's flatMap runs, and they are written on the IO
    // scheduler thread.
    private var userExerciseState: UserExerciseState? = null
    private var uniSolutions: UniSolutions? = null
    // Throws NullPointerException if called before getExercise has stored the solutions and user
    // state.
    override fun createExerciseEntryPoint(
        exercise: Exercise,
        baseActivity: BaseActivity
    ): ExerciseComponent10 {
        return exerciseEntryPointCreator.create(
            exercise, userExerciseState!!, uniSolutions!!, baseActivity
        )
    }

    override fun getExercise(viewModelStore: ViewModelStore): LiveData<BaseRsp<Exercise>> {
        val liveData = MutableLiveData<BaseRsp<Exercise>>()
        // A single response object is filled once, with code 1 plus data on success or code 0 plus
        // a message on an HTTP error.
        val rsp = BaseRsp<Exercise>()

        // If the retained-data supplier throws, the Single fails and the error reaches the
        // observer instead of the LiveData staying silent forever.
        Observable2.create<Exercise> { emitter ->
            emitter.onSuccess(exerciseRetainDataSupplier.get(viewModelStore))

        }.flatMap { exercise ->
            this.uniSolutions = uniSolutionsSupplier.supply(exercise, viewModelStore)
            this.userExerciseState = userExerciseStateSupplier.supply(exercise, viewModelStore)

            // Page areas are only loaded for the old smartpen design; other exercises keep
            // whatever pageAreas the supplied state already holds.
            if (exercise.isSupportOldSmartpenDesign) {
                val pageAreaInfo = CachedValueProvider(
                    PageAreaInfo::class.java.name
                ) {
                    // execute() blocks, which is acceptable here because subscribeOn moves the
                    // whole chain onto the IO scheduler; a response with no body or no data yields
                    // null.
                    SheetSolutionApi.get(params.tiCourse, 0).getSolutions(exercise.sheet.id)
                        .execute().body()?.data
                }.get(viewModelStore)
                // A null result from the cache still overwrites pageAreas, so a failed fetch
                // clears any earlier value.
                userExerciseState?.pageAreas = pageAreaInfo
            }

            Observable2.just(exercise)
        }
            .subscribeOn(RxSchedulers.io())
            .subscribe(object : BaseApiObserver<Exercise>() {
                // On error the data field is left unset, so observers must check code before
                // reading data.
                override fun onHttpError(code: Int, e: Throwable) {
                    super.onHttpError(code, e)
                    rsp.code = 0
                    rsp.msg = BaseObserver.getErrorMessage(code, e)
                    liveData.postValue(rsp)
                }

                override fun onApiData(data: Exercise) {
                    rsp.code = 1
                    rsp.data = data
                    liveData.postValue(rsp)
                }
            })
        return liveData
    }

    // A fun interface, so the constructor default and callers can pass lambdas taking the exercise
    // and the ViewModelStore.
    fun interface Supplier<T> {
        fun supply(exercise: Exercise, viewModelStore: ViewModelStore): T
    }

    interface ExerciseEntryPointCreator {
        fun create(
            exercise: Exercise,
            userExerciseState: UserExerciseState,
            uniSolutions: UniSolutions,
            baseActivity: BaseActivity
        ): ExerciseComponent10

    }

    // Builds the entry point from the stored params and reads smartpen page areas from the user
    // state rather than taking them separately.
    class DefaultExerciseEntryPointCreator(private val params: SolutionParams) :
        ExerciseEntryPointCreator {
        override fun create(
            exercise: Exercise,
            userExerciseState: UserExerciseState,
            uniSolutions: UniSolutions,
            baseActivity: BaseActivity
        ): ExerciseComponent10 {
            return buildEntryPoint(
                params,
                exercise,
                userExerciseState,
                userExerciseState.pageAreas,
                uniSolutions,
                baseActivity
            )
        }

        private fun buildEntryPoint(
            params: SolutionParams,
            exercise: Exercise,
            userExerciseState: UserExerciseState,
            pageAreaInfo: List<PageAreaInfo>?,
            uniSolutions: UniSolutions,
            baseActivity: BaseActivity
        ): ExerciseComponent10 {
            val appC = DataService(params.tiCourse, exercise)
            val ui = ExerciseUIGroup(
                listOf(TopBarStyler(TopBarStyle.fromType(params.topBarStyle)))
            )
            // The subjective path gets filtered question IDs and an index manager but not the
            // top-bar UI group or the smartpen pages; the other path gets those two instead.
            return if (appC.isSubjectiveEnabled) {
                // Question IDs come from the exercise and are narrowed by the params and the
                // user's state before they reach the components.
                val questionIds = ExerciseFactory3.filterQuestionIds(
                    ExerciseFactory3.getQuestionIds(exercise),
                    params,
                    userExerciseState
                )

                SolutionComponents4.factory().create(
                    params = params,
                    exerciseFeatures = appC,
                    fbAndroidModule = ActivityContext(baseActivity),
                    uniSolutionsDataModule = QuestionSolutionMapper(uniSolutions),
                    exercise = exercise,
                    tiCourse = params.tiCourse,
                    pdfUrls = emptyList(),
                    filteredQuestionIds = questionIds,
                    indexManager = ExerciseSolutionIndexManager(
                        params.tiCourse,
                        params.exerciseId,
                        params.onlyError,
                        params.index,
                        baseActivity.viewModelStore
                    ),
                    userExerciseState = userExerciseState
                )
            } else {
                // The non-subjective component receives the top-bar styling group as
                // postExerciseUI and the page areas as its smartpen page list.
                ExerciseSolutionComponent.entryFactory().create(
                    exercise,
                    params,
                    QuestionSolutionMapper(uniSolutions),
                    ActivityContext(baseActivity),
                    AppComponent2(),
                    params.tiCourse,
                    userExerciseState,
                    smartpenPageList = pageAreaInfo,
                    postExerciseUI = ui
                )
            }
        }
    }
}
