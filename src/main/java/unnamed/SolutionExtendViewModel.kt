package unnamed

import androidx.lifecycle.MutableLiveData as LiveValue

import com.vallenix.android.exercise.objective.solution.templateitems.SolutionExtendInfo

/**
 * Holds the solution extension info as observable state.
 */
class SolutionExtendViewModel: BaseViewModel() {
    val solutionExtendLiveData: LiveValue<SolutionExtendInfo> = LiveValue<SolutionExtendInfo>()
}
