/*
 * Adds to Logger7 a log call carrying an SLF4J marker, caller class and level.
 */
package unnamed;

import org.slf4j.Marker;

public interface MarkerLogger extends Logger7 {

    void log(final Marker marker, final String callerFQCN, final int level, final String message, final Object[] argArray,
             final Throwable t);

}
