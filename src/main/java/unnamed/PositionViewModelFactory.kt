package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.gwy.mkds.enroll.PositionViewModel

/**
 * The PositionViewModel of one course and jam, kept by the activity, so a picker opened again
 * finds the positions already loaded.
 */
object PositionViewModelFactory {

    @JvmStatic
    fun obtain(tiCourse: String, mkdsId: Long, activity: FragmentActivity): PositionViewModel {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.cast(PositionViewModel(tiCourse, mkdsId))!!
        }
        return ViewModelProvider(activity, factory).get("$tiCourse:$mkdsId", PositionViewModel::class.java)
    }

    @JvmStatic
    fun create(tiCourse: String, mkdsId: Long, activity: FragmentActivity): PositionViewModel =
        obtain(tiCourse, mkdsId, activity)
}
