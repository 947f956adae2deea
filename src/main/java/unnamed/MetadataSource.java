/*
 * Interface that extracts media3 Metadata from a timed decoder input buffer, possibly returning
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.UnstableApi;

/**
 * 提取 Metadata 的接口。
 */
@UnstableApi
public interface MetadataSource {
    @Nullable
    Metadata getMetadata(TimedDecoderInputBuffer buffer);
}
