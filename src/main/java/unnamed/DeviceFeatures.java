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
}
