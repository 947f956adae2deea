package unnamed

class SteppedIndexRange(
    val stepCount: Int,
    val minRange: Int = 0,
    val maxRange: Int = stepCount,
    initRangeStart: Int = 0,
    intRangeEnd: Int = stepCount - 1
) {
    /**
     * 区间末端索引，限制在 [startIndex + minRange, startIndex + maxRange] 内且不超过 stepCount - 1
     */
    var currentIndex:Int = intRangeEnd
        set(value){
            // Example: stepCount 10, minRange 2, maxRange 5, startIndex 3. Then 12 becomes 8, and
            // 1 becomes 5.
            val offset = (value.coerceAtLeast(startIndex + minRange)). coerceAtMost(startIndex + maxRange)
            field = offset.coerceAtMost(stepCount -1)
        }

    /**
     * 区间起始（最左）索引，不小于0
     */
    var startIndex:Int = initRangeStart
        set(value){
            // Each setter clamps against the other end's current value, so the order of assignment
            // changes the result.
            field = value.coerceAtLeast(currentIndex - maxRange).coerceAtMost(currentIndex - minRange).coerceAtLeast(0)
        }
}
