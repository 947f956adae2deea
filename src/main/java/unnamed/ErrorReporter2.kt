/*
 * Reports an error code and optional throwable together with the user's answer state.
 */
package unnamed

/**
 * 异常上报
 */
interface ErrorReporter2 {
    fun report(errorCode: Int, error: Throwable?, reporterState: UserAnswerState)
}
