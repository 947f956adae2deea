package unnamed

import androidx.window.core.SpecificationComputer
import androidx.window.core.SpecificationComputer.VerificationMode

/**
 * Implementation of [SpecificationComputer]. The basics of the class are that it stores [value] and can be chained
 * to record failed checks.
 *
 * @param value The value under test.
 * @param tag A tag value to give the values some context if it fails a requirement.
 * @param verificationMode How to handle failed validations.
 * @param logger Class to handle the output of failed validations.
 */
internal class ValueSpecification<T : Any>(
        private val value: T,
        private val tag: String,
        private val verificationMode: VerificationMode,
        private val logger: NameValueListener
) : SpecificationComputer<T>() {
    /**
     * Validation logic and error conditioning
     *
     * @param message A message to show when the condition fails
     * @param condition predicate that validates the [value]
     * @return If the condition succeeds then `this` is returned,
     * otherwise an error strategy is returned.
     */
    override fun require(message: String, condition: (T) -> Boolean): SpecificationComputer<T> {
        // The condition is evaluated immediately; on failure a FailedSpecification carrying value,
        // tag, message, logger and verificationMode is returned, so later chained calls act on it
        // instead of this.
        return if (condition(value)) {
            this
        } else {
            FailedSpecification(value, tag, message,logger,verificationMode )
        }
    }

    /**
     * Access the underlying value.
     *
     * @return [value]
     */
    override fun compute(): T {
        // Returns value unchanged; this instance is returned only while every check has passed.
        return value
    }
}
