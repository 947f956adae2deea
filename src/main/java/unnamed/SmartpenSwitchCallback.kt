/*
 * Confirm handler for switching to smart-pen mode: it opens the smart-pen exercise route for this
 * course and exercise, then finishes the current activity 100ms later.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.common.AppRuntime

/**
 * 智能笔切换对话框的回调
 */
abstract class SmartpenSwitchCallback(
    private val activity: FragmentActivity,
    private val tiCourse: String,
    private val exerciseId: Long
) : AlertDialog2.AlertListener {
    
    override fun onPositive() {
        Router.getInstance().open(activity,
            String.format("/smartpen/exercise/%s/%s", tiCourse, exerciseId))
        AppRuntime.getInstance().postDelayed({ activity.finish() }, 100)
    }
}
