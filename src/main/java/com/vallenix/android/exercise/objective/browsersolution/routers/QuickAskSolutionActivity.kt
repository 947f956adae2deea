/*
 * Shows the solution for a single quick-ask question, addressed by a numeric askId. The loader
 * gets the question from the optional JSON request parameter, or else fetches it by askId, and
 * builds a one-question Exercise from it. While building, it picks one of two entry points.
 * Shenlun questions whose answer is missing or subjective get a solution component with fetched
 * UniSolutions, and every other question gets the quick-ask component. getExercise runs this on
 * the io scheduler and posts the result as a BaseRsp. createExerciseEntryPoint depends on that run
 * having finished first.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.question.common.UniSolutionFetcher
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActivityContext
import unnamed.AnswerStateUtils
import unnamed.CachedValueProvider
import unnamed.ExerciseComponent10
import unnamed.ExerciseFactory3
import unnamed.JsonUtil2
import unnamed.QuestionSolutionMapper
import unnamed.QuickAskApis
import unnamed.SolutionComponent
import unnamed.SolutionComponents2
import io.reactivex.Single as c7g
import io.reactivex.schedulers.Schedulers as d6f
import androidx.lifecycle.ViewModelStore as g1j
import androidx.lifecycle.MutableLiveData as jwa
import androidx.arch.core.util.Function

/**
 * Only digit strings match {askId:\\d+}, so askId is always a parsed number.
 */
@Route("/quickAsk/solution/{askId:\\d+}")
open class QuickAskSolutionActivity : ExerciseContainer() {

    @PathVariable
    private var askId: Long = 0

    /**
     * When this JSON is present, requestData parses it rather than calling the quick-ask API.
     */
    @RequestParam("quickAskQuestion")
    private var quickAskQuestionJson: String? = null

    public override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        return QuickAskExerciseLoader(quickAskQuestionJson, askId)
    }

    /**
     * Call order matters: requestData, run by getExercise, stores exerciseEntryPointFunction, and
     * createExerciseEntryPoint may only run after that; entryPointInterceptor wraps the built
     * component and by default returns it unchanged.
     */
    class QuickAskExerciseLoader(
        private val quickAskQuestionJson: String?,
        private val askId: Long,
        private val entryPointInterceptor: Function<ExerciseComponent10, ExerciseComponent10> = Function { it },
            ) : ExerciseLoader {

        private var exerciseEntryPointFunction: Function<BaseActivity, ExerciseComponent10>? = null

        private fun requestData(viewModelStore: g1j): Exercise {
            // The question's source is chosen here: the JSON argument if given, otherwise a
            // blocking fetch by askId through getQuickAskApi(0).
            val quickAskQuestion = CachedValueProvider(QuickAskQuestion::class.java) {
                // a malformed JSON yields null instead of falling back to the request
                if (quickAskQuestionJson != null) {
                    try {
                        JsonUtil2.fromJson5<QuickAskQuestion>(quickAskQuestionJson, QuickAskQuestion::class.java)
                    } catch (ignore: Exception) {
                        null
                    }
                } else {
                    QuickAskApis.getQuickAskApi(0).getQuickAskQuestion(askId).blockingFirst().data
                }
            }.get(viewModelStore)
            // The sheet holds just this question, named by the fixed prefix plus its id, so
            // questionId 42 gives the prefix followed by "42"; the answer set has the user's
            // answer as its single element, or is empty when there is none.
            return ExerciseFactory3.createExerciseWithAnswers(
                askId,
                listOf(quickAskQuestion.questionId), "快速提问" + quickAskQuestion.questionId,
                quickAskQuestion.userAnswer?.let { setOf(it) } ?: emptySet()
            ).also {
                it.status = 1
                // The choice is made once, during data loading, and captured as a function so
                // createExerciseEntryPoint only has to apply it to the activity.
                this.exerciseEntryPointFunction = if (isUnansweredShenlun(quickAskQuestion)) {
                    val uniSolutions: UniSolutions = CachedValueProvider(UniSolutions::class.java) {
                        // The fetch uses the same QuestionAuth(10, encodeCheckInfo) that the
                        // quick-ask entry point receives.
                        val uniSolutionFetcher = UniSolutionFetcher(
                            quickAskQuestion.tikuPrefix,
                            QuestionAuth(10, quickAskQuestion.encodeCheckInfo)
                        )
                        uniSolutionFetcher.getSolutionsByQuestionIds(quickAskQuestion.questionId.toString())
                            .blockingFirst()
                    }.get(viewModelStore)
                    // A non-empty name from the fetched solutions replaces the generated sheet
                    // name; an empty one keeps the prefix-plus-id name.
                    if (!TextUtils.isEmpty(uniSolutions.name)) {
                        it.sheet.name = uniSolutions.name
                    }
                    Function { baseActivity -> createSolutionEntryPoint(it, baseActivity, quickAskQuestion, uniSolutions) }
                } else {
                    Function { baseActivity ->
                        createQuickAskEntryPoint(it, baseActivity, quickAskQuestion)
                    }
                }
            }
        }

        override fun getExercise(viewModelStore: g1j): LiveData<BaseRsp<Exercise>> {
            val exercise = jwa<BaseRsp<Exercise>>()
            // requestData blocks on network calls, so it runs on Schedulers.io(); results are
            // handed back with postValue, which can be called off the main thread.
            c7g.create<Exercise> { emitter ->
                emitter.onSuccess(requestData(viewModelStore))
            }.subscribeOn(d6f.io()).subscribe(object : BaseApiObserver<Exercise>() {
                override fun onHttpError(status: Int, throwable: Throwable) {
                    super.onHttpError(status, throwable)
                    // The error response leaves data and code unset, unlike the success response
                    // below, which sets code to 1.
                    exercise.postValue(BaseRsp<Exercise>())
                }

                override fun onApiData(exerciseData: Exercise) {
                    val exerciseRsp = BaseRsp<Exercise>()
                    exerciseRsp.data = exerciseData
                    exerciseRsp.code = 1
                    exercise.postValue(exerciseRsp)
                }
            })
            return exercise
        }

        // The exercise argument is not read; the stored function already holds the exercise built
        // in requestData, and the !! throws if requestData has not run.
        override fun createExerciseEntryPoint(
            exercise: Exercise,
            baseActivity: BaseActivity
        ): ExerciseComponent10 = entryPointInterceptor.apply(exerciseEntryPointFunction!!.apply(baseActivity))

        companion object {
            private const val serialVersionUID = 865673262896954407L

            // A missing userAnswer returns false; otherwise the prefix must equal "shenlun" and
            // the answer must be null or subjective, so prefix "shenlun" with a null answer gives
            // true, while any other prefix gives false.
            private fun isUnansweredShenlun(quickAskQuestion: QuickAskQuestion) : Boolean {
                val userAnswer = quickAskQuestion.userAnswer ?: return false
                return (userAnswer.answer == null || AnswerStateUtils.isSubjectiveType(userAnswer.answer.type)) && "shenlun" == quickAskQuestion.tikuPrefix
            }

            private fun createQuickAskEntryPoint(
                exercise: Exercise,
                baseActivity: BaseActivity,
                quickAskQuestion: QuickAskQuestion
            ): ExerciseComponent10 {
                return SolutionComponent.createFactory().create(
                    quickAskQuestion.tikuPrefix,
                    exercise,
                    quickAskQuestion,
                    ActivityContext(baseActivity),
                    QuestionAuth(10, quickAskQuestion.encodeCheckInfo)
                )
            }

            private fun createSolutionEntryPoint(
                exercise: Exercise,
                baseActivity: BaseActivity,
                quickAskQuestion: QuickAskQuestion,
                uniSolutions: UniSolutions
            ): ExerciseComponent10 {
                // SolutionParams begins from an empty Bundle and takes only the course prefix and
                // exercise id, which is askId as set in requestData.
                val solutionParams = SolutionParams(Bundle.EMPTY).apply {
                    tiCourse = quickAskQuestion.tikuPrefix
                    exerciseId = exercise.id
                }
                val exerciseReport = ShenlunExerciseReport().apply {
                    this.analyses = arrayOf(quickAskQuestion.questionAnalysis)
                }
                return SolutionComponents2.newFactory().create(
                    solutionParams.tiCourse,
                    exercise,
                    quickAskQuestion,
                    solutionParams,
                    QuestionSolutionMapper(uniSolutions),
                    ActivityContext(baseActivity)
                )
            }
        }
    }
}
