/*
 * Adapts a ViewPager2 and a BridgeExerciseViewModel to ComposedDataSource. The course and question
 * ids come from the view model, while the current index is read from and written to the pager.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.split.exercise.objective.exercise.BridgeExerciseViewModel

class BridgeExerciseDataSource(
    private var viewPager: ViewPager2,
    private val viewModel: BridgeExerciseViewModel
) : ComposedDataSource {

    override fun getTiCourse(): String {
        return viewModel.getTiCourse()
    }

    override fun setCurrentIndex(position: Int) {
        viewPager.setCurrentItem(position)
    }

    override fun getQuestionIds(): List<Long> {
        return viewModel.getQuestionIds2()
    }

    /**
     * Returns the view model itself as the ExerciseQuestionHost.
     */
    override fun getState2(): ExerciseQuestionHost {
        return viewModel
    }

    override fun getCurrentIndex(): Int {
        return viewPager.currentItem
    }
}
