/*
 * On API 30 and above, returns an activity's current window bounds from its WindowManager metrics.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
object DisplayBoundsHelper {

    fun getWindowBounds(activity: Activity): Rect =
        activity.windowManager.currentWindowMetrics.bounds

}
