package unnamed

import androidx.window.core.SpecificationComputer
import androidx.window.core.WindowStrictModeException

/**
 * Specification that contains a failure.
 *
 * @param value Value being checked.
 * @param tag Identifying tag for the value.
 * @param message Message about the check.
 * @param logger Logger used to log messages on failure.
 * @param verificationMode Verification mode to follow.
 */
internal class FailedSpecification<T : Any>(
    private val value: T,
    private val tag: String,
    private val message: String,
    private val logger: NameValueListener,
    private val verificationMode: SpecificationComputer.VerificationMode
) : SpecificationComputer<T>() {

    /**
     * [WindowStrictModeException] with the description of the failure
     */
    val exception: WindowStrictModeException =
        WindowStrictModeException(createMessage(value, message)).apply {
            // Drop the first two elements from the stack trace.
            this.stackTrace = this.stackTrace.drop(2).toTypedArray()
        }

    /**
     * STRICT throws the prebuilt exception, LOG reports tag and message to logger and returns
     * null, and QUIET just returns null.
     */
    override fun compute(): T? {
        return when (verificationMode) {
            SpecificationComputer.VerificationMode.STRICT -> throw exception
            SpecificationComputer.VerificationMode.LOG -> {
                logger.onEntry(tag, createMessage(value, message))
                null
            }
            SpecificationComputer.VerificationMode.QUIET -> null
        }
    }

    /**
     * Once failed, later checks are ignored and their condition is never run, so the first failure
     * is the one reported.
     */
    override fun require(message: String, condition: (value: T) -> Boolean): SpecificationComputer<T> =
        this
}
