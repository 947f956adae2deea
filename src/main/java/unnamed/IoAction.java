package unnamed;

import java.io.IOException;

/**
 * For evaluating code that may raise an exception.
 */
public interface IoAction {
    /**
     * Lets IO work be passed as a lambda; IOException reaches the caller unwrapped.
     */
    void run() throws IOException;
}
