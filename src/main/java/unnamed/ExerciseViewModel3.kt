/*
 * Holds a live sheet id that is shared by every caller fetching this view model from the same
 * activity.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as LiveValue

import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.common.activity.FbActivity
import androidx.lifecycle.ViewModel as BaseViewModel

class ExerciseViewModel3 : BaseViewModel() {
    val sheetIds = LiveValue<Long>()

    companion object {
        // A ViewModelProvider scoped to the activity returns the same instance across the
        // activity's configuration changes.
        @JvmStatic
        fun get(activity: FbActivity): ExerciseViewModel3 {
            return ViewModelProvider(activity)
                .get(ExerciseViewModel3::class.java)
        }
    }
}
