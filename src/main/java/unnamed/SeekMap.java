package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * Maps seek positions (in microseconds) to corresponding positions (byte offsets) in the media
 * stream from which samples can be read.
 */
@UnstableApi
public interface SeekMap {



  /**
   * Holds a pair of seek points.
   */
  final class SeekPoints {

    /**
     * The first seek point.
     */
    public final wlf first;

    /**
     * The second seek point.
     */
    public final wlf second;

    /**
     * @param first  The first seek point.
     * @param second The second seek point.
     */
    public SeekPoints(wlf first, wlf second) {
      // Both points are passed through n10.e before being stored.
      this.first = n10.e(first);
      this.second = n10.e(second);
    }

    /**
     * @param seekPoint Used as the first and second seek points.
     */
    public SeekPoints(wlf seekPoint) {
      // The same point is stored as first and second, so toString prints it once.
      this(seekPoint, seekPoint);
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      SeekPoints other = (SeekPoints) o;
      // Pairs are equal only when both points match in order; hashCode combines them in the same
      // order, so equal pairs hash alike.
      return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
      int result = first.hashCode();
      result = 31 * result + second.hashCode();
      return result;
    }

    @Override
    public String toString() {
      // Prints "[p]" when both points are equal and "[p, q]" otherwise.
      return "[" + first + (first.equals(second) ? "" : ", " + second) + "]";
    }
  }

  /**
   * A {@link SeekMap} that is not seekable and always returns the same seek points.
   */
  class ConstantSeekMap implements SeekMap {

    public final long durationUs;
    public final SeekPoints seekPoints;

    /**
     * @param durationUs The duration of the stream in microseconds.
     */
    public ConstantSeekMap(long durationUs) {
      this(durationUs, /* startPosition= */ 0);
    }

    /**
     * @param durationUs    The duration of the stream in microseconds.
     * @param startPosition The position (byte offset) of the start of the media.
     */
    public ConstantSeekMap(long durationUs, long startPosition) {
      this.durationUs = durationUs;
      // Offset 0 reuses the shared wlf.c; any other offset builds a new wlf from 0 and that
      // offset. Both slots of the pair hold this one point.
      seekPoints = new SeekPoints(
          startPosition == 0 ? wlf.c : new wlf(0, startPosition));
    }

    @Override
    public boolean isSeekable() {
      return false;
    }

    @Override
    public long getDurationUs() {
      return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
      // timeUs is ignored: every request gets the same points, matching isSeekable() returning
      // false.
      return seekPoints;
    }

  }

  /**
   * Whether seeking is supported.
   */
  boolean isSeekable();

  /**
   * Returns the duration of the underlying media in microseconds.
   */
  long getDurationUs();

  /**
   * Maps a position (microseconds) to the corresponding seek points from which media should be
   * obtained.
   *
   * @param timeUs A seek position in microseconds.
   * @return The corresponding {@link SeekPoints}.
   */
  SeekPoints getSeekPoints(long timeUs);

}
