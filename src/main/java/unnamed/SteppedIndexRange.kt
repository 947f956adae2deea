package unnamed

class SteppedIndexRange(
    val stepCount: Int,
    val minOffset: Int = 0,
    val maxOffset: Int = stepCount,
    baseIndex: Int = 0,
    index: Int = stepCount - 1
) {
    /**
     * 区间末端索引，限制在 [baseIndex + minOffset, baseIndex + maxOffset] 内且不超过 stepCount - 1
     */
    var index:Int = index
        set(value){
            // Example: stepCount 10, minOffset 2, maxOffset 5, baseIndex 3. Then 12 becomes 8, and
            // 1 becomes 5.
            val offset = (value.coerceAtLeast(baseIndex + minOffset)). coerceAtMost(baseIndex + maxOffset)
            field = offset.coerceAtMost(stepCount -1)
        }

    /**
     * 区间起始（最左）索引，不小于0
     */
    var baseIndex:Int = baseIndex
        set(value){
            // Each setter clamps against the other end's current value, so the order of assignment
            // changes the result.
            field = value.coerceAtLeast(index - maxOffset).coerceAtMost(index - minOffset).coerceAtLeast(0)
        }
}
