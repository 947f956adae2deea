/*
 * Abstract source that subclasses implement to report a duration in milliseconds.
 */
package unnamed

abstract class DurationSource {
    abstract fun durationMillis(): Long
}
