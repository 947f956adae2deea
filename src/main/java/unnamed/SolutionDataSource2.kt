package unnamed

import androidx.lifecycle.LiveData
import com.vallenix.android.business.question.data.Solution

class SolutionDataSource2(solutions: List<Solution>) : SolutionRepository {

    /**
     * Solutions are keyed by their id, which may be null.
     */
    val questionMappingToData = DataMapping.from(solutions) { getSolutionId(solution = it) }


    /**
     * Returns the live data that DataMapping holds for this question id.
     */
    override fun observeSolution(questionId: Long): LiveData<Solution> {
        return getSolutionLiveData(questionId)
    }

    fun getSolutionLiveData(questionId: Long): LiveData<Solution> {
        val mapped = questionMappingToData.getLiveData(questionId)
        return mapped
    }

    companion object {
        private fun getSolutionId(solution: Solution): Long? {
            return solution.id
        }
    }


}
