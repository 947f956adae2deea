/*
 * Immutable pair of non-negative tolerances, in microseconds, allowed before and after a requested
 * seek position. The presets cover an exact seek, either sync point, only earlier sync points or
 * only later ones. resolveSeekPosition picks whichever of two candidate sync positions falls
 * inside that window, preferring the closer one.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

@UnstableApi
public final class SeekTolerance {

  public static final SeekTolerance NO_TOLERANCE = new SeekTolerance(0, 0);

  public static final SeekTolerance ANY_SYNC =
      new SeekTolerance(Long.MAX_VALUE, Long.MAX_VALUE);

  public static final SeekTolerance PREVIOUS_SYNC_ONLY = new SeekTolerance(Long.MAX_VALUE, 0);

  public static final SeekTolerance NEXT_SYNC_ONLY =
      new SeekTolerance(0, Long.MAX_VALUE);

  public static final SeekTolerance DEFAULT = NO_TOLERANCE;

  public final long toleranceBeforeUs;

  public final long toleranceAfterUs;

  public SeekTolerance(long toleranceBeforeUs, long toleranceAfterUs) {
    // Negative tolerances make checkArgument throw IllegalArgumentException.
    Assertions.checkArgument(toleranceBeforeUs >= 0);
    Assertions.checkArgument(toleranceAfterUs >= 0);
    this.toleranceBeforeUs = toleranceBeforeUs;
    this.toleranceAfterUs = toleranceAfterUs;
  }

  public long resolveSeekPosition(long positionUs, long firstSyncUs, long secondSyncUs) {
    // With both tolerances at zero, the requested position is returned and the sync candidates are
    // ignored.
    if (toleranceBeforeUs == 0 && toleranceAfterUs == 0) {
      return positionUs;
    }
    // The overflow defaults clamp the window edges, so a Long.MAX_VALUE tolerance gives a window
    // that is open on that side instead of wrapping around.
    long minPositionUs = Util.subtractWithOverflowDefault(positionUs, toleranceBeforeUs, Long.MIN_VALUE);
    long maxPositionUs = Util.addWithOverflowDefault(positionUs, toleranceAfterUs, Long.MAX_VALUE);
    boolean firstSyncPositionValid = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
    boolean secondSyncPositionValid = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
    if (firstSyncPositionValid && secondSyncPositionValid) {
      // A tie in distance goes to firstSyncUs. Example: position 1000 with 500 on each side gives
      // the window 500 to 1500; syncs at 800 and 1100 are both inside, at distances 200 and 100,
      // so the result is 1100.
      if (Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs)) {
        return firstSyncUs;
      } else {
        return secondSyncUs;
      }
    } else if (firstSyncPositionValid) {
      return firstSyncUs;
    } else if (secondSyncPositionValid) {
      return secondSyncUs;
    } else {
      // When neither candidate fits, the lower window edge is returned; for example, position 1000
      // with 100 before gives 900.
      return minPositionUs;
    }
  }

  // Object overrides.

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || SeekTolerance.class != o.getClass()) {
      return false;
    }
    SeekTolerance other = (SeekTolerance) o;
    return toleranceBeforeUs == other.toleranceBeforeUs && toleranceAfterUs == other.toleranceAfterUs;
  }

  @Override
  public int hashCode() {
    return ((int) toleranceBeforeUs * 31) + (int) toleranceAfterUs;
  }
}
