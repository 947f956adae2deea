/*
 * A functional interface, so a Kotlin lambda can receive each status change.
 */
package unnamed

/**
 * 状态变化监听
 */
fun interface StatusCallback {
    fun onStatusChanged(
        internalState: String,
        lecturerState: Int,
        status: Int,
        hasLogin: Int,
        curEpsiodeId: Int
    )
}
