/*
 * Adds to TimeoutListener a callback carrying a time in milliseconds and the error.
 */
package unnamed;

public interface TimeoutErrorListener extends TimeoutListener {

    void onTimeoutError(long clockMs, Throwable error);
}
