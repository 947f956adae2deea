/*
 * Contract for creating SLF4J Markers from a name.
 */
package unnamed;

import org.slf4j.Marker;

public interface MarkerFactory {

    public Marker createMarker(String name);
}
