/*
 * Handles the prime manual exercise route by opening ExerciseContainer with an exercise loader
 * creator attached to the intent. When create is called, the creator builds three things: an
 * exercise supplier from the params injected from the bundle, a mapper that decides how each
 * exercise's UniSolutions are loaded, and an entry-point factory. Exercises flagged
 * isSupportOldSmartpenDesign get an empty UniSolutions and a page that reroutes to the same uri
 * under /legacy, then finishes with that screen's result. All other exercises use the default
 * subjective entry point.
 */
package com.vallenix.android.module.kaoyan.exercise.subjective

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.UniSolutions
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseContainer
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.split.exercise.sujective.SubjectiveExerciseLoader
import com.vallenix.android.split.exercise.timer.TimerParam
import unnamed.RouterCallback
import androidx.arch.core.util.Function as AnswerStateMapper
import unnamed.ViewListener2
import unnamed.ExerciseComponentBase
import unnamed.ExerciseUtils
import unnamed.IntentExtras
import unnamed.RouteLauncher
import unnamed.AsyncDataLoader
import unnamed.Router
import unnamed.ActionInterceptor
import unnamed.SolutionsLoader
import unnamed.ApiRequest

/**
 * The \\d+ pattern limits exerciseId to digits.
 */
@Route("/inner/{tiCourse}/prime_manual/exercise/{exerciseId:\\d+}")
class KYSubjectiveExerciseRouter : ActionInterceptor {

    @PathVariable
    private var tiCourse: String? = null

    @PathVariable
    private var exerciseId: Long = 0

    /**
     * The bundle goes onto the intent and also to the creator, which reads exercise and timer
     * params from it.
     */
    override fun dispatchWithExtras(context: Context, launcher: RouteLauncher, page: ApiRequest, bundle: Bundle, callback: RouterCallback?): Boolean {
        val intent = Intent(context, ExerciseContainer::class.java)
        intent.putExtras(bundle)

        val creator = ExerciseLoaderCreator(bundle, tiCourse, page.url)
        IntentExtras.putLoaderCreator(intent, creator)
        launcher.launch(intent, page.requestCode, page.callback?.toBundle())
        return true
    }

    /**
     * The bundle is read only in init and is not kept. exerciseParams and timerParam hold what
     * create needs later, and serialVersionUID fixes the serialized form.
     */
    class ExerciseLoaderCreator(bundle: Bundle, private val tiCourse: String?, private val uri: String) : com.vallenix.android.split.exercise.ExerciseLoaderCreator {

        companion object {
            private const val serialVersionUID = -7721084235877729623L
        }

        private val exerciseParams = ExerciseSupplier.ExerciseParams()
        private val timerParam: TimerParam

        init {
            Router.getInstance().inject(bundle, exerciseParams)
            timerParam = TimerParam(bundle)
        }

        override fun create(): ExerciseLoader {
            // tiCourse must be non-null here, or !! throws NullPointerException.
            val supplier = ExerciseSupplier.createSupplier(tiCourse!!, exerciseParams)
            // The uni-solutions case and the old smartpen design both get an empty UniSolutions
            // without a request. Only the remaining exercises fetch solutions for tiCourse.
            val solutionsMapper: AnswerStateMapper<Exercise, AsyncDataLoader<UniSolutions>> = AnswerStateMapper {
                when {

                    ExerciseUtils.usesUniSolutions(it) -> AsyncDataLoader(UniSolutions::class.java) { UniSolutions() }
                    it.isSupportOldSmartpenDesign -> AsyncDataLoader(UniSolutions::class.java) { UniSolutions() }

                    else -> AsyncDataLoader(UniSolutions::class.java) {
                        SolutionsLoader.fetchSolutions(tiCourse, it)
                            .apply {
                                // A null or empty list becomes one placeholder material whose id
                                // is the exercise id plus one, so exercise 500 gets material 501.
                                if (materials.isNullOrEmpty()) {
                                    // 题目无材料时补一条提示材料
                                    val mList = mutableListOf<Material>()
                                    val material = Material().apply {
                                        id = it.id + 1L
                                        content = "该题目暂无材料，请直接查看问题"
                                    }
                                    mList.add(material)
                                    materials = mList
                                }
                            }
                    }
                }
            }
            val loaderCreator = SubjectiveLoaderFactory(tiCourse, timerParam, uri)
            return SubjectiveExerciseLoader(supplier, solutionsMapper, loaderCreator)
        }
    }

    /**
     * Diverts only isSupportOldSmartpenDesign exercises to LegacyExercisePage and delegates the
     * rest to the default creator.
     */
    class SubjectiveLoaderFactory(tiCourse: String?, timerParam: TimerParam, val uri: String) : SubjectiveExerciseLoader.ExerciseEntryPointCreator {
        val creator: SubjectiveExerciseLoader.ExerciseEntryPointCreator = SubjectiveExerciseLoader.DefaultEntryPointCreator(tiCourse, timerParam)
        override fun createEntryPoint(exercise: Exercise, uniSolutions: UniSolutions, baseActivity: BaseActivity): ExerciseComponentBase {
            return if (exercise.isSupportOldSmartpenDesign) {
                LegacyExercisePage(baseActivity, uri)
            } else {
                creator.createEntryPoint(exercise, uniSolutions, baseActivity)
            }
        }
    }

    class LegacyExercisePage(val baseActivity: BaseActivity, val uri: String) : ExerciseComponentBase {
        override fun create(): ViewListener2 {
            return object : ViewListener2 {
                override fun onViewCreated(container: ViewGroup) {
                    // Opens the legacy route instead of filling container. If uri is
                    // /inner/math/prime_manual/exercise/12, the request goes to
                    // /legacy/inner/math/prime_manual/exercise/12.
                    baseActivity.helper.launch(
                        baseActivity,
                        ApiRequest.Builder()
                            .setUrl("/legacy$uri")
                            .build()
                    ) { finishWith(it) }
                }

                /**
                 * Passes the legacy screen's result code and data on as this activity's result,
                 * then closes it.
                 */
                private fun finishWith(result: ActivityResult) {
                    baseActivity.setResult(result.resultCode, result.data)
                    baseActivity.finish()
                }
            }
        }
    }
}
