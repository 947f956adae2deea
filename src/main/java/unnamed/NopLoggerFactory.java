package unnamed;

import org.slf4j.helpers.NOPLogger;

/**
 * <p>
 * NopLoggerFactory is a trivial implementation of {@link ILoggerFactory} which always returns the unique instance of
 * NOPLogger.
 * </p>
 *
 */
public class NopLoggerFactory implements ILoggerFactory {

    @Override
    public Logger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }
}
