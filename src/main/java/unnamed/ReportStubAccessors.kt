/*
 * Implements CalendarEvents; both startTime and endTime extension getters throw
 * NullPointerException.
 */
package unnamed

class ReportStubAccessors : CalendarEvents {
    companion object {
        @JvmStatic
        val ReportStubAccessors.startTime: Long
            get() = throw NullPointerException()

        @JvmStatic
        val ReportStubAccessors.endTime: Long
            get() = throw NullPointerException()
    }
}
