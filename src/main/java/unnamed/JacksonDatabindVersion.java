/*
 * Holds the jackson-databind Version object, parsed once from a fixed string with VersionUtil when
 * the class loads.
 */
package unnamed;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.util.VersionUtil;

public final class JacksonDatabindVersion {

    public final static Version databindVersion
            = VersionUtil.parseVersion("2.9.10.8", "com.fasterxml.jackson.core", "jackson-databind");

}
