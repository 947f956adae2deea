/*
 * Returns the error held by the FailureResult, as given by getError.
 */
package unnamed;

public final class ThrowableUtils {

    public static Throwable unwrapThrowable(FailureResult failableResult) {
        return failableResult.getError();
    }
}
