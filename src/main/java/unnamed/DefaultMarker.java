/*
 * Marker implementation of DeviceConfig that adds no members of its own.
 */
package unnamed;

public class DefaultMarker implements DeviceConfig {
}
