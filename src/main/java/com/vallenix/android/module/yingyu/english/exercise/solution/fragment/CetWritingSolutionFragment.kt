/*
 * Shows the solution of a writing suite, which holds a single question on a fixed view with no
 * paging. That is why the current index is always 0 and selecting an index does nothing. showSuite
 * runs the base setup, then binds the first question's stored or derived solution into the root
 * view.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.fragment

import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseSolutionWritingFragmentBinding
import com.vallenix.android.split.question.common.data.Solution
import com.vallenix.android.viewbinding.ViewBinding

class CetWritingSolutionFragment : CetBaseEnglishSolutionFragment() {

    @ViewBinding
    lateinit var binding: CetEnglishExerciseSolutionWritingFragmentBinding

    override fun getCurrentIndex(): Int {
        return 0
    }

    override fun selectIndex(index: Int) {

    }

    override fun showSuite(suite: QuestionSuite) {
        super.showSuite(suite)
        // Only the first question is shown; an empty question list throws here.
        val question = (suite.questions[0] as EnglishQuestion)
        val solution = questionOwner.getSolution(question.id) ?: Solution.from(question)
        if (solution != null) {
            // Bound to the view's lifecycle, so observers set up by the view stop when this
            // fragment's view is destroyed.
            binding.solutionRootView
                .bindSolution(
                    viewLifecycleOwner,
                    coursePrefix,
                    questionOwner.observeCurrentIndex(),
                    question,
                    solution,
                    questionOwner.getUserAnswer(question.id),
                    questionOwner.getExtra(question.id),
                    false,
                    false,
                    { false },
                    { true }
                )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(tiCourse: String?, suitePostion: Int): CetWritingSolutionFragment {
            val f = CetWritingSolutionFragment()
            f.setArguments(createArguments(tiCourse, suitePostion))
            return f
        }
    }
}
