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
   * Every method here, including the single-letter ones, passes its arguments through unchanged
   * and returns the delegate's result.
   */
  @Override
  public int m() {
    return delegate.m();
  }

  @Override
  public int e(boolean shuffleModeEnabled) {
    return delegate.e(shuffleModeEnabled);
  }

  @Override
  public int g(boolean shuffleModeEnabled) {
    return delegate.g(shuffleModeEnabled);
  }

  @Override
  public int i(int index, int repeatMode, boolean shuffleModeEnabled) {
    return delegate.i(index, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int p(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return delegate.p(windowIndex, repeatMode, shuffleModeEnabled);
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
  public int t() {
    return delegate.t();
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
