package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Size;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.annotation.UiThread;

/**
 * Maps points through a matrix obtained from an {@link androidx.camera.view.b}.
 */
@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PreviewPointFactory extends BasePointFactory {

    /** An invalid default point when coordinates are not set. */
    public static final PointF DEFAULT_POINT = new PointF(2, 2);
    /** Transform matrix used to map points; null while the surface size is empty. */
    @GuardedBy("this")
    @Nullable
    public Matrix matrix;

    @NonNull public final androidx.camera.view.b previewView;

    public PreviewPointFactory(@NonNull androidx.camera.view.b previewView) {
        this.previewView = previewView;
    }

    /**
     * {@inheritDoc}
     *
     * <p>This can be called from any thread.
     */
    @AnyThread
    @NonNull
    @Override
    public PointF mapPoint(float x, float y) {
        // Map the point
        float[] points = new float[] { x, y };
        // The lock makes sure updateTransform cannot swap or clear the matrix while a point is
        // being mapped. mapPoints writes the result back into the array.
        synchronized (this) {
            if (matrix == null) {
                // Return an invalid point if the matrix is not set.
                return DEFAULT_POINT;
            }
            matrix.mapPoints(points);
        }

        // Return the mapped point
        return new PointF(points[0], points[1]);
    }

    /**
     * Updates the transform matrix for the given surface size.
     */
    @UiThread
    public void updateTransform(@NonNull Size surfaceSize, int layoutDirection) {
        // Fails unless called on the main thread, even though the lock alone would allow any
        // thread.
        Threads.checkMainThread();
        synchronized (this) {
            // A zero width or height clears the matrix. Until a valid size arrives, mapPoint
            // returns DEFAULT_POINT.
            if (surfaceSize.getWidth() != 0 && surfaceSize.getHeight() != 0) {
                matrix = previewView.c(surfaceSize, layoutDirection);
            } else {
                matrix = null;
            }
        }
    }
}
