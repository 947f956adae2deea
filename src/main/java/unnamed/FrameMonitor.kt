/*
 * Constructing it creates a FrameBlockRate for the activity and, only on Android N or later, a
 * FrameFrozenDetector; neither instance is kept.
 */
package unnamed

import android.os.Build
import androidx.core.app.ComponentActivity
import com.vallenix.android.util.FrameBlockRate
import com.vallenix.android.util.FrameFrozenDetector

class FrameMonitor(val activity: ComponentActivity) {
    init {
        FrameBlockRate(activity)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FrameFrozenDetector(activity)
        }
    }
}
