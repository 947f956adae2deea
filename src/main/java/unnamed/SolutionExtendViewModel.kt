/*
 * ViewModel that holds one MutableLiveData of SolutionExtendInfo, empty until a value is posted.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as LiveValue

import com.vallenix.android.exercise.objective.solution.templateitems.SolutionExtendInfo
import androidx.lifecycle.ViewModel as BaseViewModel

class SolutionExtendViewModel: BaseViewModel() {
    val solutionExtendLiveData: LiveValue<SolutionExtendInfo> = LiveValue<SolutionExtendInfo>()
}
