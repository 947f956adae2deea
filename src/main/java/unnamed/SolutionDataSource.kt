/*
 * Supplies solutions by question id from a PageSolutionsViewModel in the given
 * ViewModelStoreOwner, and lists a question's materials. The view model is obtained through a
 * factory built from the course and question ids. It is given the exercise and question auth, then
 * wrapped by LiveDataLoaders into a map that observeSolution queries by id.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner as HostActivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.exercise.objective.exercise.PageSolutionsViewModel
import com.vallenix.android.question.common.data.QuestionAuth

class SolutionDataSource(
    private val tiCourse: String,
    private val questionIds: List<Long>,
    exercise: Exercise,
    viewModelStoreOwner: HostActivity,
    questionAuth: QuestionAuth
) : SolutionRepository {
    /**
     * Set once in init; every observeSolution call reads from it.
     */
    private val questionMappingToData: DataMap<Long, Solution>

    init {
        // ViewModelProvider returns the owner's existing view model if there is one, so the
        // factory arguments apply only when it is first created. exercise and questionAuth are
        // reassigned on every construction.
        questionMappingToData = ViewModelProvider(viewModelStoreOwner, SheetViewModel.ViewModelFactory(tiCourse, questionIds))[PageSolutionsViewModel::class.java].run {
            this.exercise = exercise
            this.questionAuth = questionAuth
            // The generic arguments of this cast are not checked at run time.
            LiveDataLoaders.createViewModelLoader(this) as DataMap<Long, Solution>
        }
    }

    override fun observeSolution(questionId: Long): LiveData<Solution> {
        // Each id gets the LiveData that the loader returns for it.
        return questionMappingToData.observe(questionId)
    }

    /** The question's materials, as SolutionDataSource2 reads them (its list, else its one material). */
    override fun getMaterials(question: Question): List<Material> {
        // A null single material gives an empty list; a non-null but empty materials list is
        // returned as it is, with no fallback.
        return question.materials ?: listOfNotNull(question.material)
    }
}
