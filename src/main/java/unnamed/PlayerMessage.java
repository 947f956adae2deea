/*
 * Carries one message to a Target: callers set the type and payload through the chained setters,
 * then send() freezes it and passes it once to the Sender. The receiving side reports the outcome
 * with markDelivered(), and another thread can wait for that report in blockUntilDelivered(). Both
 * of those methods synchronize on the message itself, so wait() and notifyAll() share one monitor.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.concurrent.TimeoutException;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;

@UnstableApi
public final class PlayerMessage {
    public interface Sender { void sendMessage(PlayerMessage message); }
    public interface Target { void handleMessage(int type, @Nullable Object payload) throws ExoPlaybackException; }

    public final Sender sender;
    public final Target target;
    public final Timeline timeline;
    public int windowIndex;
    public long positionMs;
    public boolean deliveryAllowed;
    @Nullable public Object payload;
    public Looper looper;
    public final Clock clock;
    public int messageType;
    public boolean sent;
    public boolean handled;
    public boolean processed;
    public boolean canceled;

    public PlayerMessage(Sender sender, Target target, Timeline timeline, int defaultWindowIndex, Clock clock, Looper looper) {
        this.sender = sender;
        this.target = target;
        this.timeline = timeline;
        this.looper = looper;
        this.clock = clock;
        this.windowIndex = defaultWindowIndex;
        this.positionMs = -9223372036854775807L;
        this.deliveryAllowed = true;
    }

    public PlayerMessage send() {
        Assertions.checkState(!sent);
        // While positionMs still holds its initial value, sending is allowed only if
        // deliveryAllowed is true.
        if (positionMs == -9223372036854775807L) {
            Assertions.checkArgument(deliveryAllowed);
        }
        sent = true;
        sender.sendMessage(this);
        return this;
    }
        public PlayerMessage setPayload(@Nullable Object payload) {
        Assertions.checkState(!sent);
        this.payload = payload;
        return this;
    }

    public PlayerMessage setType(int messageType) {
        Assertions.checkState(!sent);
        this.messageType = messageType;
        return this;
    }

    public boolean isDeleteAfterDelivery() { return deliveryAllowed; }
    public Looper getLooper() { return looper; }
    public int getWindowIndex() { return windowIndex; }
    @Nullable public Object getPayload() { return payload; }
    public long getPositionMs() { return positionMs; }
    public Target getTarget() { return target; }
    public Timeline getTimeline() { return timeline; }
    public int getType() { return messageType; }

    public synchronized boolean isCanceled() { return canceled; }

    public synchronized void markDelivered(boolean delivered) {
        // OR-ing means a true result, once reported, stays true even if a later call passes false.
        this.processed |= delivered;
        this.handled = true;
        this.notifyAll();
    }

    public synchronized boolean blockUntilDelivered(long timeoutMs) throws InterruptedException, TimeoutException {
        Assertions.checkState(sent);
        Assertions.checkState(looper.getThread() != Thread.currentThread()); // 不能在目标线程调用
        long nowMs = clock.elapsedRealtime();
        long deadlineMs = nowMs + timeoutMs;
        boolean isDelivered = handled;
        // The timeoutMs > 0 test also keeps wait() from ever getting 0, which would wait with no
        // limit; a timeout of 0 or less checks handled once, then returns or throws.
        while (!isDelivered && timeoutMs > 0) {
            clock.onThreadBlocked();
            wait(timeoutMs);

            nowMs = clock.elapsedRealtime();
            // Remaining time is recomputed after every wake-up, spurious or not; e.g. with a 500
            // ms timeout and a wake-up after 200 ms, the next wait is 300 ms.
            timeoutMs = deadlineMs - nowMs;
            isDelivered = handled;
        }
        if (!isDelivered) {
            throw new TimeoutException("Message delivery timed out.");
        }
        // Tells whether any markDelivered call passed true, not merely whether the message was
        // handled.
        return processed;
    }
}
