package unnamed

import android.graphics.Rect

/**
 * Finds codes in one NV21 frame of width x height. Null or an empty array means nothing was found.
 */
interface CodeDetector {
    val name: String

    fun detect(data: ByteArray, width: Int, height: Int): Array<DetectResult>?

    /**
     * The text of one code and its outline in the frame's pixels.
     */
    class DetectResult(val originResult: String, val resultOutline: Rect)
}
