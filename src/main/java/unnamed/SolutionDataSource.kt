package unnamed

import androidx.lifecycle.ViewModelStoreOwner as HostActivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.question.data.Exercise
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
    private val questionMappingToData: DataMap<Long, Solution>

    init {
        // ViewModelProvider reuses an existing instance in the owner's store. The factory, and
        // thus tiCourse and questionIds, matter only on first creation. setExercise and
        // setQuestionAuth run on every construction.
        questionMappingToData = ViewModelProvider(viewModelStoreOwner, SolutionPagerViewModel.ViewModelFactory(tiCourse, questionIds))[PageSolutionsViewModel::class.java].run {
            setExercise(exercise)
            setQuestionAuth(questionAuth)
            DataMapping.from(this)
        }
    }

    override fun observeSolution(questionId: Long): LiveData<Solution> {
        return questionMappingToData.observe(questionId)
    }
}
