/*
 * Opens a read-only solution view of a paper: getExerciseLoader hands a SubjectiveSolutionLoader
 * four nested suppliers that together provide the exercise, the user state, the solutions and the
 * view entry. PaperExerciseSupplier fetches the paper sheet and wraps it in an Exercise built on
 * the client. UserExerciseStateFactory gives an empty user state. UniSolutionsFactory fetches
 * solutions using the activity's questionAuth. ExerciseViewFactory builds the entry with explain
 * and quick-ask turned off and TemplateItemFilter deciding which sections appear. paperId is read
 * when getExerciseLoader runs, while questionAuth is read later, each time the loader calls
 * UniSolutionsFactory.
 */
package com.vallenix.android.exercise.sujective.router

import unnamed.ServiceProvider

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.exercise.sujective.SubjectiveSolutionLoader
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.AcceptAllFilter
import unnamed.ActivityContext
import unnamed.AndroidApiFactory
import unnamed.AppComponent2
import unnamed.CachedValueProvider
import unnamed.ExerciseApi3
import unnamed.DataService
import unnamed.PaperNoteItem
import unnamed.PaperTitleItem
import unnamed.QuestionAuthDefaults
import unnamed.QuestionSolutionMapper
import unnamed.SectionItem
import unnamed.ExerciseSolutionComponent
import unnamed.SolutionEntry
import unnamed.SolutionLabelItem
import unnamed.UniSolutionRequest
import androidx.lifecycle.ViewModelStore

@Route(priority = 100, value = ["/shenlun/solution",
    "/{tiCourse:shenlun}/paper/{paperId}/solution"])
class HistoryPaperReadOnlyAct : ExerciseContainer() {

    @RequestParam
    private var paperId: Long = 0

    /**
     * Keeps QuestionAuthDefaults.RESTRICTED_AUTH unless the router injects a value.
     */
    @RequestParam
    private var questionAuth: QuestionAuth = QuestionAuthDefaults.RESTRICTED_AUTH

    val tiCourse: String = "shenlun"

    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        val params = SolutionParams(bundle)
        // Replaces any course read from the bundle, so the loader, the API URL and DataService all
        // use the fixed course.
        params.tiCourse = tiCourse
        return SubjectiveSolutionLoader(
            params,
            PaperExerciseSupplier(tiCourse, paperId),
            UserExerciseStateFactory(),
            UniSolutionsFactory(params, this),
            ExerciseViewFactory(params, this)
        )
    }

    /**
     * CachedValueProvider receives a lambda rather than a value; it decides when loadExercise
     * actually runs.
     */
    class PaperExerciseSupplier(tiCourse: String?, paperId: Long): CachedValueProvider<Exercise>(Exercise::class.java, {
            loadExercise(tiCourse, paperId)
        }) {

        companion object {
            fun loadExercise(tiCourse: String?, paperId: Long): Exercise {
                // blockingFirst holds the calling thread until the sheet arrives and throws if the
                // request fails or emits nothing.
                val sheet: Sheet = ServiceProvider.getDefault().getService(
                    AndroidApiFactory.buildAndroidUrl(tiCourse),
                    ExerciseApi3::class.java
                ).getPaperSheet(paperId).blockingFirst()
                // The Exercise is built on the client from the paper: its id is the paperId, its
                // status is set to 1 and the fetched sheet is attached.
                return Exercise().also {
                    it.id = paperId
                    it.status = 1
                    it.sheet = sheet
                }
            }
        }
    }

    class UserExerciseStateFactory: SubjectiveSolutionLoader.Supplier<UserExerciseState> {
        override fun supply(exercise: Exercise, viewModelStore: ViewModelStore): UserExerciseState {
            // Ignores the exercise and returns an empty state, so no answers of the user are
            // loaded.
            return UserExerciseState.EmptyUserExerciseState()
        }
    }

    class UniSolutionsFactory(val params: SolutionParams, val act: HistoryPaperReadOnlyAct) : SubjectiveSolutionLoader.Supplier<UniSolutions> {
        override fun supply(exercise: Exercise, viewModelStore: ViewModelStore): UniSolutions {
            // Reads act.questionAuth at call time, so a value injected after the loader was built
            // still applies.
            return UniSolutionRequest(params.tiCourse, exercise, act.questionAuth).get(viewModelStore)
        }

    }

    class ExerciseViewFactory(val params: SolutionParams, val act: HistoryPaperReadOnlyAct): SubjectiveSolutionLoader.ExerciseEntryPointCreator {
        override fun create(
            exercise: Exercise,
            userExerciseState: UserExerciseState,
            uniSolutions: UniSolutions,
            baseActivity: BaseActivity
        ): SolutionEntry {

            return ExerciseSolutionComponent.entryFactory().create(
                exercise,
                params,
                QuestionSolutionMapper(uniSolutions),
                ActivityContext(baseActivity),
                AppComponent2(),
                act.tiCourse,
                userExerciseState,
                DataService(params.tiCourse, exercise)
                    .enableExplain(false)
                    .enableQuickAsk(false),
                TemplateItemFilter()
            )
        }
    }

    /**
     * Despite its parent class, accept is true for only three kinds: a SolutionLabelItem whose
     * viewType matches the constant, any PaperTitleItem and any PaperNoteItem; && binds tighter
     * than ||, so a SolutionLabelItem with another viewType returns false.
     */
    class TemplateItemFilter : AcceptAllFilter() {
        override fun accept(templateItem: SectionItem): Boolean {
            return templateItem is SolutionLabelItem && templateItem.viewType==-925155509 ||
                    templateItem is PaperTitleItem || templateItem is PaperNoteItem
        }
    }
}
