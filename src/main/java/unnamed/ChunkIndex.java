/*
 * Seek map over chunks described by parallel arrays of byte size, byte offset, start time and
 * duration, which the constructor stores without copying. A seek time goes through a floor binary
 * search on timesUs, which must be ascending, to pick a chunk. getSeekPoints then offers that
 * chunk's start and, when needed, the next chunk's start.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.common.util.UnstableApi;

/**
 * 块索引
 */
@UnstableApi
public final class ChunkIndex implements SeekMap {

  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final long[] timesUs;
  public final int chunkCount;
  public final long totalDurationUs;

  /**
   * @param sizes 各块大小
   * @param offsets 各块偏移
   * @param durationsUs 各块时长
   * @param timesUs 各块开始时间
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    chunkCount = sizes.length;
    if (chunkCount > 0) {
      // Example: starts {0, 2000000} and durations {2000000, 1500000} give 2000000 + 1500000 =
      // 3500000 µs.
      totalDurationUs = durationsUs[chunkCount - 1] + timesUs[chunkCount - 1];
    } else {
      totalDurationUs = 0;
    }
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    int chunkIndex = getChunkIndex(timeUs);
    SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
    // Example: with timesUs {0, 2000000, 4000000}, a request for 3000000 that lands on chunk 1
    // finds an earlier start and a next chunk, so both 2000000 and 4000000 are returned.
    if (seekPoint.timeUs >= timeUs || chunkIndex == chunkCount - 1) {
      return new SeekPoints(seekPoint);
    } else {
      return new SeekPoints(seekPoint, new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]));
    }
  }

  public int getChunkIndex(long time) {
    return MathUtil.binarySearchFloor(timesUs, time, true, true);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return totalDurationUs;
  }


  @Override
  public String toString() {
    return "ChunkIndex(" + "length=" + chunkCount + ", sizes=" + Arrays.toString(sizes) + ", offsets="
            + Arrays.toString(offsets) + ", timeUs=" + Arrays.toString(timesUs) + ", durationsUs="
            + Arrays.toString(durationsUs) + ")";
  }
}
