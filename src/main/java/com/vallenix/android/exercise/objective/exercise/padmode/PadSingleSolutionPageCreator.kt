/*
 * Builds the view for a single solution page in pad mode. createView reuses or inflates the
 * question container and its solution list, binds the list through adapterTemplateBinder, then
 * fills in the question index and the action bar. The helpers created at construction are shared
 * by every renderActions call, so each call rebinds the same instances to a new bar and lifecycle
 * owner. The quick-ask and AI-teacher bar items are shown or hidden inside callbacks given to
 * quickAskUI.attach, not when the bar is first rendered.
 */
package com.vallenix.android.exercise.objective.exercise.padmode

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.scratch.Scratch
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI
import com.vallenix.android.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.ExercisePadQuestionContainerBinding
import com.vallenix.android.gwy.question.databinding.SolutionPageViewBinding
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry
import com.vallenix.android.question.common.extra_service.QuestionCard
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskActionComponent
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.vallenix.android.question.common.view.QuestionIndexView
import unnamed.AnswerStateUtils
import unnamed.ChapterQuestionSuite2
import unnamed.ActivityHelper3
import unnamed.DataMap
import unnamed.DataService
import unnamed.ExerciseBarController
import unnamed.FavoriteStateController
import unnamed.ItemVisibilityList
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.PracticeEvents
import unnamed.Provider4 as Provider3
import unnamed.ScratchBarHelper
import unnamed.UserRepository
import unnamed.ScrollScratchTarget
import unnamed.clearItemDecorations

class PadSingleSolutionPageCreator(
    val tiCourse: String,
    val exercise: Exercise,
    val solution: Solution,
    val chapterQuestionSuite: ChapterQuestionSuite2,
    val exerciseFeatures: DataService,
    val collectViewModel: FavoriteStateController,
    val userExerciseState: UserExerciseState,
    val scratchUI: ScratchBarHelper,
    val adapterTemplate: ItemVisibilityList,
    val adapterTemplateBinder: UserRepository,
    val baseActivity: BaseActivity,
    val questionCardProvider: DataMap<Long, QuestionCard>,
    dialogManager: DialogManager,
    private val quickAskHelperTypeProvider: Provider3<Int>,
    private val aiTeacherSolutionEntryInfo: AiTeacherEntryUI.AiSolutionEntryInfo,
    private val practiceEvents: PracticeEvents,
    val guideManager: ActivityHelper3,
) {
    private val exerciseBarGuide = ExerciseBarController(tiCourse, baseActivity, guideManager)
    val favoriteUI = FavoriteUI(exerciseFeatures, collectViewModel, baseActivity, practiceEvents)
    /**
     * This single instance is passed into quickAskUI and is also called directly by the AI-teacher
     * item's click listener, so both paths share its state.
     */
    private val aiTeacherEntryUI = AiTeacherEntryUI(
        tiCourse,
        exercise,
        baseActivity,
        quickAskHelperTypeProvider,
        aiTeacherSolutionEntryInfo
    )
    val quickAskUI = QuickAskUI(
        tiCourse,
        exercise,
        questionCardProvider,
        exerciseFeatures,
        quickAskHelperTypeProvider,
        baseActivity,
        aiTeacherEntryUI
    )
    /**
     * Unlike quickAskUI and aiTeacherEntryUI, which receive the provider itself, this component
     * reads quickAskHelperTypeProvider.get() once at construction, so it keeps that first value.
     */
    private val quickAskActionComponent = QuickAskActionComponent(
        baseActivity,
        tiCourse,
        exercise.id,
        quickAskHelperTypeProvider.get(),
        dialogManager,
    )

    /**
     * Opens the scratch dialog over the activity's content root, keyed by the solution id so each
     * solution gets its own scratch key.
     */
    private fun bindScratch(scratch: Scratch) {
        scratch.showDialog(
            baseActivity, listOf(ScrollScratchTarget(baseActivity.findViewById(android.R.id.content))),
            "pad_solution_scratch_${solution.id}", false
        )
    }

    /**
     * Returns the container root. On the fresh-inflate path the root is inflated without being
     * attached, so the caller must add the returned view itself.
     */
    fun createView(container: ViewGroup, lifecycleOwner: LifecycleProvider): View {
        // Reuse the existing container layout when present, otherwise inflate a fresh one
        val containerBinding =
            container.findViewById<View?>(R.id.exercise_pad_question_container)?.let { ExercisePadQuestionContainerBinding.bind(it) }
                ?: run {
                    val binding = ExercisePadQuestionContainerBinding.inflate(
                        baseActivity.layoutInflater, container, false
                    )
                    // Old children are cleared only when a new container is inflated; a container
                    // found by id is reused as it stands.
                    container.removeAllViews()
                    binding
                }

        // The solution list is looked up inside the stem; when it is absent, a new one is inflated
        // straight into the stem.
        val binding =
            containerBinding.stem.findViewById<RecyclerView?>(com.vallenix.android.gwy.question.R.id.recycler_view)?.let {
                SolutionPageViewBinding.bind(it)
            } ?: run {
                SolutionPageViewBinding.inflate(
                    baseActivity.layoutInflater, containerBinding.stem, true
                )
            }

        // A reused RecyclerView may still hold decorations from an earlier bind, so they are
        // cleared before the binder runs.
        binding.recyclerView.clearItemDecorations()
        adapterTemplateBinder.bind(
            adapterTemplate, binding.recyclerView
        )
        binding.recyclerView.setHasFixedSize(false)

        renderQuestionIndex(containerBinding)

        renderActions(containerBinding.questionActions, solution.id, lifecycleOwner)

        return containerBinding.root
    }

    /**
     * INVISIBLE rather than GONE, so each hidden FrameLayout keeps its place in the bar's layout.
     */
    private fun hideLayout(it: FrameLayout) {
        it.visibility = View.INVISIBLE
    }

    fun renderActions(
        questionActions: ExerciseBar,
        questionId: Long,
        lifecycleOwner: LifecycleProvider
    ) {
        // The menu is inflated first so that the lookups and item listeners below find their item
        // ids.
        questionActions.inflateMenu(com.vallenix.android.gwy.question.R.menu.exercise_pad_solution_item_bar)
        questionActions.applyToContainer { hideLayout(it) }
        exerciseBarGuide.bindExerciseBar(questionActions)
        exerciseBarGuide.setPositionId(questionId)
        // The non-null assertion throws if the inflated menu lacks the favorite item.
        favoriteUI.bindFavoriteView(
            questionActions.findViewById<ImageView>(R.id.question_bar_favorite)!!,
            lifecycleOwner
        )
        favoriteUI.bindQuestionId(questionId, lifecycleOwner)
        scratchUI.bindBar(questionActions) {
            bindScratch(it)
        }
        quickAskUI.setQuestionId(questionId, lifecycleOwner)
        // The first callback gets an id and a possibly null card. The quick-ask item shows only
        // when the card exists and isTypeDisplay(2) holds, so a null card hides it. The click
        // listener is set either way and uses the id from the callback.
        quickAskUI.attach(lifecycleOwner, { id, card ->
            val isTypeDisplay = card != null && card.isTypeDisplay(2)
            questionActions.setItemVisible(R.id.question_bar_quick_ask, isTypeDisplay)
            questionActions.setItemClickListener(R.id.question_bar_quick_ask) { view ->
                quickAskActionComponent.showTeacherList(id, lifecycleOwner)
            }
        }, {
            // The second callback decides AI-teacher visibility through AiTeacherEntry.showEntry,
            // while the click uses the questionId captured from renderActions.
            questionActions.setItemVisible(R.id.question_bar_ai_teacher_entry, AiTeacherEntry.showEntry(it))
            questionActions.setItemClickListener(R.id.question_bar_ai_teacher_entry) {
                aiTeacherEntryUI.askQuestion(questionId)
            }
        })
    }

    private fun renderQuestionIndex(containerBinding: ExercisePadQuestionContainerBinding) {
        val state = userExerciseState.getStatus(solution.id)
        // Wrong and partially correct answers share the same index style
        val mode = when {
            AnswerStateUtils.isRight(state) -> QuestionIndexView.Mode.SOLUTION_RIGHT
            // isRight is checked first, so a state that would also match wrong or partial still
            // shows as right; any state matching none of the three shows as no answer.
            AnswerStateUtils.isWrong(state) || AnswerStateUtils.isPartial(state) -> QuestionIndexView.Mode.SOLUTION_WRONG
            else -> QuestionIndexView.Mode.SOLUTION_NO_ANSWER
        }
        // Total count and position both come from chapterQuestionSuite, looked up by this
        // solution's id.
        containerBinding.questionIndexState.updateIndex(
            chapterQuestionSuite.questionCount(),
            chapterQuestionSuite.getQuestionIndex(solution.id),
            mode
        )
    }
}
