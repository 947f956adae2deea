/*
 * Builds one page view per solution for a pager. Each page is a RecyclerView from
 * SolutionPageViewBinding, with animations off, a larger view cache and a divider decoration. Its
 * content comes from a Dagger-built component, which is given the exercise-wide data held by this
 * factory, the page's question and user answer, and a per-page lifecycle owner. The factory keeps
 * no per-page state apart from the answerState it shares with every page it creates.
 */
package unnamed

import androidx.arch.core.util.Function as AnswerStateMapper

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.gwy.question.databinding.SolutionPageViewBinding
import com.vallenix.android.question.common.extra_service.QuestionCard
import com.vallenix.android.smartpen.data.PageAreaInfo
import com.vallenix.android.ubb.UbbView
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

internal class SolutionPageFactory(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val questionIds: List<Long>,
    private val questionParentMapper: AnswerStateMapper<Question, Question>,
    private val userExerciseState: UserExerciseState,
    private val solutionParams: SolutionParams,
    private val imageProcessor: UbbView.ImageProcessor2,
    private val solutionEvents: SolutionPagerController,
    private val questionCardDataMap: DataMap<Long, QuestionCard>,
    private val episodeDataMap: DataMap<Long, Map<Int, Episode>>,
    private val baseActivity: BaseActivity,
    private val pageAreaInfos: List<PageAreaInfo>?,
    private val templateItemFilter: AcceptAllFilter,
) {
    /**
     * Built once from the exercise report, then passed to the view of every page.
     */
    private val answerState = ReportIndex(userExerciseState.exerciseReport)

    /**
     * The component's solutionView serves as the page's adapter. Its factory takes one null
     * argument, and passes pageAreaInfos and templateItemFilter by name.
     */
    private fun createViewModel(
        question: Solution,
        userAnswer: UserAnswer?,
        lifecycleOwner: LifecycleProvider
    ): DelegateAdapter = DaggerSolutionModuleProvider.factory().create(
        tiCourse,
        exercise,
        questionIds,
        question,
        userAnswer,
        questionParentMapper,
        answerState,
        solutionParams,
        imageProcessor,
        solutionEvents,
        questionCardDataMap,
        episodeDataMap,
        null,
        lifecycleOwner,
        baseActivity,
        pageAreaInfos = pageAreaInfos,
        templateItemFilter = templateItemFilter
    ).solutionView

    fun createPageView(
        container: ViewGroup,
        question: Solution,
        position: Int
    ): View {
        // attachToParent is false, so the caller adds the returned view to the container.
        val recyclerBinding = SolutionPageViewBinding.inflate(
            baseActivity.layoutInflater,
            container,
            false
        )
        recyclerBinding.recyclerView.let { recyclerView ->
            recyclerView.itemAnimator = null
            // Keeps up to 20 off-screen item views, so scrolling back does not bind them again.
            recyclerView.setItemViewCacheSize(20)

            SolutionDividerDecoration(baseActivity).attachTo(recyclerView)

            val viewModel = createViewModel(
                question,
                userExerciseState.getUserAnswer(question.id),
                PageLifecycleObserver(
                    recyclerView,
                    container as? ViewPager,
                    position
                )
            )

            viewModel.bind(recyclerView)

            // The RecyclerView itself is returned, not recyclerBinding.root.
            return recyclerView
        }
    }
}
