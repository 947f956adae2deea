/*
 * Maps pixel offsets on a track from min to max onto step indices of a SteppedIndexRange, keeping
 * startPixel and endPixel as the handle positions. selectHandle decides which handle a touch hits;
 * moveStart and moveEnd then drag it, writing the rounded step back as baseIndex or index. Handle
 * pixels are clamped so the gap between them stays within minOffset and maxOffset steps.
 */
package unnamed

import com.vallenix.android.lib.range_seek_bar.RangePoint
import kotlin.math.roundToInt

internal class RangeSeekController(val min: Int, val max: Int, private val rangeManager: SteppedIndexRange) {

    var startPixel: Int
        private set
    var endPixel: Int
        private set

    init {
        startPixel = calcStartPixel()
        endPixel = calcEndPixel()
    }

    /**
     * Reports direction: END when the index grew, START when it shrank, NONE when unchanged.
     */
    private fun comparePosition(currentPos: Int, old: Int): RangePoint {
        return when {
            currentPos > old -> RangePoint.END
            currentPos < old -> RangePoint.START
            else -> RangePoint.NONE
        }
    }

    fun selectHandle(offset: Int, startIconWidth: Int, endIconWidth: Int): RangePoint {
        val pixelsPerStep = getPixelsPerStep()
        // Tested in order: taps between min and the start handle move baseIndex there; taps near
        // the start icon pick it; taps from the end handle to max move index; taps near the end
        // icon pick it. Example with min 0, max 100, 10 px per step, baseIndex 3 and index 7:
        // offset 20 sets baseIndex 2 and returns START, offset 85 sets index round(8.5) = 9 and
        // returns END, and offset 50 with 20 px icons returns NONE.
        val pointSelected: RangePoint = when {
            offset >= min && offset <= min + rangeManager.baseIndex * pixelsPerStep -> {
                rangeManager.baseIndex = roundFloat((offset - min) / pixelsPerStep)
                RangePoint.START
            }
            offset > min + rangeManager.baseIndex * pixelsPerStep - startIconWidth / 2 &&
                    offset < min + rangeManager.baseIndex * pixelsPerStep + startIconWidth / 2 -> {
                RangePoint.START
            }
            offset <= max && offset >= min + rangeManager.index * pixelsPerStep -> {
                rangeManager.index = roundFloat((offset - min) / pixelsPerStep)
                RangePoint.END
            }
            offset > min + rangeManager.index * pixelsPerStep - endIconWidth / 2 &&
                    offset < min + rangeManager.index * pixelsPerStep + endIconWidth / 2 -> {
                RangePoint.END
            }
            else -> RangePoint.NONE
        }
        when (pointSelected) {
            RangePoint.END -> updateEndPixel(offset)
            RangePoint.START -> updateStartPixel(offset)
            // A miss snaps both handles back to the pixels of their current indices.
            RangePoint.NONE -> {
                updateStartPixel(calcStartPixel())
                updateEndPixel(calcEndPixel())
            }
            else -> {
            }
        }
        return pointSelected
    }

    fun getPixelsPerStep(): Float {
        // Steps are evenly spaced with the first at min and the last at max, so 11 steps over
        // 0..100 give 10 px each; a non-positive step count falls back to 1.
        return if (rangeManager.stepCount <= 0) 1f else (max - min).toFloat() / (rangeManager.stepCount - 1)
    }

    fun moveEnd(offset: Int): RangePoint {
        val previousIndex = rangeManager.index
        rangeManager.index = roundFloat((offset - min) / getPixelsPerStep())
        updateEndPixel(offset)
        return comparePosition(rangeManager.index, previousIndex)
    }

    fun moveStart(offset: Int): RangePoint {
        val previousIndex = rangeManager.baseIndex
        rangeManager.baseIndex = roundFloat((offset - min) / getPixelsPerStep())
        updateStartPixel(offset)
        return comparePosition(rangeManager.baseIndex, previousIndex)
    }

    private fun updateEndPixel(value: Int) {
        endPixel = value
            .coerceAtLeast((min + (rangeManager.baseIndex + rangeManager.minOffset) * getPixelsPerStep()).toInt())
            .coerceAtMost((min + (rangeManager.baseIndex + rangeManager.maxOffset) * getPixelsPerStep()).toInt())
            .coerceAtMost(max)
    }

    private fun updateStartPixel(value: Int) {
        startPixel = value
            .coerceAtLeast((min + (rangeManager.index - rangeManager.maxOffset) * getPixelsPerStep()).toInt())
            .coerceAtMost((min + (rangeManager.index - rangeManager.minOffset) * getPixelsPerStep()).toInt())
            .coerceAtLeast(min)
    }

    fun calcEndPixel(): Int = (min + rangeManager.index * getPixelsPerStep()).toInt()

    fun calcStartPixel(): Int = (min + rangeManager.baseIndex * getPixelsPerStep()).toInt()

    /** A pixel offset in steps, to the nearest step. */
    private fun roundFloat(value: Float): Int = value.roundToInt()
}
