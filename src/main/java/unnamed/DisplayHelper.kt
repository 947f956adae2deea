/*
 * Writes the display's real size into the caller's Point, for API 17 and above.
 */
package unnamed

import android.graphics.Point
import android.view.Display
import androidx.annotation.RequiresApi

@RequiresApi(17)
object DisplayHelper {

    fun getRealSize(display: Display, size: Point) {
        display.getRealSize(size)
    }
}
