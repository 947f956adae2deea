/*
 * Holds one observable SolutionExtendInfo value that screens can observe and update.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.vallenix.android.split.exercise.objective.solution.templateitems.SolutionExtendInfo
import androidx.lifecycle.ViewModel as BaseViewModel

class SolutionViewModel3 : BaseViewModel() {
    val solutionInfo = MutableLiveData<SolutionExtendInfo>()
}
