/*
 * Holds an immutable pairing of an id with a primary and a secondary media3 Format, each with an
 * offset in milliseconds. Equality and hashing cover all five fields, so equal pairs hash alike
 * and can serve as map keys.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;

@UnstableApi
public final class TrackFormatPair {
    public final String id;
    public final androidx.media3.common.Format primaryFormat;
    public final androidx.media3.common.Format secondaryFormat;
    public final int primaryOffsetMs;
    public final int secondaryOffsetMs;

    public TrackFormatPair(String id,
                           androidx.media3.common.Format primaryFormat,
                           androidx.media3.common.Format secondaryFormat,
                           int primaryOffset,
                           int secondaryOffset) {
        // At most one offset may be non-zero; the id must be non-empty and both formats non-null,
        // otherwise construction fails in the Assertions checks.
        Assertions.checkArgument(primaryOffset == 0 || secondaryOffset == 0);
        this.id = Assertions.checkNotEmpty(id);
        this.primaryFormat = Assertions.checkNotNull(primaryFormat);
        this.secondaryFormat = Assertions.checkNotNull(secondaryFormat);
        this.primaryOffsetMs = primaryOffset;
        this.secondaryOffsetMs = secondaryOffset;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TrackFormatPair pair = (TrackFormatPair) o;
        if (this.primaryOffsetMs == pair.primaryOffsetMs
                && this.secondaryOffsetMs == pair.secondaryOffsetMs
                && this.id.equals(pair.id)
                && this.primaryFormat.equals(pair.primaryFormat)
                && this.secondaryFormat.equals(pair.secondaryFormat)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 527, that is 17 * 31, and folds in each field with factor 31 in the order
        // primaryOffsetMs, secondaryOffsetMs, id, primaryFormat, secondaryFormat; for offsets 0
        // and 250 the running value is (527 * 31 + 250) * 31 = 514197 before the id hash is added.
        return ((((((((527 + this.primaryOffsetMs) * 31) + this.secondaryOffsetMs) * 31) + this.id.hashCode()) * 31)
                + this.primaryFormat.hashCode()) * 31
                + this.secondaryFormat.hashCode());
    }
}
