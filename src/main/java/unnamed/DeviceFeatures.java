package unnamed;

/**
 * Device feature switches read by the player's gesture handling. isSupported gates the large-screen
 * rule that ignores scrolls whose tool type is unknown; the rule is on.
 */
public final class DeviceFeatures {

    private DeviceFeatures() {
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Whether the device needs software layers for the article comment list (asked only on API 22).
     * No device list is in the app, so none is flagged.
     */
    public static boolean isLayerBugDevice() {
        return false;
    }
}
