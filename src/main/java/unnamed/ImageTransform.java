package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.camera.core.ImageCaptureException;

/**
 * A single step that turns one input into one output on a worker thread. Failures surface as
 * ImageCaptureException.
 */
public interface ImageTransform<I, O> {
    /**
     * Transform an input of type I to the output of type O.
     *
     * @param input the non-null input of the ImageTransform.
     * @return the non-null output of type O
     * @throws ImageCaptureException when an error occurred during transformation.
     */
    @WorkerThread
    @NonNull
    O apply(@NonNull I input) throws ImageCaptureException;
}
