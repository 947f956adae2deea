/*
 * Supplies a solution page builder for one question. Creator builds a provider from a solution, a
 * lifecycle owner and report data.
 */
package unnamed

import android.view.View
import com.vallenix.android.business.question.data.Solution
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

interface QuestionViewProvider {

    fun getQuestionView(): SolutionPageBuilder

    interface Creator {
        /**
         * questionId defaults to the solution's own id, and materialView defaults to null.
         */
        fun create(
            solution: Solution,
            lifecycleOwner: LifecycleProvider,
            reportDataModule: ReportIndex,
            materialView: View? = null,
            questionId: Long = solution.id
        ): QuestionViewProvider
    }
}
