package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.s;

import java.util.List;
import androidx.media3.common.util.UnstableApi;

/** A track selection which only selects a single track. */
@UnstableApi
public final class FixedTrackSelection extends BaseTrackSelection {

  public final int selectionReason2;
  @Nullable public final Object selectionData;

  /**
   * @param group The {@link s}.
   * @param track The index of the selected track within the {@link s}.
   */
  public FixedTrackSelection(s group, int track, int selectionReason2) {
    // The third argument goes only to the base class. The stored selectionReason2, which q()
    // returns, is 0.
    this(group, track, selectionReason2, 0, /* data= */ null);
  }

  /**
   * @param group The {@link s}.
   * @param track The index of the selected track within the {@link s}.
   * @param data Optional data associated with this selection of tracks.
   */
  public FixedTrackSelection(
      s group,
      int track,
      int selectionReason2,
      int trackSelectionReason,
      @Nullable Object data) {
    // A one-element array, so exactly one track is selected. trackSelectionReason, not
    // selectionReason2, is what q() reports.
    super(group, new int[] {track}, selectionReason2);
    this.selectionReason2 = trackSelectionReason;
    this.selectionData = data;
  }

  /**
   * There is nothing to adapt with one fixed track, so the playback and buffer values are ignored.
   */
  @Override
  public void k(
      long playbackPositionUs,
      long bufferedDurationUs,
      long availableDurationUs,
      List<? extends SegmentChunk> queue,
      MediaChunkIterator[] mediaChunkIterators) {
    // Do nothing.
  }

  @Override
  public int q() {
    return selectionReason2;
  }

  @Override
  public int b() {
    return 0;
  }

  @Nullable
  @Override
  public Object h() {
    return selectionData;
  }
}
