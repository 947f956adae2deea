package unnamed

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * The listener runs on a swipe-up reported by EdgeSwipeListener, not on a plain click. A
 * null view registers nothing. Otherwise this replaces the view's touch listener.
 */
fun setThrottledClickListener(view: View?, fraction: Float = 1f, timeoutMs: Long = 500, listener: (View) -> Unit) {
    val touchListener: EdgeSwipeListener = object : EdgeSwipeListener() {
        @SensorsDataInstrumented
        override fun onSwipeUp(v: View) {
            listener.invoke(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
    touchListener.setBottomPercent(fraction)
    touchListener.setTapTimeoutMs(timeoutMs)
    view?.setOnTouchListener(touchListener)
}
