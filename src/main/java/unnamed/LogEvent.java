/*
 * Read-only view of one logging call: its message, arguments, throwable, SLF4J level and marker.
 */
package unnamed;

import org.slf4j.Marker;
import org.slf4j.event.Level;

public interface LogEvent {

    String getMessage();

    Object[] getArgumentArray();

    Throwable getThrowable();

    Level getLevel();

    Marker getMarker();

}
