package unnamed;

import androidx.annotation.Nullable;

import java.io.File;
import androidx.media3.common.util.UnstableApi;

/**
 * Defines a span of data that may or may not be cached.
 */
@UnstableApi
public class CacheSpan implements Comparable<CacheSpan> {

  /** The cache key that uniquely identifies the original stream. */
  public final String key;
  /** The position of the {@link CacheSpan} in the original stream. */
  public final long position;
  /**
   * The length of the {@link CacheSpan}, or -1 if it is open-ended.
   */
  public final long length;
  /** Whether the {@link CacheSpan} is cached. */
  public final boolean isCached;
  /**
   * The file corresponding to this {@link CacheSpan}, or null if {@link #isCached} is false.
   */
  @Nullable public final File file;
  /**
   * The last touch timestamp.
   */
  public final long lastTouchTimestamp;

  /**
   * Creates a CacheSpan.
   *
   * @param key The cache key that uniquely identifies the original stream.
   * @param position The position of the {@link CacheSpan} in the original stream.
   * @param length The length of the {@link CacheSpan}, or -1 if unbounded.
   * @param lastTouchTimestamp The last touch timestamp.
   * @param file The file corresponding to this {@link CacheSpan}, or null if it's a hole span.
   */
  public CacheSpan(
      String key, long position, long length, long lastTouchTimestamp, @Nullable File file) {
    this.key = key;
    this.position = position;
    this.length = length;
    // isCached is derived only from the file, so a non-null file always means cached and a null
    // file means a hole.
    this.isCached = file != null;
    this.file = file;
    this.lastTouchTimestamp = lastTouchTimestamp;
  }

  /**
   * Compares the specified spans if they have the same key by their offsets.
   *
   * @return Returns 0 if spans are for the same key and offsets are equal.
   */
  @Override
  public int compareTo(CacheSpan another) {
    // Spans order by key first, then by start position; length, file and timestamp are ignored, so
    // spans differing only in length compare as 0.
    if (!this.key.equals(another.key)) {
      return this.key.compareTo(another.key);
    }
    long startOffsetDiff = this.position - another.position;
    // The sign is taken from the long difference instead of casting it to int, since a gap of
    // 4294967296 would cast to 0.
    return startOffsetDiff == 0 ? 0 : ((startOffsetDiff < 0) ? -1 : 1);
  }

  /** Returns whether this {@link CacheSpan} is a hole. */
  public boolean isHoleSpan() {
    return !isCached;
  }

  /** Returns whether this {@link CacheSpan} is open-ended. */
  public boolean isOpenEnded() {
    // Only exactly -1 marks an open-ended span; other negative lengths do not.
    return length == -1L;
  }

  @Override
  public String toString() {
    return "[" + position + ", " + length + "]";
  }
}
