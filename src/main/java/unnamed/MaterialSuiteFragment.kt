/*
 * Shows one question suite: a material plus its sub-questions. createView inflates the binding and
 * keeps it. bindSuite then binds the material view and sets up the question list on that binding.
 * Suites without material are ignored, and so are calls made before createView. The material
 * view's jump callback scrolls the question list through jumpToIndex.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.kaoyan.english.exercise.databinding.KaoyanEnglishExercisePadCommonQuestionSuiteViewBinding
import com.vallenix.android.module.kaoyan.english.exercise.question.padmode.ui.EnglishPadMaterialUI

/**
 * 大题视图, 大题包含材料和多个小题
 */

class MaterialSuiteFragment : QuestionSuiteBase() {
    /**
     * Null until createView runs. bindSuite and jumpToIndex return early while it is null.
     */
    private var binding: KaoyanEnglishExercisePadCommonQuestionSuiteViewBinding? = null

    private val padMaterialUI: EnglishPadMaterialUI = EnglishPadMaterialUI()
    private val questionUiHelper: QuestionListBinder = QuestionListBinder()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return KaoyanEnglishExercisePadCommonQuestionSuiteViewBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .getRoot()
    }

    override fun bindSuite(suite: QuestionSuite) {
        if (suite.getMaterial() == null) {
            return
        }
        val binding: KaoyanEnglishExercisePadCommonQuestionSuiteViewBinding =
            this.binding ?: return

        // The answer lambda reads from the view model's option cache and gives null when there is
        // no cache.
        padMaterialUI.bind(activity, lifecycleOwner, binding.questionMaterialView,
            suite, exerciseViewModel,
            { exerciseViewModel.getOptionCache()?.getAnswer(it) },
            { jumpToIndex(it) }
        )
        questionUiHelper.setupRecycler(activity, tiCourse,
            binding.questionRecyclerView, exerciseViewModel,
            suite
        ) { enabled }
    }

    override fun bindView(view: View) {
    }

    override fun jumpToIndex(i: Int) {
        val binding: KaoyanEnglishExercisePadCommonQuestionSuiteViewBinding =
            this.binding ?: return
        binding.questionRecyclerView.scrollToPosition(i)
    }

    /**
     * Always 0, whatever suite is bound.
     */
    override val itemIndex: Int
        get() = 0
}
