/*
 * Runs CET ability exercises in recite mode and tracks note state alongside them.
 * createExerciseLoader follows the same supplier, solutions and component path as the ability
 * question page, but sets reciteMode and gives the component an ExerciseDataProvider with no
 * exercise state. onCreate obtains an EpisodeLoader and a per-course NoteViewModel.
 * onActivityResult uses that view model to apply note changes returned under request code 2000.
 * Both view models have their caches cleared when a non-configuration instance is retained.
 */
package com.vallenix.android.module.yingyu.english.exercise.ability

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UniSolutions
import com.vallenix.android.cet.exercise.utils.CetNoteUtil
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
import unnamed.EpisodeLoader
import unnamed.ExerciseDataProvider
import unnamed.ActivityContext
import unnamed.ImRouter
import unnamed.NavigatorProvider
import unnamed.NoteViewModel
import unnamed.Router
import unnamed.SolutionListResolver
import unnamed.StringLongStore
import unnamed.UniSolutionsLoader

@Route("/{tiCourse}/recited/exercise/question")
class CetAbilityReciteActivity : CetEnglishExerciseContainer(), NavigatorProvider {

    /**
     * Stays null until onCreate assigns it, so the safe calls in onActivityResult and
     * onRetainCustomNonConfigurationInstance do nothing before then.
     */
    var questionViewModel: NoteViewModel? = null

    var activityViewModel: EpisodeLoader? = null

    @RequestParam
    private var fromIm = false

    val containerHolder = StringLongStore()

    override fun createExerciseLoader(savedInstanceState: Bundle?): ExerciseLoader {
        // Both flags are set after router injection, so request values cannot turn off ability or
        // recite mode.
        val args = CetExerciseParams().also {
            Router.getInstance().inject(savedInstanceState, it)
            it.isAbility = true
            it.reciteMode = true
        }
        val timerParam = TimerParam()
        return ExerciseLoaderImpl(
            CetEnglishExerciseSupplier(tiCourse, args.abilityId, args.exerciseId),
            ::createExerciseQuestion
        ) { exercise, uniSolutions, act ->
            val arrayList = arrayListOf<QuestionSuite>()
            (uniSolutions as? EnglishUniSolutions)?.let {
                arrayList.addAll(it.questionSuites)
            }

            // The timer is bound to the activity's lifecycle and view-model store.
            val timer = TimerCreator(exercise, timerParam).obtainTimer(act.lifecycle, act.viewModelStore)
            DaggerCetExerciseComponent.factory().create(
                ActivityContext(act),
                SolutionListResolver(uniSolutions),
                ExerciseDataProvider(),
                tiCourse, exercise, args, arrayList, timer
            )
        }
    }

    private fun createExerciseQuestion(exercise: Exercise): ArgumentResolver<UniSolutions> {
        return UniSolutionsLoader(tiCourse, exercise)
    }


    /**
     * Redirects to the IM handler only when the page came from IM, a handler exists and the URL
     * starts with a CET exercise prefix; a missing URL never matches.
     */
    override fun shouldSkipExercise(data: Bundle?): Boolean {
        val room = ImRouter.getInstance().getHandler()
        val url = data?.getString("com.vallenix.android.router.url") ?: ""
        val redirect =
            url.startsWith("/yy4j/exercise")
                    || url.startsWith("/yy6j/exercise")
        if (fromIm && redirect && room != null) {
            room.handle(getSelf(), url, true)
            return true
        }
        return false
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 2000 with result data is handled; super runs in every case.
        if (2000 == requestCode && data != null) {
            // A missing question id falls back to 0.
            val questionId = data?.getLongExtra("key.question.id", 0L) ?: 0L
            val collected = data?.getBooleanExtra("state", false) ?: false
            // updateNote runs even for id 0, but the view model reloads only for positive ids. For
            // example, id 42 with state true updates the note and reloads key 42.
            CetNoteUtil.updateNote(tiCourse, questionId, collected)
            if (questionId > 0) {
                questionViewModel?.loadKey(questionId)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override val navigator: StringLongStore
        get() = containerHolder

    /**
     * The view models are obtained after super.onCreate, which injects tiCourse.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EpisodeLoader is stored under the default key in this activity's store.
        activityViewModel = ViewModelProvider(this).get(EpisodeLoader::class.java)
        // Keying by tiCourse gives each course its own note view model in this activity's store.
        questionViewModel = ViewModelProvider(getSelf()).get(tiCourse, NoteViewModel::class.java).apply {
            setPrefix(tiCourse)
        }
    }

    /**
     * Both view-model caches are cleared before the superclass retains its non-configuration
     * instance.
     */
    override fun onRetainCustomNonConfigurationInstance(): Any? {
        activityViewModel?.clearCache()
        questionViewModel?.clearCache()
        return super.onRetainCustomNonConfigurationInstance()
    }
}
