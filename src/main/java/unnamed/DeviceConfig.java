package unnamed;

/**
 * The device-side config ConfigManager holds; DefaultMarker is its plain implementation.
 */
public interface DeviceConfig {
}
