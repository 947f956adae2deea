/*
 * Error constant whose value can never be read; the factory wraps a message in a subclass that
 * also prints as that message.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

/**
 * Constant standing for an error; its value cannot be read.
 */
abstract class ErrorConstant : ObjectWrapper2<Unit>(Unit) {
    /**
     * Reading the value always throws, so callers must not call getValue.
     */
    override fun getValue(): Unit = throw UnsupportedOperationException()

    class ErrorMessageConstant(
        val message: String,
    ) : ErrorConstant() {
        override fun getType(module: uma): wy4 {
            return yy4.d(ErrorTypeKind.ERROR_CONSTANT_VALUE, message)
        }

        override fun toString(): String = message
    }

    companion object ErrorConstantFactory {
        fun create(message: String): ErrorConstant = ErrorMessageConstant(message)
    }
}
