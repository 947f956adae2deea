/*
 * Serves solutions as LiveData by id. At construction, LiveDataLoaders.createMapLoader builds a
 * DataMap from the given solutions, keyed by each solution's own id. Both observe methods read
 * from that map. Materials are taken from the question itself.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution

class SolutionDataSource2(solutions: List<Solution>) : SolutionRepository {

    @Suppress("UNCHECKED_CAST")
    val questionMappingToData = LiveDataLoaders.createMapLoader(solutions) { getSolutionId(solution = it as Solution) } as DataMap<Long, Solution>


    override fun observeSolution(questionId: Long): LiveData<Solution> {
        // observeSolution and getSolutionLiveData both resolve through the same map lookup.
        return getSolutionLiveData(questionId)
    }

    fun getSolutionLiveData(questionId: Long): LiveData<Solution> {
        val mapped = questionMappingToData.observe(questionId)
        return mapped
    }

    /**
     * The question's own materials as its solution carries them (the list, else the single
     * material); none when it has neither.
     */
    override fun getMaterials(question: Question): List<Material> {
        // A non-null materials list wins even when it is empty. Only a null list falls back to the
        // single material.
        return question.materials ?: listOfNotNull(question.material)
    }

    companion object {
        private fun getSolutionId(solution: Solution): Long? {
            return solution.id
        }
    }


}
