/*
 * Binds a group of solutions and their materials into one item view. solutionsRender fills the
 * RecyclerView with the solutions, a materials view built from the first solution fills
 * materialContainer, and the list scrolls to the requested solution. materialViewCreator supplies
 * each material view.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.gwy.question.databinding.ExercisePadPopQuestionGroupViewBinding
import com.vallenix.android.question.common.view.MaterialViewUtils
import unnamed.MaterialViewCreator as MaterialViewFactory2

class SolutionGroupViewHolder(
    parent: ViewGroup,
    private val exerciseFeatures: DataService,
    private val solutionsRender: (RecyclerView, List<Solution>) -> Unit,
    private val materialViewCreator: MaterialViewFactory2,
    private val activity: FragmentActivity
) :
    BindingViewHolder<ExercisePadPopQuestionGroupViewBinding>(
        parent,
        ExercisePadPopQuestionGroupViewBinding::class.java
    ) {

    fun bindSolutions(dataSource: SolutionMaterialBundle, solutionId: Long) {
        solutionsRender.invoke(binding.recyclerView, dataSource.solutions)
        // Needs at least one solution, because solutions[0] throws on an empty list; the !! in the
        // lambda throws if a null question or material is passed in.
        val materialsView: View =
            MaterialViewUtils.createMaterialsView(
                activity,
                dataSource.solutions[0],
                exerciseFeatures.isMaterialTabEnabled(),
                dataSource.materials
            ) { activity: Activity?, question: Question?, material: Material? ->
                createMaterialView(
                    activity, question!!, material!!
                )
            }
        // Old views are removed first, so rebinding a recycled holder shows only the current
        // materials.
        binding.materialContainer.removeAllViews()
        binding.materialContainer.addView(materialsView)
        var scrollPosition = -1
        run {
            var i = 0
            val size = dataSource.solutions.size
            while (i < size) {
                if (dataSource.solutions[i].id == solutionId) {
                    scrollPosition = i
                    break
                }
                i++
            }
        }
        // Index 0 and a missing id (-1) both leave the list unscrolled. With ids [7, 9, 12] and
        // solutionId 12, item 2 is scrolled to the top with no offset; only a LinearLayoutManager
        // is scrolled.
        if (scrollPosition > 0) {
            val layoutManager: RecyclerView.LayoutManager? =
                binding.recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(scrollPosition, 0)
            }
        }
    }

    /**
     * The activity argument is not used.
     */
    private fun createMaterialView(
        activity: Activity?,
        question: Question,
        material: Material
    ): View {
        return materialViewCreator.createView(material, question)
    }
}
