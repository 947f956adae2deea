/*
 * Holds the Jackson Version object describing the YAML dataformat module.
 */
package unnamed;

import com.fasterxml.jackson.core.Version;

public final class YamlModuleVersion {
    public static final Version VERSION = VersionUtil.parseVersion("2.9.10", "com.fasterxml.jackson.dataformat", "jackson-dataformat-yaml");
}
