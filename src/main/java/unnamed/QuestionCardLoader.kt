/*
 * Adapts QuestionCardViewModel to the DataMap interface for question cards keyed by question id.
 * The view model is taken from the given ViewModelStoreOwner, so loaders built with the same owner
 * share one instance. It is initialized with the course and a type chosen by isTxy, plus the
 * exercise, the ids and two lookups: one for the question from the solution repository and one for
 * the user's answer. Loading and LiveData lookups go to the wrapped source, while observe goes
 * through LiveDataLoaders with this loader.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner as HostActivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.question.common.extra_service.QuestionCard
import com.vallenix.android.question.common.extra_service.QuestionCardViewModel

class QuestionCardLoader(
    tiCourse: String,
    params: SolutionParams,
    exercise: Exercise,
    questionIds: List<Long>,
    solutionsState: SolutionRepository,
    userExerciseState: UserExerciseState,
    viewModelStoreOwner: HostActivity
) : DataMap<Long, QuestionCard> {

    private val cardSource: DataMap<Long, QuestionCard>

    init {
        val questionCardLoader =
            ViewModelProvider(viewModelStoreOwner).get(
                QuestionCardViewModel::class.java
            )
        // Runs on every construction, so a second loader with the same owner re-initializes the
        // shared view model with its own arguments.
        questionCardLoader.init(
            tiCourse,
            if (params.isTxy) 5 else 1,
            listOf(2),
            exercise,
            questionIds,
            { index ->
                resolveQuestion(solutionsState, index)
            },
            { index ->
                userExerciseState.getUserAnswer(index)
            })
        this.cardSource = DataMapping.wrap(questionCardLoader)
    }

    private fun resolveQuestion(
        solutionsState: SolutionRepository,
        index: Long
    ): Question {
        // The solution LiveData must already hold a Question when the view model asks for it; a
        // null or other value makes this cast throw.
        return solutionsState.observeSolution(index).value as Question
    }

    /**
     * LiveData is created by LiveDataLoaders from this object, not from cardSource.
     */
    override fun observe(key: Long): LiveData<QuestionCard> {
        // Passing this rather than cardSource means the LiveData goes through this class's own
        // loadKey and getLiveData.
        return LiveDataLoaders.loadLiveData(this, key)
    }

    override fun loadKey(key: Long) {
        this.cardSource.loadKey(key)
    }

    override fun getLiveData(key: Long, z: Boolean): LiveData<QuestionCard> {
        return this.cardSource.getLiveData(key, z)
    }
}
