package unnamed;

import androidx.annotation.Nullable;

/**
 * Marked experimental. The builder takes an optional label and a time, and each setter returns the
 * builder for chaining.
 */
@ExperimentalMarker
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
