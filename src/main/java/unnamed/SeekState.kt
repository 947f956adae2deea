package unnamed

/**
 * One stepped seek of SeekController: where playback was (originPos), where the current step
 * started (preTargetPos), the target, whether it was playing, when the seek started and how long a
 * step may take (ms).
 */
data class SeekState(
    val originPos: Long = 0L,
    val preTargetPos: Long = 0L,
    val targetPos: Long = 0L,
    val isPlaying: Boolean = false,
    val seekTime: Long = 0L,
    val waitTime: Long = 0L
)
