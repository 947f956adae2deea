/*
 * Declares a Boolean availability check whose body throws NullPointerException on every call.
 */
package unnamed

class AvailabilityCheck {
    fun checkAvailable(): Boolean = throw NullPointerException()
}
