/*
 * Listener for four stages of an async operation, namely start, completion, timeout and error,
 * each given an AsyncErrorEvent and allowed to throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.EventListener;

public interface AsyncListener extends EventListener {
    void onStartAsync(final AsyncErrorEvent e) throws IOException;

    void onComplete(final AsyncErrorEvent e) throws IOException;

    void onTimeout(final AsyncErrorEvent e) throws IOException;

    void onError(final AsyncErrorEvent e) throws IOException;
}
