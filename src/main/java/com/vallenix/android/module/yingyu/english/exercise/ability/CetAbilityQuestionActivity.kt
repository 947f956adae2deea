/*
 * Runs ability-mode CET exercises. createExerciseLoader turns route parameters into
 * CetExerciseParams, fetches the exercise through CetEnglishExerciseSupplier and loads its
 * solutions through createExerciseQuestion. Once both are ready, it builds a Dagger exercise
 * component from the exercise, solutions, question suites and a timer. Before loading,
 * shouldSkipExercise may pass matching CET exercise URLs to the IM handler when the page was
 * opened from IM. The activity also serves a single StringLongStore as its navigator.
 */
package com.vallenix.android.module.yingyu.english.exercise.ability

import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UniSolutions
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishUniSolutions
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseContainer
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseSupplier
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.timer.TimerCreator
import com.vallenix.android.split.exercise.timer.TimerParam
import unnamed.ArgumentResolver
import unnamed.DaggerCetExerciseComponent
import unnamed.ExerciseDataProvider
import unnamed.ExerciseState
import unnamed.ActivityContext
import unnamed.ImRouter
import unnamed.NavigatorProvider
import unnamed.Router
import unnamed.SolutionListResolver
import unnamed.StringLongStore
import unnamed.UniSolutionsLoader

@Route(
    value = [
        "/{tiCourse}/ability/common/exercise/questions/{abilityId}/{exerciseId}",
        "/{tiCourse}/ability/word/exercise/questions/{abilityId}/{exerciseId}",

        "/{tiCourse}/ability/new/exercise/question",
        "/{tiCourse}/ability/team/exercise/question",
        "/{tiCourse}/new/ability/exercise/question",
        "/{tiCourse}/exercise/{sheetId:\\d+}",
    ],
    priority = 0
)

class CetAbilityQuestionActivity: CetEnglishExerciseContainer(), NavigatorProvider {

    /**
     * Filled in by the router from the request and read only by shouldSkipExercise to decide on
     * the IM redirect.
     */
    @RequestParam
    private var fromIm = false

    val containerHolder = StringLongStore()


    override fun createExerciseLoader(savedInstanceState: Bundle?): ExerciseLoader {
        // Router injection runs first, so setting isAbility afterwards forces ability mode
        // whatever the request carried.
        val args = CetExerciseParams().also {
            Router.getInstance().inject(savedInstanceState, it)
            it.isAbility = true
        }
        // Each loader gets a new TimerParam with default settings; nothing here configures it.
        val timerParam = TimerParam()
        // Arguments are the exercise supplier, a factory that loads solutions for a fetched
        // exercise, and a builder lambda that runs once exercise and solutions are both available.
        return ExerciseLoaderImpl(
            CetEnglishExerciseSupplier(tiCourse, args.abilityId, args.exerciseId),
            ::createExerciseQuestion
        ) { exercise, uniSolutions, act ->
            val arrayList = arrayListOf<QuestionSuite>()
            (uniSolutions as? EnglishUniSolutions)?.let {
                // Only EnglishUniSolutions supply question suites; for any other solutions type
                // the list stays empty, but the component is still built.
                arrayList.addAll(it.questionSuites)
            }

            // The timer is scoped to the activity's lifecycle and view-model store.
            val timer = TimerCreator(exercise, timerParam).obtainTimer(act.lifecycle, act.viewModelStore)
            DaggerCetExerciseComponent.factory().create(
                ActivityContext(act),
                SolutionListResolver(uniSolutions),
                ExerciseDataProvider(ExerciseState(tiCourse, exercise).also {
                    // Note display is taken straight from args.disableCollection.
                    it.isShowNote = args.disableCollection
                }),
                tiCourse, exercise, args, arrayList, timer
            )
        }
    }

    private fun createExerciseQuestion(exercise: Exercise): ArgumentResolver<UniSolutions> {
        return UniSolutionsLoader(tiCourse, exercise)
    }

    override fun shouldSkipExercise(data: Bundle?): Boolean {
        val room = ImRouter.getInstance().getHandler()
        // A missing URL becomes an empty string, which matches neither prefix, so no redirect
        // happens.
        val url = data?.getString("com.vallenix.android.router.url") ?: ""
        val redirect =
            url.startsWith("/yy4j/exercise")
                    || url.startsWith("/yy6j/exercise")
        // All three conditions must hold. For example, fromIm true, URL "/yy6j/exercise/5" and a
        // registered handler send the URL to the handler and skip this exercise.
        if (fromIm && redirect && room != null) {
            room.handle(getSelf(), url, true)
            return true
        }
        return false
    }

    /**
     * Returns the same store instance for the whole life of the activity.
     */
    override val navigator: StringLongStore
        get() = containerHolder
}
