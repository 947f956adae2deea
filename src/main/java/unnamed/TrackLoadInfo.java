package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * Information about the load of a media track.
 */
@UnstableApi
public final class TrackLoadInfo {
  /** The data type. */
  public final int dataType;

  /** The track type, -1 when created with only a data type. */
  public final int trackType;

  /** The format of the selected track, or null. */
  @Nullable
  public final androidx.media3.common.Format trackFormat;

  /** The selection reason, 0 when created with only a data type. */
  public final int selectionReason;

  /** Extra data about the selection, or null. */
  @Nullable
  public final Object selectionData;

  /** The start time of media included in the load. */
  public final long mediaStartTimeMs;

  /** The end time of media included in the load. */
  public final long mediaEndTimeMs;

  /**
   * Creates an instance with only a data type; the other fields take their default values.
   *
   * @param dataType The data type.
   */
  public TrackLoadInfo(int dataType) {
    // The track type defaults to -1 and the selection reason to 0. Both media times default to
    // -9223372036854775807, which is Long.MIN_VALUE + 1.
    this(dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
  }

  /**
   * Creates an instance.
   *
   * @param dataType The data type.
   * @param trackType The track type.
   * @param trackFormat The track format, or null.
   * @param selectionReason The selection reason.
   * @param selectionData Extra data about the selection, or null.
   * @param mediaStartTimeMs The media time at which the data being loaded begins.
   * @param mediaEndTimeMs The media time up to which the data being loaded ends.
   */
  public TrackLoadInfo(
      int dataType,
      int trackType,
      @Nullable androidx.media3.common.Format trackFormat,
      int selectionReason,
      @Nullable Object selectionData,
      long mediaStartTimeMs,
      long mediaEndTimeMs) {
    // The fields are assigned as given, with no range or null checks. mediaStartTimeMs is not
    // required to be at most mediaEndTimeMs.
    this.dataType = dataType;
    this.trackType = trackType;
    this.trackFormat = trackFormat;
    this.selectionReason = selectionReason;
    this.selectionData = selectionData;
    this.mediaStartTimeMs = mediaStartTimeMs;
    this.mediaEndTimeMs = mediaEndTimeMs;
  }
}
