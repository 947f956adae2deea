/*
 * Supplies a token string, or null when none is available.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface TokenProvider {
    @Nullable
    String getToken();
}
