package unnamed

import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory

/**
 * Finds lyric lines by playback position (ms) for the bottom audio view and the lyric list. Lines
 * are in time order.
 */
object LrcSeeker {

    /** Progress is pushed every seekThreshold ms; a looped line jumps back this early. */
    const val seekThreshold = 100

    /** The last line starting at or before positionMs; null before the first line. */
    @JvmStatic
    fun findLrcAtPosition(lrcMetas: List<LrcAccessory.LrcMeta>, positionMs: Long): LrcAccessory.LrcMeta? {
        var found: LrcAccessory.LrcMeta? = null
        for (meta in lrcMetas) {
            if (meta.timeMs <= positionMs) found = meta else break
        }
        return found
    }

    /** Where the line starts. */
    @JvmStatic
    fun getLrcTime(meta: LrcAccessory.LrcMeta, loop: Boolean): Int {
        return meta.timeMs
    }

    /**
     * Where the line after current starts (max after the last line); while looping, seekThreshold
     * earlier, so the loop goes back before the next line is heard.
     */
    @JvmStatic
    fun getNextLrcTime(lrcMetas: List<LrcAccessory.LrcMeta>, max: Int, current: LrcAccessory.LrcMeta, loop: Boolean): Int {
        var next = max
        for (meta in lrcMetas) {
            if (meta.timeMs > current.timeMs) {
                next = meta.timeMs
                break
            }
        }
        return if (loop) maxOf(current.timeMs, next - seekThreshold) else next
    }
}
