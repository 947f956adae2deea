/*
 * Immutable pair of a transformation Matrix and a Size, both annotated non-null; only the matrix
 * has a getter, and both the constructor and that getter are restricted to the library group.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(21)
@g4i
public final class SurfaceOutputTransform {

    @NonNull
    public final Matrix matrix;
    @NonNull
    public final Size size;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public SurfaceOutputTransform(@NonNull final Matrix matrix, @NonNull final Size size) {
        this.matrix = matrix;
        this.size = size;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

}
