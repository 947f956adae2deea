/*
 * Forwards SeekBar events to three optional callbacks and skips any that is null; ending a drag
 * also reports the bar to Sensors Data as a click.
 */
package unnamed

import android.widget.SeekBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SeekBarListener(private val progressCallback: ((bar: SeekBar, progress: Int, fromUser: Boolean) -> Unit)?, private val startCallback: ((bar: SeekBar) -> Unit)?, private val stopCallback: ((bar: SeekBar) -> Unit)?) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) { progressCallback?.invoke(bar, progress, fromUser) }
    override fun onStartTrackingTouch(bar: SeekBar) { startCallback?.invoke(bar) }
    @SensorsDataInstrumented
    override fun onStopTrackingTouch(bar: SeekBar) {
        stopCallback?.invoke(bar)
        // Tracking runs even when stopCallback is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(bar)
    }
}
