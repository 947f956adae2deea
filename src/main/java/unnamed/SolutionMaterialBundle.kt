/*
 * Holds a list of solutions together with a list of materials.
 */
package unnamed

import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Solution

class SolutionMaterialBundle(
    val solutions: List<Solution>,
    val materials: List<Material>,
)
