/*
 * Gives camera2 access through a CameraManagerDelegate. Listing ids, opening cameras and
 * availability callbacks are forwarded to the delegate unchanged. Characteristics are fetched once
 * per camera id and kept in a map for reuse. The static factories build the delegate from a
 * Context and a Handler. AvailabilityCallbackWrapper adapts a caller's AvailabilityCallback so
 * each system event is re-posted on a chosen Executor, and it stops posting new events once
 * disable() has been called.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.ArrayMap;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Map;
import java.util.concurrent.Executor;

@RequiresApi(21)
public final class CameraManagerCompat {

    /**
     * Cache of wrapped characteristics keyed by camera id, with the map itself as the lock. Code
     * here only adds entries, so each id is fetched from the delegate at most once per instance.
     * The initial capacity is 4.
     */
    @GuardedBy("mCameraCharacteristicsMap")
    public final Map<String, CameraCharacteristicsCache> mCameraCharacteristicsMap = new ArrayMap(4);
    public final CameraManagerDelegate mProvider;

    public CameraManagerCompat(CameraManagerDelegate delegate) {
        this.mProvider = delegate;
    }

    @NonNull
    public CameraCharacteristicsCache getCameraCharacteristics(@NonNull String cameraId) throws CameraAccessExceptionCompat {
        CameraCharacteristicsCache getCameraCharacteristics;
        // The lock is held across the delegate call, so two threads asking for the same new id
        // cannot both fetch it: the second waits and then finds the entry. Calls for other ids
        // also wait meanwhile.
        synchronized (this.mCameraCharacteristicsMap) {
            getCameraCharacteristics = this.mCameraCharacteristicsMap.get(cameraId);
            if (getCameraCharacteristics == null) {
                try {
                    // Only a successful fetch is stored. If the delegate throws
                    // CameraAccessExceptionCompat, it propagates, nothing is cached, and the next
                    // call tries again.
                    CameraCharacteristicsCache cameraCharacteristics = CameraCharacteristicsCache.create(this.mProvider.getCameraCharacteristics(cameraId));
                    this.mCameraCharacteristicsMap.put(cameraId, cameraCharacteristics);
                    getCameraCharacteristics = cameraCharacteristics;
                } catch (AssertionError e) {
                    // An AssertionError from the fetch or from CameraCharacteristicsCache.create
                    // is rethrown as CameraAccessExceptionCompat with code 10002, keeping its
                    // message and the error as cause.
                    throw new CameraAccessExceptionCompat(10002, e.getMessage(), e);
                }
            }
        }
        return getCameraCharacteristics;
    }

    @NonNull
    public static CameraManagerCompat create(@NonNull Context context) {
        // Same as createWithHandler, using the handler returned by ThreadHandlers.getHandler().
        return createWithHandler(context, ThreadHandlers.getHandler());
    }

    @NonNull
    public static CameraManagerCompat createWithHandler(@NonNull Context context, @NonNull Handler compatHandler) {
        // CameraManagerFactory builds the delegate from the context and handler; the new instance
        // starts with an empty characteristics cache.
        return new CameraManagerCompat(CameraManagerFactory.create(context, compatHandler));
    }

    @NonNull
    public String[] getCameraIdList() throws CameraAccessExceptionCompat {
        return this.mProvider.getCameraIdList();
    }

    /**
     * Every camera service call made by this class goes through this interface; only
     * getCameraCharacteristics adds caching on top.
     */
    public interface CameraManagerDelegate {
        @NonNull
        CameraCharacteristics getCameraCharacteristics(@NonNull String cameraId) throws CameraAccessExceptionCompat;

        @NonNull
        String[] getCameraIdList() throws CameraAccessExceptionCompat;

        @RequiresPermission("android.permission.CAMERA")
        void openCamera(@NonNull String cameraId, @NonNull Executor executor, @NonNull CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat;

        void registerAvailabilityCallback(@NonNull Executor executor, @NonNull CameraManager.AvailabilityCallback callback);

        void unregisterAvailabilityCallback(@NonNull CameraManager.AvailabilityCallback callback);
    }

    @RequiresPermission("android.permission.CAMERA")
    public void openCamera(@NonNull String cameraId, @NonNull Executor executor, @NonNull CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        this.mProvider.openCamera(cameraId, executor, callback);
    }

    public void registerAvailabilityCallback(@NonNull Executor executor, @NonNull CameraManager.AvailabilityCallback callback) {
        this.mProvider.registerAvailabilityCallback(executor, callback);
    }

    public void unregisterAvailabilityCallback(@NonNull CameraManager.AvailabilityCallback callback) {
        this.mProvider.unregisterAvailabilityCallback(callback);
    }

    /**
     * Wraps a caller's callback so each system availability event is handed to mExecutor instead
     * of running on the thread that delivered it.
     */
    @RequiresApi(21)
    public static final class AvailabilityCallbackWrapper extends CameraManager.AvailabilityCallback {
        public final CameraManager.AvailabilityCallback mCallback;
        public final Executor mExecutor;
        public final Object mLock = new Object();

        /**
         * One-way switch set by disable(), after which incoming events are no longer posted.
         * Runnables already handed to the executor still run, since run() does not check it.
         */
        @GuardedBy("mLock")
        public boolean mDisabled = false;

        public void disable() {
            synchronized (this.mLock) {
                this.mDisabled = true;
            }
        }

        public AvailabilityCallbackWrapper(@NonNull Executor executor, @NonNull CameraManager.AvailabilityCallback callback) {
            this.mExecutor = executor;
            this.mCallback = callback;
        }

        @Override
        @RequiresApi(29)
        public void onCameraAccessPrioritiesChanged() {
            // The check and the execute happen under mLock, so disable() cannot slip in between
            // them. With an executor that runs tasks inline, the wrapped callback also runs while
            // the lock is held.
            synchronized (this.mLock) {
                if (!this.mDisabled) {
                    this.mExecutor.execute(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            AvailabilityCallbackWrapper.this.notifyPrioritiesChanged();
                        }
                    });
                }
            }
        }

        @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
        public void onCameraAvailable(@NonNull final String cameraId) {
            synchronized (this.mLock) {
                if (!this.mDisabled) {
                    this.mExecutor.execute(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            AvailabilityCallbackWrapper.this.notifyCameraAvailable(cameraId);
                        }
                    });
                }
            }
        }

        @Override // android.hardware.camera2.CameraManager.AvailabilityCallback
        public void onCameraUnavailable(@NonNull final String cameraId) {
            synchronized (this.mLock) {
                if (!this.mDisabled) {
                    this.mExecutor.execute(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            AvailabilityCallbackWrapper.this.notifyCameraUnavailable(cameraId);
                        }
                    });
                }
            }
        }

        private void notifyPrioritiesChanged() {
            AvailabilityCallbackCompat.onCameraAccessPrioritiesChanged(this.mCallback);
        }

        private void notifyCameraAvailable(String cameraId) {
            this.mCallback.onCameraAvailable(cameraId);
        }

        private void notifyCameraUnavailable(String cameraId) {
            this.mCallback.onCameraUnavailable(cameraId);
        }

    }
}
