/*
 * Declares four logging calls; only error and info take a Throwable.
 */
package unnamed;

public interface Logger3 {
    void error(String tag, Throwable tr);
    void warning(String msg);
    void info(String msg, Throwable exception);
    void debug(String tag);
}
