/*
 * Reports whether an activity is in multi-window mode. Callers need API level 24 (N) or later.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(api = Build.VERSION_CODES.N)
object MultiWindowChecker {
    fun isInMultiWindow(activity: Activity): Boolean {
        return activity.isInMultiWindowMode
    }
}
