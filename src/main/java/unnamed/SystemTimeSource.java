package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * {@code TimeSource} implementation that delegates to the components traditionally
 * used by the {@link android.os.Handler} class.
 */
@UnstableApi
public class SystemTimeSource implements TimeSource {
    /**
     * {@inheritDoc}
     *
     * @return {@link System#currentTimeMillis()}
     */
    @Override
    public long currentTimeMillis() {
        // This is wall-clock time and can jump when the system time changes, so it is not suitable
        // for measuring intervals.
        return System.currentTimeMillis();
    }

    /**
     * {@inheritDoc}
     *
     * @return {@link SystemClock#uptimeMillis()}
     */
    @Override
    public long uptimeMillis() {
        // This stops counting during deep sleep; it is the clock Handler uses for scheduled
        // messages.
        return SystemClock.uptimeMillis();
    }

    /**
     * {@inheritDoc}
     *
     * @return a wrapper around a new {@link Handler} for the given looper and callback
     */
    @Override
    public LooperHandler createHandler(Looper looper, @Nullable Handler.Callback callback) {
        // Each call wraps a new Handler bound to the given looper.
        return new SystemLooperHandler(new Handler(looper, callback));
    }

    /**
     * {@inheritDoc}
     *
     * @return {@link SystemClock#elapsedRealtime()}
     */
    @Override
    public long elapsedRealtime() {
        // Unlike uptimeMillis, this keeps counting through deep sleep.
        return SystemClock.elapsedRealtime();
    }

    /**
     * {@inheritDoc}
     * <p>
     * This method is a no-op.
     */
    @Override
    public void onBlocked() {
        // No-op.
    }

    /**
     * {@inheritDoc}
     *
     * @return {@link System#nanoTime()}
     */
    @Override
    public long nanoTime() {
        // Only differences between two readings are meaningful.
        return System.nanoTime();
    }


}
