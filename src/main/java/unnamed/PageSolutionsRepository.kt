/*
 * Serves solutions for a fixed set of question ids through a view model scoped to the given owner.
 * Each solution comes out as LiveData, and material lookups go to MaterialViewHelper2.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner as HostActivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.split.exercise.objective.exercise.PageSolutionsViewModel

class PageSolutionsRepository(
    val tiCourse : String,
    val questionIds : List<Long>,
    exercise : Exercise,
    viewModelStoreOwner: HostActivity
) : SolutionDataSource3 {

    val solutionLiveData : DataMap<Long, Solution>

    init {
        val factory = PagedViewModel.SourceViewModelFactory(tiCourse, questionIds)
        // ViewModelProvider returns the view model already stored for this owner if there is one,
        // so the factory's course and ids apply only on first creation; the exercise is set on
        // every construction.
        val model = ViewModelProvider(viewModelStoreOwner, factory)
            .get(PageSolutionsViewModel::class.java).apply {
                this.exercise = exercise
            }
        @Suppress("UNCHECKED_CAST")
        solutionLiveData = LiveDataLoaders.createViewModelLoader(model) as DataMap<Long, Solution>
    }

    override fun getSolution(questionId: Long?): LiveData<Solution> {
        // A null questionId throws NullPointerException here.
        return solutionLiveData.observe(questionId!!)
    }

    override fun prefetchSolutions(list: List<Long>) {
        MaterialViewHelper2.bindMaterials(this, list)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getMaterials(question: Question): List<Material> {
        return MaterialViewHelper2.getMaterialViews(this, question) as List<Material>
    }
}
