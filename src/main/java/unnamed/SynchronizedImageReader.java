/*
 * Wraps an ImageReader behind the CameraImage interface, with one lock held around every call into
 * the reader. setListener registers a reader callback on the handler from
 * ThreadHandlers.instance() and marks the reader active. Each callback passes the notification to
 * the caller's executor, but only while the reader is not idle. acquireLatest clears the callback
 * and marks the reader idle, so notifications already in flight are dropped. The image getters
 * turn an uninitialized-reader error into a null result.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.m;

import java.util.concurrent.Executor;

/**
 * A image reader that synchronizes all calls to the underlying {@link ImageReader}.
 */
@RequiresApi(21)
public class SynchronizedImageReader implements CameraImage {

    /** Synchronization lock for interacting with the underlying image reader. */
    public final Object lock = new Object();

    @GuardedBy("mLock")
    public final ImageReader imageReader;

    /**
     * True until setListener runs, and again after acquireLatest; the dispatch callback reads it
     * under the lock.
     */
    @GuardedBy("mLock")
    public boolean isIdle = true;

    public SynchronizedImageReader(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    private void dispatchOnImageAvailable(
            Executor executor, CameraImage.OnImageAvailableListener listener, ImageReader unused) {
        synchronized (lock) {
            // Read under the lock, so a callback racing with acquireLatest is dropped once idle is
            // set.
            if (!isIdle) {
                // The listener runs on the executor, outside the lock, and receives this wrapper
                // rather than the raw reader.
                executor.execute(() -> notifyImageAvailable(listener));
            }
        }
    }

    /**
     * Takes the newest image through acquireLatestImage and wraps it in androidx.camera.core.a. It
     * returns null when no image is available or the reader reports it is not initialized; other
     * runtime errors propagate.
     */
    @Override
    @Nullable
    public m getImage() {
        synchronized (lock) {
            Image image = null;
            try {
                image = imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                if (!isReaderNotInitialized(e)) {
                    throw e;
                }
            }

            if (image != null) {
                return new androidx.camera.core.a(image);
            }
        }

        return null;
    }

    @Override
    public int getFormat() {
        synchronized (lock) {
            return imageReader.getImageFormat();
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            imageReader.close();
        }
    }

    @Override
    public void acquireLatest() {
        synchronized (lock) {
            isIdle = true;
            imageReader.setOnImageAvailableListener(null, null);
        }
    }

    /**
     * Reports the reader's maximum image count.
     */
    @Override
    public int getPlaneCount() {
        synchronized (lock) {
            return imageReader.getMaxImages();
        }
    }

    @Override
    public void setListener(
            @NonNull final OnImageAvailableListener listener, @NonNull final Executor executor) {
        synchronized (lock) {
            isIdle = false;
            ImageReader.OnImageAvailableListener imageAvailableListener =
                    reader -> dispatchOnImageAvailable(executor, listener, reader);
            imageReader.setOnImageAvailableListener(
                    imageAvailableListener, ThreadHandlers.instance());
        }
    }

    /**
     * Like getImage, but takes the next queued image through acquireNextImage.
     */
    @Override
    @Nullable
    public m getLatestImage() {
        synchronized (lock) {
            Image image = null;
            try {
                image = imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                if (!isReaderNotInitialized(e)) {
                    throw e;
                }
            }

            if (image != null) {
                return new androidx.camera.core.a(image);
            }
        }

        return null;
    }

    @Override
    public int getHeight() {
        synchronized (lock) {
            return imageReader.getHeight();
        }
    }

    @Override
    @Nullable
    public Surface getSurface() {
        synchronized (lock) {
            return imageReader.getSurface();
        }
    }

    @Override
    public int getWidth() {
        synchronized (lock) {
            return imageReader.getWidth();
        }
    }

    private void notifyImageAvailable(OnImageAvailableListener listener) {
        listener.onImageAvailable(this);
    }

    /**
     * Matches the exception by its exact message text, so any other message is rethrown by the
     * callers as a real error.
     */
    public final boolean isReaderNotInitialized(RuntimeException e) {
        return "ImageReaderContext is not initialized".equals(e.getMessage());
    }
}
