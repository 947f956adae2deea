/*
 * Handles the route "/quickAsk/solution/{askId}" by opening ExerciseContainer with a loader
 * creator that carries the ask id and an optional question JSON. The loader's getExercise returns
 * a LiveData at once and fills it from a background job. That job loads the question, builds a
 * one-question exercise, loads its solutions, and stores a function that will build the page
 * component. createExerciseEntryPoint only works after that job has finished, because it reads the
 * stored function. Shenlun questions with a subjective or missing answer get the general solution
 * component; all others get the quick-ask component.
 */
package com.vallenix.android.split.exercise.objective.browsersolution.routers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStore
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UniSolutions
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseContainer
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderCreator
import com.vallenix.android.split.exercise.objective.solution.SolutionParams
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskQuestion
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.ActionInterceptor
import unnamed.AnswerStateUtils
import unnamed.ApiFactory4
import unnamed.AsyncDataLoader
import unnamed.BrowserSolutionComponents
import unnamed.ExerciseComponentBase
import unnamed.ExerciseQuestionIds
import unnamed.ActivityContext
import unnamed.IntentExtras
import unnamed.JsonUtil
import unnamed.Mapper
import unnamed.QuickAskApiFactory
import unnamed.RouteLauncher
import unnamed.RouterCallback
import unnamed.SolutionComponent2
import unnamed.SolutionListResolver
import unnamed.ApiRequest

@Route(
    value = ["/quickAsk/solution/{askId}"],
    priority = 1000
)
class QuickAskSolutionRouter : ActionInterceptor {
    /**
     * Filled from the {askId} segment of the route path.
     */
    @PathVariable
    private var askId: Long = 0

    /**
     * Filled from the "quickAskQuestion" request parameter; when present it replaces the network
     * fetch of the question.
     */
    @RequestParam("quickAskQuestion")
    private var quickAskQuestionJson: String? = null

    /**
     * entryPointInterceptor defaults to identity, so the component is returned unchanged unless a
     * caller supplies a mapper.
     */
    class QuickAskExerciseLoader(
        private val quickAskQuestionJson: String?,
        private val askId: Long, private val entryPointInterceptor: Mapper<ExerciseComponentBase, ExerciseComponentBase> = Mapper { it }
    ) : ExerciseLoader {
        companion object {
            private const val serialVersionUID = 865673262896954407L

            /**
             * True only when there is a user answer, that answer is absent or of subjective type,
             * and the prefix is "shenlun". A question with no user answer at all is therefore
             * false and takes the quick-ask path.
             */
            fun isShenlunQuestion(quickAskQuestion: QuickAskQuestion): Boolean {
                return quickAskQuestion.userAnswer != null && (quickAskQuestion.userAnswer.answer == null || AnswerStateUtils.isSubjectiveType(
                    quickAskQuestion.userAnswer.answer.type
                )) && quickAskQuestion.tikuPrefix == "shenlun"
            }

            /**
             * Both quickAskQuestion and uniSolutions must be non-null; the !! operators throw
             * otherwise. The course and exercise id are copied into fresh SolutionParams.
             */
            fun buildSolutionEntryPoint(
                exercise: Exercise, baseActivity: BaseActivity,
                quickAskQuestion: QuickAskQuestion?, uniSolutions: UniSolutions?
            ): ExerciseComponentBase {
                val params = SolutionParams(Bundle.EMPTY).apply {
                    tiCourse = quickAskQuestion!!.tikuPrefix
                    exerciseId = exercise.id
                }
                val shenlunExerciseReport = ShenlunExerciseReport()
                shenlunExerciseReport.setAnalyses(
                    arrayOf(
                        quickAskQuestion!!.questionAnalysis
                    )
                )
                return SolutionComponent2.factory()
                    .create(
                        params!!.tiCourse,
                        exercise,
                        quickAskQuestion,
                        params,
                        SolutionListResolver(uniSolutions!!),
                        ActivityContext(baseActivity)
                    )
            }

            /**
             * The solution resolver is passed to the factory itself, and the course prefix,
             * exercise, question and activity go to create.
             */
            fun buildQuickAskEntryPoint(
                exercise: Exercise,
                baseActivity: BaseActivity, quickAskQuestion: QuickAskQuestion, uniSolutions: UniSolutions
            ): ExerciseComponentBase {
                return BrowserSolutionComponents.quickAskFactory(SolutionListResolver(uniSolutions))
                    .create(
                        quickAskQuestion.tikuPrefix,
                        exercise,
                        quickAskQuestion,
                        ActivityContext(baseActivity)
                    )
            }
        }

        // Null until requestData completes; it captures the exercise and solutions of the last
        // successful load.
        private var exerciseEntryPointFunction: Mapper<BaseActivity, ExerciseComponentBase>? = null
        private fun requestData(viewModelStore: ViewModelStore): Exercise {
            // The [] call obtains the question through AsyncDataLoader keyed on the view-model
            // store; a null result, such as from unparsable JSON, throws here.
            val quickAskQuestion = AsyncDataLoader(QuickAskQuestion::class.java) {
                loadQuestion()
            }[viewModelStore]!!
            // The exercise id is the ask id, with the question id as its only question. The name
            // is a fixed prefix plus the question id, and the user answer is included only if one
            // exists.
            val exercise = ExerciseQuestionIds.createExercise(
                askId,
                listOf(quickAskQuestion.questionId),
                "快速提问${quickAskQuestion.questionId}",
                quickAskQuestion.userAnswer?.let { setOf(it) } ?: emptySet()
            ).apply {
                status = 1
            }
            val exerciseEntryPointFunction: Mapper<BaseActivity, ExerciseComponentBase>
            // Non-shenlun questions use the quick-ask component over the question's solution.
            if (!isShenlunQuestion(quickAskQuestion)) {
                val uniSolutions = AsyncDataLoader(UniSolutions::class.java) {
                    loadSolutions(quickAskQuestion)
                }[viewModelStore]!!
                exerciseEntryPointFunction = Mapper { baseActivity ->
                    buildQuickAskEntryPoint(
                        exercise,
                        baseActivity, quickAskQuestion, uniSolutions
                    )
                }
            } else {
                val uniSolutions = AsyncDataLoader(UniSolutions::class.java) {
                    loadSolutions(quickAskQuestion)
                }[viewModelStore]!!
                // Only the shenlun path renames the sheet, and only when the solutions carry a
                // non-empty name.
                if (!TextUtils.isEmpty(uniSolutions.name)) {
                    exercise.sheet.name = uniSolutions.name
                }
                exerciseEntryPointFunction = Mapper { baseActivity ->
                    buildSolutionEntryPoint(
                        exercise,
                        baseActivity,
                        quickAskQuestion,
                        uniSolutions
                    )
                }
            }
            // Stored after the exercise is fully built so createExerciseEntryPoint never sees a
            // function from a half-finished load.
            this.exerciseEntryPointFunction = exerciseEntryPointFunction
            return exercise
        }

        private fun loadQuestion(): QuickAskQuestion? {
            var quickAskQuestion: QuickAskQuestion? = null
            // Supplied JSON takes priority; if parsing throws, the exception is dropped and null
            // is returned without falling back to the network.
            when {
                quickAskQuestionJson != null -> {
                    try {
                        quickAskQuestion = JsonUtil.fromJson(quickAskQuestionJson, QuickAskQuestion::class.java)
                    } catch (_: Exception) {
                    }
                }
                else -> {
                    // The response object must be non-null, but its data may still be null and is
                    // returned as is.
                    quickAskQuestion = QuickAskApiFactory
                        .create(0)
                        .getQuickQuestion(askId)
                        .blockingFirst()!!.data
                }
            }
            return quickAskQuestion
        }

        // Solutions are requested by question id as a string, from the API chosen by the
        // question's course prefix.
        private fun loadSolutions(quickAskQuestion: QuickAskQuestion?) =
            ApiFactory4.getApi(quickAskQuestion!!.tikuPrefix)
                .getUniSolutions(quickAskQuestion.questionId.toString())
                .blockingFirst()

        override fun getExercise(viewModelStore: ViewModelStore): LiveData<BaseRsp<Exercise>> {
            val liveData: MutableLiveData<BaseRsp<Exercise>> = MutableLiveData<BaseRsp<Exercise>>()
            // Single.create turns any exception thrown inside requestData into an error of the
            // Single, so failures reach the observer instead of crashing the io thread.
            Single.create<Exercise>({ emitter ->
                emitter.onSuccess(
                    requestData(
                        viewModelStore
                    )
                )
            })
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseApiObserver<Exercise>() {
                    override fun onHttpError(i: Int, e: Throwable) {
                        super.onHttpError(i, e)

                        // An HTTP error posts a BaseRsp with default fields and no data.
                        liveData.postValue(BaseRsp())
                    }

                    override fun onApiData(data: Exercise) {

                        // Success is signalled by code 1 with the exercise attached; postValue is
                        // used because the callback runs off the main thread.
                        liveData.postValue(BaseRsp<Exercise>().apply {
                            code = 1
                            this.data = data
                        })
                    }
                })
            return liveData
        }

        override fun createExerciseEntryPoint(
            exercise: Exercise,
            baseActivity: BaseActivity
        ): ExerciseComponentBase {
            // Throws if getExercise has not yet delivered successfully, since the stored function
            // is still null then.
            return entryPointInterceptor.invoke(exerciseEntryPointFunction!!.invoke(baseActivity))
        }
    }

    class QuickAskExerciseLoaderCreator(
        private val quickAskQuestionJson: String?,
        private val askId: Long
    ) : ExerciseLoaderCreator {
        companion object {
            private const val serialVersionUID = 3413990958244512648L
        }

        /**
         * Each call yields a new loader with the default identity interceptor and no loaded state.
         */
        override fun create(): ExerciseLoader {
            return QuickAskExerciseLoader(quickAskQuestionJson, askId)
        }
    }

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {
        // Copies all incoming extras onto the container intent before attaching the loader
        // creator.
        val intent = Intent(context, ExerciseContainer::class.java)
            .apply {
                putExtras(bundle)
            }
        IntentExtras.putLoaderCreator(
            intent, QuickAskExerciseLoaderCreator(
                quickAskQuestionJson, askId
            )
        )
        // Forwards the request code and any callback bundle, and returning true marks the route as
        // handled.
        launcher.launch(intent, page.requestCode, page.callback?.toBundle())
        return true
    }
}
