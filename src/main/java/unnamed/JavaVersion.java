package unnamed;

/**
 * Provides conversion from a string representation of a Java version to an integer.
 */

public final class JavaVersion {

    /**
     * Computed once at class initialization from the running JVM's java.version property.
     */
    public static final int MAJOR_VERSION = detectMajorVersion();

    public static int detectMajorVersion() {
        String version = System.getProperty("java.version");
        return parseMajorVersion(version);
    }

    /**
     * Tries segment parsing first, then leading digits, then falls back to 6. For example,
     * "1.8.0_292" gives 8, "17.0.1" gives 17, and "9-ea" gives 9 through the leading digits.
     */
    public static int parseMajorVersion(String version) {
        int majorVersion = parseVersionSegment(version);
        if (majorVersion == -1) {
            majorVersion = parseLeadingDigits(version);
        }
        if (majorVersion == -1) {
            // default to a conservative value when the version cannot be parsed
            return 6;
        }
        return majorVersion;
    }

    /**
     * Collects digits up to the first non-digit. If there are no digits, the empty string makes
     * parseInt throw, and the result is -1.
     */
    public static int parseLeadingDigits(String version) {
        try {
            StringBuilder majorVersion = new StringBuilder();
            for (int i = 0; i < version.length(); i++) {
                char digit = version.charAt(i);
                if (!Character.isDigit(digit)) {
                    break;
                }
                majorVersion.append(digit);
            }
            return Integer.parseInt(majorVersion.toString());
        } catch (NumberFormatException ignored) {
            // fall through
        }
        return -1;
    }

    /**
     * Returns -1 when the first element, or the second one after a leading 1, is not a plain
     * integer.
     */
    public static int parseVersionSegment(String version) {
        try {
            String[] versionElements = version.split("[._]");
            int majorVersion = Integer.parseInt(versionElements[0]);
            if (majorVersion == 1 && versionElements.length > 1) {
                // "1.x" style versions carry the major version in the second element
                return Integer.parseInt(versionElements[1]);
            }
            return majorVersion;
        } catch (NumberFormatException ignored) {
            // fall through
        }
        return -1;
    }

    /** Returns whether this JVM is Java 9 or later. */
    public static boolean isJava9OrLater() {
        return MAJOR_VERSION >= 9;
    }
}
