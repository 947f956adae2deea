/*
 * Lets a subjective exercise switch between a materials pager and a questions pager, with one
 * QuestionIndexView following whichever pager is shown. An IndexAttacher built from the exercise
 * sheet binds both adapters once. inputControlUI.animate receives two callbacks, one showing the
 * questions and one showing the materials. Each callback also rebinds the index view to the pager
 * it just made visible.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveViewBinding
import com.vallenix.android.question.common.view.QuestionIndexView

class SubjectiveMaterialsSwitcher(
    private val exercise: Exercise, private val questionsAdapter: QuestionsAdapter2,
    private val materialsAdapter: MaterialPagerAdapter2,
    private val inputControlUI: SubjectiveSolutionRenderer
)  {

    /**
     * bind controls
     */
    fun bindControls(
        controlBar: ViewGroup,
        materialsBinding: ExerciseSubjectiveViewBinding,
        questionsBinding: ExerciseSubjectiveViewBinding,
        questionIndex: QuestionIndexView
    ) {
        val sheet = exercise.sheet
        val pagerController =
            IndexAttacher(sheet, materialsAdapter, questionsAdapter)
        // Both adapters are bound up front, so each switch only changes visibility and which pager
        // the index follows.
        pagerController.bindAdapters(materialsBinding, questionsBinding)
        inputControlUI.animate(
            controlBar, questionsBinding.viewPager,
            {
                ViewUtils5.setVisible(materialsBinding.root, false)
                ViewUtils5.setVisible(questionsBinding.root, true)
                pagerController.bindPager(questionIndex, questionsBinding.viewPager)
            },
            {
                ViewUtils5.setVisible(materialsBinding.root, true)
                ViewUtils5.setVisible(questionsBinding.root, false)
                pagerController.bindPager(questionIndex, materialsBinding.viewPager)
            }
        )
    }
}
