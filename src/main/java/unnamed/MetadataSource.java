package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;

/**
 * 提取 Metadata 的接口。
 */
@ExperimentalMedia3Api
public interface MetadataSource {
    /**
     * Returns null when the buffer yields no metadata.
     */
    @Nullable
    Metadata getMetadata(TimedDecoderInputBuffer buffer);
}
