/*
 * Process-wide settings: a nullable logger, starting as a LogcatLogger, plus one flag.
 */
package unnamed

object ConfigHolder {
    var logger: Logger? = LogcatLogger()
    var enabled = false
}
