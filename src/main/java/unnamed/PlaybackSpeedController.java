/*
 * Builder holds default limits and build() passes them to the constructor, which leaves every
 * timing field at the TIME_UNSET sentinel. setLiveConfiguration and setLiveOffsetUs both feed
 * updateTargetLiveOffset, which restarts control whenever the bounded target changes. Callers then
 * poll getAdjustedPlaybackSpeed with position and offset: statistics update on every call, and at
 * most once per minUpdateIntervalMs the adjusted position and speed are recomputed. notifyRebuffer
 * raises the adjusted position and clears the rate limit.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.j;

import com.google.common.primitives.Longs;

/**
 * Adjusts the playback speed so that the playback position follows a target live offset, speeding
 * up and slowing down according to a proportional control factor.
 */
@fji
public final class PlaybackSpeedController implements LiveSpeedControl {

  private static final long TIME_UNSET = -9223372036854775807L;

  /** A builder for {@link PlaybackSpeedController}. */
  public static final class Builder {

    public float minPlaybackSpeed;
    public float maxPlaybackSpeed;
    public long minUpdateIntervalMs;
    public float proportionalControlFactor;
    public long maxLiveOffsetErrorUsForUnitSpeed;
    public long targetLiveOffsetIncrementOnRebufferUs;
    public float minPossibleLiveOffsetSmoothingFactor;

    /** Creates an instance with default values. */
    public Builder() {
      minPlaybackSpeed = 0.97f;
      maxPlaybackSpeed = 1.03f;
      minUpdateIntervalMs = 1000;
      // Speed is 1 plus gap times this factor, so a gap of 300000 us gives 1 + 0.03 = 1.03, the
      // default maximum.
      proportionalControlFactor = 1e-7f;
      maxLiveOffsetErrorUsForUnitSpeed = MathUtil.msToUs(20);
      targetLiveOffsetIncrementOnRebufferUs = MathUtil.msToUs(500);
      // Weight kept by the old value in smoothValue; each new sample contributes 1 - 0.999, a
      // tenth of a percent.
      minPossibleLiveOffsetSmoothingFactor = 0.999f;
    }

    /** Returns a new {@link PlaybackSpeedController} instance with the current builder settings. */
    public PlaybackSpeedController build() {
      return new PlaybackSpeedController(
          minPlaybackSpeed,
          maxPlaybackSpeed,
          minUpdateIntervalMs,
          proportionalControlFactor,
          maxLiveOffsetErrorUsForUnitSpeed,
          targetLiveOffsetIncrementOnRebufferUs,
          minPossibleLiveOffsetSmoothingFactor);
    }
  }

  public final float minPlaybackSpeed;
  public final float maxPlaybackSpeed;
  public final long minUpdateIntervalMs;
  public final float proportionalControlFactor;
  public final long maxLiveOffsetErrorUsForUnitSpeed;
  public final long targetLiveOffsetIncrementOnRebufferUs;
  public final float minPossibleLiveOffsetSmoothingFactor;

  /**
   * While this is TIME_UNSET, getAdjustedPlaybackSpeed returns 1.0 and skips all other work.
   */
  public long targetLiveOffsetOverrideUs;
  public long liveOffsetUs;
  public long minTargetLiveOffsetUs;
  public long maxTargetLiveOffsetUs;
  public float currentMinPlaybackSpeed;
  public float currentMaxPlaybackSpeed;
  public float adjustedPlaybackSpeed;
  public long lastAdjustmentTimeMs;
  public long targetLiveOffsetUs;
  public long adjustedPlaybackPositionUs;
  public long smoothedOffsetErrorUs;
  public long smoothedAbsOffsetError;

  public PlaybackSpeedController(
      float minPlaybackSpeed,
      float maxPlaybackSpeed,
      long minUpdateIntervalMs,
      float proportionalControlFactor,
      long maxLiveOffsetErrorUsForUnitSpeed,
      long targetLiveOffsetIncrementOnRebufferUs,
      float minPossibleLiveOffsetSmoothingFactor) {
    this.minPlaybackSpeed = minPlaybackSpeed;
    this.maxPlaybackSpeed = maxPlaybackSpeed;
    this.minUpdateIntervalMs = minUpdateIntervalMs;
    this.proportionalControlFactor = proportionalControlFactor;
    this.maxLiveOffsetErrorUsForUnitSpeed = maxLiveOffsetErrorUsForUnitSpeed;
    this.targetLiveOffsetIncrementOnRebufferUs = targetLiveOffsetIncrementOnRebufferUs;
    this.minPossibleLiveOffsetSmoothingFactor = minPossibleLiveOffsetSmoothingFactor;
    targetLiveOffsetOverrideUs = TIME_UNSET;
    liveOffsetUs = TIME_UNSET;
    minTargetLiveOffsetUs = TIME_UNSET;
    maxTargetLiveOffsetUs = TIME_UNSET;
    currentMinPlaybackSpeed = minPlaybackSpeed;
    currentMaxPlaybackSpeed = maxPlaybackSpeed;
    adjustedPlaybackSpeed = 1.0f;
    lastAdjustmentTimeMs = TIME_UNSET;
    targetLiveOffsetUs = TIME_UNSET;
    adjustedPlaybackPositionUs = TIME_UNSET;
    smoothedOffsetErrorUs = TIME_UNSET;
    smoothedAbsOffsetError = TIME_UNSET;
  }

  @Override
  public void setLiveConfiguration(j.g liveConfiguration) {
    targetLiveOffsetOverrideUs = MathUtil.msToUs(liveConfiguration.a_4);
    minTargetLiveOffsetUs = MathUtil.msToUs(liveConfiguration.b);
    maxTargetLiveOffsetUs = MathUtil.msToUs(liveConfiguration.c);
    // A value of -Float.MAX_VALUE is treated as unset and replaced by the builder's limit.
    currentMinPlaybackSpeed =
        liveConfiguration.d == -Float.MAX_VALUE ? minPlaybackSpeed : liveConfiguration.d;
    currentMaxPlaybackSpeed =
        liveConfiguration.e == -Float.MAX_VALUE ? maxPlaybackSpeed : liveConfiguration.e;
    // With both limits at exactly 1.0 no other speed is allowed, so the override is cleared,
    // turning adjustment off.
    if (currentMinPlaybackSpeed == 1.0f && currentMaxPlaybackSpeed == 1.0f) {
      targetLiveOffsetOverrideUs = TIME_UNSET;
    }
    updateTargetLiveOffset();
  }

  @Override
  public void setLiveOffsetUs(long liveOffsetUs) {
    this.liveOffsetUs = liveOffsetUs;
    updateTargetLiveOffset();
  }

  @Override
  public float getAdjustedPlaybackSpeed(long positionUs, long liveOffsetUs) {
    if (targetLiveOffsetOverrideUs == TIME_UNSET) {
      // Speed adjustment is deactivated.
      return 1.0f;
    }
    // Runs before the rate-limit check so the smoothed statistics see every sample, not only those
    // at update time.
    updateOffsetErrorStatistics(positionUs, liveOffsetUs);
    // Within minUpdateIntervalMs of the last adjustment the previous speed is reused; an unset
    // timestamp forces a recompute.
    if (lastAdjustmentTimeMs != TIME_UNSET
        && SystemClock.elapsedRealtime() - lastAdjustmentTimeMs < minUpdateIntervalMs) {
      return adjustedPlaybackSpeed;
    }
    lastAdjustmentTimeMs = SystemClock.elapsedRealtime();

    updateAdjustedPlaybackPositionUs(positionUs);
    // Positive when the position is ahead of the adjusted position; e.g. a gap of 100000 us gives
    // 1 + 100000 * 1e-7 = 1.01 before the current limits apply, while a gap under
    // maxLiveOffsetErrorUsForUnitSpeed yields exactly 1.0.
    long adjustedPlaybackPositionOffsetUs = positionUs - adjustedPlaybackPositionUs;
    if (Math.abs(adjustedPlaybackPositionOffsetUs) < maxLiveOffsetErrorUsForUnitSpeed) {
      adjustedPlaybackSpeed = 1.0f;
    } else {
      adjustedPlaybackSpeed =
          MathUtil.constrainFloat(
              1.0f + adjustedPlaybackPositionOffsetUs * proportionalControlFactor,
              currentMinPlaybackSpeed,
              currentMaxPlaybackSpeed);
    }
    return adjustedPlaybackSpeed;
  }

  @Override
  public long getAdjustedPlaybackPositionUs() {
    return adjustedPlaybackPositionUs;
  }

  @Override
  public void notifyRebuffer() {
    if (adjustedPlaybackPositionUs == TIME_UNSET) {
      return;
    }
    adjustedPlaybackPositionUs += targetLiveOffsetIncrementOnRebufferUs;
    if (maxTargetLiveOffsetUs != TIME_UNSET
        && adjustedPlaybackPositionUs > maxTargetLiveOffsetUs) {
      adjustedPlaybackPositionUs = maxTargetLiveOffsetUs;
    }
    // Clearing the timestamp makes the next speed query recompute at once instead of waiting out
    // the interval.
    lastAdjustmentTimeMs = TIME_UNSET;
  }

  public final void updateAdjustedPlaybackPositionUs(long position) {
    // Upper bound is the smoothed error plus three smoothed deviations, e.g. 1000 + 3 * 200 = 1600
    // us.
    long maxAdjustedPositionUs = smoothedOffsetErrorUs + 3 * smoothedAbsOffsetError;
    if (adjustedPlaybackPositionUs > maxAdjustedPositionUs) {
      long timeSinceLastAdjustmentUs = MathUtil.msToUs(minUpdateIntervalMs);
      long timeAtCurrentPlaybackSpeedUs =
          (long) ((adjustedPlaybackSpeed - 1.0f) * timeSinceLastAdjustmentUs);
      long timeAtMaxPlaybackSpeedUs =
          (long) ((currentMaxPlaybackSpeed - 1.0f) * timeSinceLastAdjustmentUs);
      // Excess speed over one interval at the current and the maximum speed; e.g. 1.02 and 1.03
      // over 1000000 us give about 20000 + 30000 = 50000 us.
      long forwardTime = timeAtCurrentPlaybackSpeedUs + timeAtMaxPlaybackSpeedUs;
      adjustedPlaybackPositionUs =
          Longs.h(
              maxAdjustedPositionUs, targetLiveOffsetUs, adjustedPlaybackPositionUs - forwardTime);
    } else {
      // Only speed above 1.0 counts, and dividing by the factor inverts the proportional law:
      // speed 1.01 with factor 1e-7 maps back to a gap of about 100000 us.
      float playedWithIncreasedSpeedUs = Math.max(0.0f, adjustedPlaybackSpeed - 1.0f);
      float positionAdjustmentDueToPlaybackSpeedUs =
          playedWithIncreasedSpeedUs / proportionalControlFactor;
      adjustedPlaybackPositionUs =
          MathUtil.constrainLong(
              position - (long) positionAdjustmentDueToPlaybackSpeedUs,
              adjustedPlaybackPositionUs,
              maxAdjustedPositionUs);
      if (maxTargetLiveOffsetUs != TIME_UNSET
          && adjustedPlaybackPositionUs > maxTargetLiveOffsetUs) {
        adjustedPlaybackPositionUs = maxTargetLiveOffsetUs;
      }
    }
  }

  public final void updateTargetLiveOffset() {
    // The offset from setLiveOffsetUs wins over the configured override, but only while an
    // override exists; e.g. override 3000000, offset 5000000 and max 4000000 give 4000000.
    long targetLiveOffsetUs =
        targetLiveOffsetOverrideUs != TIME_UNSET
            ? (liveOffsetUs != TIME_UNSET ? liveOffsetUs : targetLiveOffsetOverrideUs)
            : TIME_UNSET;
    if (targetLiveOffsetUs != TIME_UNSET && minTargetLiveOffsetUs != TIME_UNSET) {
      targetLiveOffsetUs = Math.max(targetLiveOffsetUs, minTargetLiveOffsetUs);
    }
    if (targetLiveOffsetUs != TIME_UNSET && maxTargetLiveOffsetUs != TIME_UNSET) {
      targetLiveOffsetUs = Math.min(targetLiveOffsetUs, maxTargetLiveOffsetUs);
    }
    // Returning early keeps the adjusted position, statistics and rate limit intact when nothing
    // changed.
    if (this.targetLiveOffsetUs == targetLiveOffsetUs) {
      // Unchanged
      return;
    }

    this.targetLiveOffsetUs = targetLiveOffsetUs;
    // A new target restarts control: the adjusted position jumps to it and statistics and rate
    // limit are cleared.
    adjustedPlaybackPositionUs = this.targetLiveOffsetUs;
    smoothedOffsetErrorUs = TIME_UNSET;
    smoothedAbsOffsetError = TIME_UNSET;
    lastAdjustmentTimeMs = TIME_UNSET;
  }

  public final void updateOffsetErrorStatistics(long position, long liveOffsetUs) {
    long offsetErrorSampleUs = position - liveOffsetUs;
    // The first sample seeds the smoothed error with zero deviation.
    if (smoothedOffsetErrorUs == TIME_UNSET) {
      smoothedOffsetErrorUs = offsetErrorSampleUs;
      smoothedAbsOffsetError = 0;
    } else {
      // Max lets the smoothed error jump up to a larger sample at once but fall only slowly; e.g.
      // from 1000, a sample of 5000 gives 5000 and a sample of 0 gives about 999.
      smoothedOffsetErrorUs =
          Math.max(
              offsetErrorSampleUs,
              smoothValue(smoothedOffsetErrorUs, offsetErrorSampleUs, minPossibleLiveOffsetSmoothingFactor));
      long absOffsetErrorSampleUs = Math.abs(offsetErrorSampleUs - smoothedOffsetErrorUs);

      smoothedAbsOffsetError =
          smoothValue(smoothedAbsOffsetError, absOffsetErrorSampleUs, minPossibleLiveOffsetSmoothingFactor);
    }
  }

  /**
   * Exponential smoothing; e.g. inertia 0.999, old 1000 and new 2000 give 999 + 2, about 1001, and
   * the long cast truncates toward zero.
   */
  public static long smoothValue(long smoothedValue, long newValue, float inertia) {
    return (long) (inertia * smoothedValue + (1 - inertia) * newValue);
  }

}
