package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.split.exercise.objective.exercise.BridgeExerciseViewModel
import com.vallenix.android.split.question.common.ExerciseFeature

/**
 * Exposes the view model's question list and the pager position. Position reads and writes go to
 * the ViewPager2.
 */
class BridgeExerciseDataSource(
    private var viewPager: ViewPager2,
    private val viewModel: BridgeExerciseViewModel
) : ComposedDataSource {

    /**
     * The exercise id here is the tiCourse string.
     */
    override fun getExerciseId(): String {
        return viewModel.getTiCourse()
    }

    override fun setCurrentPosition(position: Int) {
        viewPager.setCurrentItem(position)
    }

    override fun getQuestionIds(): MutableList<Long> {
        return viewModel.getQuestionIds()
    }

    override fun getState2(): ExerciseQuestionHost {
        return viewModel
    }

    override fun getCurrentPosition(): Int {
        return viewPager.currentItem
    }

    /**
     * Kept as the interface default, as is getFeature.
     */
    override fun getSheetId(): Long {
        return super.getSheetId()
    }

    override fun getFeature(): ExerciseFeature {
        return super.getFeature()
    }
}
