/*
 * A contract for building the view of one Solution inside frameLayout, given a lifecycle owner and
 * an optional material view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.question.data.Solution
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

interface SolutionViewCreator {
    fun createSolutionView(
        solution: Solution,
        lifecycleOwner: LifecycleProvider,
        frameLayout: ViewGroup,
        materialView: View?
    ): View
}
