package unnamed;

/**
 * Reads the pen's firmware version, a hexadecimal string, as a number.
 */
public final class FirmwareVersionParser {

    private FirmwareVersionParser() {
    }

    public static int parse(String versionHex) {
        return Integer.parseInt(versionHex, 16);
    }
}
