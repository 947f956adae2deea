/*
 * Logging contract that takes a level, an optional throwable and a message object for each entry.
 */
package unnamed

interface ActualActualFlexLogger {

  fun log(
    level: Int,
    throwable: Throwable?,
    messageString: LogMessage,

  )
}
