/*
 * Builds a mapper that marks exactly one simulation year as selected by position and returns the
 * same list, changed in place.
 */
package unnamed

import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData

fun createSelectionMapper(position: Int): ThrowingFunction<List<SimulationYearData>, List<SimulationYearData>> {
    return ThrowingFunction { simulationYearDatas ->
        simulationYearDatas.forEachIndexed { index, simulationYearData ->
            simulationYearData.localSelected = index == position
        }
        return@ThrowingFunction simulationYearDatas
    }
}
