/*
 * Holds a listener and a session context between enable and release, and forwards ready and event
 * notifications to that listener only while one is attached. Subclasses supply configure and
 * handleMessage, and may override the format, clock and readiness defaults. Notifications sent
 * before enable or after release are dropped.
 */
package unnamed;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.media3.common.r;
import androidx.media3.common.u;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public abstract class BaseRenderer {

  @Nullable public RendererListener listener;
  @Nullable public SessionContext context;

  /**
   * Subclasses that override this must call super, or the listener and context are never stored
   * and every notify call does nothing.
   */
  @CallSuper
  public void enable(RendererListener listener, SessionContext context) {
    this.listener = listener;
    this.context = context;
  }

  public final void notifyReady() {
    // The field is read once into a local, so the null check and the call use the same reference
    // even if release clears the field in between.
    RendererListener listener = this.listener;
    if (listener != null) {
      listener.onReady();
    }
  }

  public final void notifyPlaybackEvent(PlayerHandle event) {
    RendererListener listener = this.listener;
    if (listener != null) {
      listener.onEvent(event);
    }
  }

  /**
   * Clearing both fields turns later notify calls into no-ops, and getRequiredContext then passes
   * null to Assertions.checkNotNull until enable runs again.
   */
  @CallSuper
  public void release() {
    listener = null;
    context = null;
  }

  public final SessionContext getRequiredContext() {
    return Assertions.checkNotNull(context);
  }

  public abstract RendererConfiguration configure(
      MediaRenderer[] renderers,
      MediaPeriodProvider mediaPeriodProvider,
      androidx.media3.exoplayer.source.i.b currentPeriodId,
      r currentTimeline)
      throws ExoPlaybackException;

  public abstract void handleMessage(@Nullable Object message);

  public u getDefaultFormat() {
    return u.B;
  }

  public void onFormatChanged(u format) {}

  public void onAudioAttributesChanged(androidx.media3.common.b audioAttributes) {}

  @Nullable
  public MediaRenderer.MediaClockProvider getMediaClock() {
    return null;
  }

  public boolean isPlaybackReady() {
    return false;
  }

  public interface RendererListener {
    void onReady();

    void onEvent(PlayerHandle error);
  }
}
