/*
 * Abstract result type whose subclasses expose the error behind a failure.
 */
package unnamed;

public abstract class FailureResult {

    public abstract Throwable getError();
}
