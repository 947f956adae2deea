/*
 * Supplies a map of request headers. EMPTY always returns an empty map, and DEFAULT is built once,
 * when the interface is initialised.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface HeaderProvider {
    @Deprecated
    HeaderProvider EMPTY = new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };
    HeaderProvider DEFAULT = new xt8.a().a();

    Map<String, String> getHeaders();
}
