package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.datasource.DataSpec;

@UnstableApi
public abstract class SegmentChunk extends Chunk {

  public final long index;

  public SegmentChunk(DataSource dataSource, DataSpec dataSpec, Format format, int formatIndex, @Nullable Object obj, long p_startTimeMs, long p_endTimeMs, long p_index) {
    super(dataSource, dataSpec, 1, format, formatIndex, obj, p_startTimeMs, p_endTimeMs);
    Assertions.checkNotNull(format);
    index = p_index;
  }

  public long getNextChunkIndex() {
    return index != -1L ? 1L + index : -1L;
  }
}
