/*
 * Declares a provider exposing the solution view as a DelegateAdapter, made by a Factory from the
 * exercise, solution, answer, data maps and host objects.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner as HostActivity
import androidx.arch.core.util.Function
import androidx.lifecycle.LifecycleOwner

import androidx.fragment.app.FragmentActivity
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.question.common.data.Note
import com.vallenix.android.question.common.extra_service.QuestionCard
import com.vallenix.android.smartpen.data.PageAreaInfo
import com.vallenix.android.ubb.UbbView

interface SolutionModuleProvider {
	val solutionView: DelegateAdapter
	interface Factory {
		/**
		 * Several defaults come from earlier parameters: the fragment activity and view-model
		 * store default to baseActivity, the result launcher to baseActivity.helper, question and
		 * questionId to solution, and sheet to exercise. templateItemFilter has no default and
		 * comes last, so callers who skip defaults must pass it by name. Implementations inherit
		 * these defaults and cannot redeclare them.
		 */
		fun create(
			tiCourse: String,
			exercise: Exercise,
			questionIds: List<Long>,
			solution: Solution,
			userAnswer: UserAnswer?,
			questionParentMapper: Function<Question, Question>,
			reportDataModule: ReportIndex,
			solutionParams: SolutionParams,
			imageProcessor: UbbView.ImageProcessor2,
			solutionEvents: SolutionPagerController,
			questionCardDataMap: DataMap<Long, QuestionCard>,
			episodeDataMap: DataMap<Long, Map<Int, Episode>>,
			noteDataMap: DataMap<Long, Note>? = null,
			lifecycleOwner: LifecycleOwner,
			baseActivity: BaseActivity,
			fragmentActivity: FragmentActivity = baseActivity,
			resultLauncher: ResultLauncher = baseActivity.helper,
			viewModelStoreOwner: HostActivity = baseActivity,
			question: Question = solution,
			questionId: Long = solution.id,
			sheet: Sheet = exercise.sheet,
			pageAreaInfos: List<PageAreaInfo>? = null,
			templateItemFilter: AcceptAllFilter
		): SolutionModuleProvider
	}
}
