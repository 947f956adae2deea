/*
 * Builds a Jackson Version from a string by splitting it on separator characters and reading the
 * leading digits of the first three parts. A fourth part is kept as text.
 */
package unnamed;

import com.fasterxml.jackson.core.Version;

import java.util.regex.Pattern;

public class VersionUtil {

    public final static Pattern versionSeparatorPattern = Pattern.compile("[-_./;:]");

    /**
     * For example, "2.9.1-rc" splits into [2, 9, 1, rc] and gives 2.9.1 with "rc". Missing minor
     * or patch parts become 0, and null or blank input gives the unknown version.
     */
    public static Version parseVersion(String version, String groupId, String artifactId) {
        if (version != null) {
            version = version.trim();
            if (version.length() > 0) {
                String[] parts = versionSeparatorPattern.split(version);
                return new Version(parseVersionPart(parts[0]),
                        parts.length > 1 ? parseVersionPart(parts[1]) : 0,
                        parts.length > 2 ? parseVersionPart(parts[2]) : 0,
                        parts.length > 3 ? parts[3] : null,
                                groupId, artifactId);
            }
        }
        return Version.unknownVersion();
    }

    /**
     * Stops at the first non-digit, so "10beta" gives 10 and "x1" gives 0.
     */
    public static int parseVersionPart(String s) {
        int number = 0;
        for (int i = 0, len = s.length(); i < len; ++i) {
            char c = s.charAt(i);
            if (c > '9' || c < '0') {
                break;
            }
            number = (number * 10) + (c - '0');
        }
        return number;
    }

    /**
     * Never returns normally; every call throws a RuntimeException.
     */
    public static final void failInternal() {
         throw new RuntimeException("Internal error: this code path should never get executed");
    }

}
