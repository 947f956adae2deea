/*
 * Serves solutions as LiveData. The constructor passes the list to
 * LiveDataLoaders.createMapLoader, using getSolutionId as the key function. getSolution observes
 * the resulting map under the given id. Prefetching and material lookup are delegated to
 * MaterialViewHelper2, with this source passed in.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.Solution

class SolutionLiveDataSource(solutions: List<Solution>) : SolutionDataSource3 {
    private val solutionMap: DataMap<Long, Solution>

    init {
        // The cast is unchecked, so a map holding other types fails only when its values are used.
        @Suppress("UNCHECKED_CAST")
        solutionMap = LiveDataLoaders.createMapLoader(solutions) { obj: Any? -> getSolutionId(obj as Solution) } as DataMap<Long, Solution>
    }

    /**
     * A null questionId throws NullPointerException.
     */
    override fun getSolution(questionId: Long?): LiveData<Solution> {
        return solutionMap.observe(questionId!!)
    }

    override fun prefetchSolutions(list: List<Long>) {
        MaterialViewHelper2.bindMaterials(this, list)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getMaterials(question: Question): List<Material> {
        return MaterialViewHelper2.getMaterialViews(this, question) as List<Material>
    }

    companion object {
        /**
         * Key extractor for the map: each solution is stored under its own id.
         */
        private fun getSolutionId(solution: Solution): Long {
            return solution.id
        }
    }
}
