/*
 * Contract for a named detector turning image bytes and size into string-plus-outline results,
 * possibly null.
 */
package unnamed

import android.graphics.Rect

interface BarcodeReader  {
    class DetectResult(
        val originResult: String,
        val resultOutline: Rect
    )



    fun detect(
        data: ByteArray, width: Int,
        height: Int
    ): Array<DetectResult?>?


    val name: String
}
