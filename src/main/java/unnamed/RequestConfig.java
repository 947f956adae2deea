/*
 * Declares a resolve step from one DataSpec to another and a builder with label and time setters.
 * Every method body is throw null, so any call raises NullPointerException.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;

@UnstableApi
public final class RequestConfig {
    public DataSpec resolve(DataSpec dataSpec) {
        throw null;
    }

    public static final class RequestConfigBuilder {
        public RequestConfig build() {
            throw null;
        }

        public RequestConfigBuilder setLabel(@Nullable String label) {
            throw null;
        }

        public RequestConfigBuilder setTime(long time) {
            throw null;
        }
    }
}
