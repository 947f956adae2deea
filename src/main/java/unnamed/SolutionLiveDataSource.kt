package unnamed

import androidx.lifecycle.LiveData
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.Solution

class SolutionLiveDataSource(solutions: List<Solution>) : SolutionDataSource3 {
    private val solutionMap: DataMap<Long, Solution>

    init {
        // Solutions are keyed by Solution.id, so lookups by question id match against that id.
        solutionMap = LiveDataLoaders.createMapLoader(solutions) { obj: Solution -> getSolutionId(obj) }
    }

    /**
     * A null questionId throws NullPointerException. Otherwise this delegates to the Long
     * overload.
     */
    override fun getSolution(questionId: Long?): LiveData<Solution> = getSolution(questionId!!.toLong())

    override fun prefetchSolutions(list: List<Question>) {
        MaterialViewHelper2.bindMaterials(this, list)
    }

    override fun getMaterials(question: Question): List<Question> {
        return MaterialViewHelper2.getMaterialViews(this, question)
    }

    fun getSolution(questionId: Long): LiveData<Solution> {
        return solutionMap.observe(questionId)
    }

    companion object {
        private fun getSolutionId(solution: Solution): Long {
            return solution.id
        }
    }
}
