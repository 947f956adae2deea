/*
 * Turns device orientation readings into four rotation buckets and delivers bucket changes to
 * registered listeners, each on its own Executor. One OrientationEventListener is shared:
 * addListener enables it and stores a wrapper per listener, and the sensor callback copies the
 * wrappers under the lock and posts the new bucket through each. removeListener deactivates a
 * wrapper and disables the sensor once none remain. Wrappers drop events after deactivation, so a
 * dispatch already queued on an executor does not reach a removed listener.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import androidx.annotation.CheckResult;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

@RequiresApi(21)
public final class OrientationHelper {
    /**
     * Guards listeners; the sensor callback and the add and remove methods all take it.
     */
    public final Object lock = new Object();
    @GuardedBy("mLock")
    @NonNull
    @VisibleForTesting
    public final OrientationEventListener orientationListener;
    @GuardedBy("mLock")
    @NonNull
    public final Map<OnOrientationChangedListener, ListenerWrapper> listeners = new HashMap();
    /**
     * When true, addListener registers even if the device cannot detect orientation.
     */
    @VisibleForTesting
    public boolean allowWithoutSensor = false;

    public interface OnOrientationChangedListener {
        void onOrientationChanged(int i);
    }

    public OrientationHelper(@NonNull Context context) {
        this.orientationListener = new OrientationEventListener(context) {
            // Starts at -1 so the first known reading always dispatches; afterwards only bucket
            // changes do, e.g. 10 then 30 degrees both map to 0 and the second is dropped.
            public int lastRotation = -1;

            @Override
            public void onOrientationChanged(int i) {
                // -1: orientation unknown (device lying flat)
                if (i == -1) {
                    return;
                }
                int degreesToRotation = OrientationHelper.degreesToRotation(i);
                if (this.lastRotation == degreesToRotation) {
                    return;
                }
                this.lastRotation = degreesToRotation;
                List arrayList;
                synchronized (OrientationHelper.this.lock) {
                    // A copy is taken under the lock and listeners are notified after releasing
                    // it, so listeners added or removed meanwhile do not disturb the loop.
                    arrayList = new ArrayList(OrientationHelper.this.listeners.values());
                }
                if (arrayList.isEmpty()) {
                    return;
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((ListenerWrapper) it.next()).notifyOrientation(degreesToRotation);
                }
            }
        };
    }

    /**
     * Returns false and registers nothing when the sensor cannot detect orientation and
     * allowWithoutSensor is off; adding the same listener again replaces its wrapper and executor.
     */
    @CheckResult
    public boolean addListener(@NonNull Executor executor, @NonNull OnOrientationChangedListener onOrientationChangedListener) {
        synchronized (this.lock) {
            if (this.orientationListener.canDetectOrientation() || this.allowWithoutSensor) {
                this.listeners.put(onOrientationChangedListener, new ListenerWrapper(onOrientationChangedListener, executor));
                // enable is called on every successful add.
                this.orientationListener.enable();
                return true;
            }
            return false;
        }
    }

    public void removeListener(@NonNull OnOrientationChangedListener onOrientationChangedListener) {
        synchronized (this.lock) {
            ListenerWrapper listenerWrapper = this.listeners.get(onOrientationChangedListener);
            if (listenerWrapper != null) {
                // Deactivating first makes dispatches already queued for this listener do nothing.
                listenerWrapper.deactivate();
                this.listeners.remove(onOrientationChangedListener);
            }
            // Runs even when the listener was not registered, so removing an unknown listener
            // while none remain still disables the sensor.
            if (this.listeners.isEmpty()) {
                this.orientationListener.disable();
            }
        }
    }

    public static class ListenerWrapper {
        public final AtomicBoolean isActive;
        public final OnOrientationChangedListener listener;
        public final Executor executor;

        public ListenerWrapper(OnOrientationChangedListener onOrientationChangedListener, Executor executor) {
            this.listener = onOrientationChangedListener;
            this.executor = executor;
            this.isActive = new AtomicBoolean(true);
        }

        private void dispatch(int i) {
            // Checked on the executor's thread when the task runs, not when the event was posted.
            if (this.isActive.get()) {
                this.listener.onOrientationChanged(i);
            }
        }

        public void deactivate() {
            this.isActive.set(false);
        }

        public void notifyOrientation(final int i) {
            this.executor.execute(() -> dispatch(i));
        }
    }

    // Maps orientation degrees to a rotation index from 0 to 3.
    @VisibleForTesting
    public static int degreesToRotation(int i) {
        // Bands: 315 to 359 and 0 to 44 give 0, 45 to 134 give 3, 135 to 224 give 2, and 225 to
        // 314 give 1; e.g. 90 gives 3 and 270 gives 1.
        if (i < 315 && i >= 45) {
            if (i >= 225) {
                return 1;
            }
            return i >= 135 ? 2 : 3;
        }
        return 0;
    }
}
