/*
 * Wraps a channel operation outcome in one untyped field that holds a plain value, the shared
 * Failed sentinel, or a Closed carrying an optional cause. Readers branch on which of these is
 * stored: getOrNull treats both failure kinds as null, and getOrThrow rethrows a close cause or
 * raises IllegalStateException.
 */
package unnamed

class ChannelResult<out T>(private val value: Any?) {

    fun isClosed(): Boolean = value is Closed

    /**
     * Closed extends Failed, so a closed result also gives null here; the cast to T is unchecked.
     */
    fun getOrNull(): T? = if (value is Failed) null else value as T

    fun getOrThrow(): T {
        if (value !is Failed) return value as T
        // A Closed without a cause falls through to the IllegalStateException below.
        if (value is Closed) {
            val cause = value.cause
            if (cause != null) throw cause
        }
        throw IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: $value")
    }

    fun exceptionOrNull(): Throwable? = (value as? Closed)?.cause

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    /**
     * Plain failures compare equal because every one shares the single FAILURE instance, since
     * Failed keeps identity equality.
     */
    override fun equals(other: Any?): Boolean = other is ChannelResult<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = if (value is Closed) value.toString() else "Value($value)"

    companion object {
        private val FAILURE = Failed()

        fun <T> success(value: T): ChannelResult<T> = ChannelResult(value)

        fun <T> failure(): ChannelResult<T> = ChannelResult(FAILURE)

        fun <T> closed(cause: Throwable?): ChannelResult<T> = ChannelResult(Closed(cause))
    }
}
