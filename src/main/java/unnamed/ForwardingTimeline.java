package unnamed;

import androidx.media3.common.Timeline;

/**
 * A {@link Timeline} which forwards all calls to another timeline. Subclasses can override methods they
 * want to modify as required.
 */
@ExperimentalApi
public abstract class ForwardingTimeline extends Timeline {

  /**
   * Not null-checked, so a null delegate fails only on the first forwarded call.
   */
  public final Timeline delegate;

  /** Creates a new {@link Timeline} which forwards all calls to the passed {@code delegate}. */
  public ForwardingTimeline(Timeline delegate) {
    this.delegate = delegate;
  }

  /**
   * Every method here passes its arguments through unchanged
   * and returns the delegate's result.
   */
  @Override
  public int getPeriodCount() {
    return delegate.getPeriodCount();
  }

  @Override
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return delegate.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return delegate.getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getNextWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
    return delegate.getNextWindowIndex(index, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return delegate.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
    // The caller's period object goes to the delegate as is, and whatever the delegate returns
    // comes back.
    return delegate.getPeriod(periodIndex, period, setIds);
  }

  @Override
  public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
    return delegate.getWindow(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public int getWindowCount() {
    return delegate.getWindowCount();
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return delegate.getIndexOfPeriod(uid);
  }

  @Override
  public Object getUidOfPeriod(int childIndex) {
    return delegate.getUidOfPeriod(childIndex);
  }
}
