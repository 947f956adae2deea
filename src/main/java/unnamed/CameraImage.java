package unnamed;

import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

/**
 * A source of camera images.
 */
@RequiresApi(21)
public interface CameraImage {
    /**
     * This listener is restricted to the library group and is not meant for code outside it.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    interface OnImageAvailableListener {
        /**
         * Called with the CameraImage that has a new image available.
         *
         * @param image the CameraImage that has a new image
         */
        void onImageAvailable(@NonNull CameraImage image);
    }

    int getFormat();

    int getWidth();

    int getHeight();

    int getPlaneCount();

    @Nullable
    ImageProxy acquireLatest();

    @Nullable
    ImageProxy getImage();

    void clearListener();

    /**
     * Register a listener to be invoked when a new image becomes available
     * from this CameraImage.
     *
     * @param listener the callback to be invoked for the new image
     * @param executor the executor on which the callback is run
     */
    void setListener(@NonNull OnImageAvailableListener listener,
                     @NonNull Executor executor);

    /**
     * @return the surface associated with this <code>CameraImage</code>
     */
    @Nullable
    Surface getSurface();

    void close();
}
