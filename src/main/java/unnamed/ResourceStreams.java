/*
 * Opens a classpath resource as a buffered stream; a name without a leading slash resolves against
 * this class's package.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class ResourceStreams {

    public static BufferedInputStream openResource(String name) {
        final InputStream is = ResourceStreams.class.getResourceAsStream(name);
        return new BufferedInputStream(is);
    }
}
