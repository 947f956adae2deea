package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Property exposing an ImageView's image matrix.
 */
public class ImageMatrixProperty extends Property<ImageView, Matrix>
{
    /* The temporary matrix we use for getting the matrix; a copy of the view's matrix is returned. */
    public final Matrix tempMatrix = new Matrix();

    public ImageMatrixProperty()
    {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public void set(@NonNull ImageView object, @NonNull Matrix value)
    {
        // The view applies the given matrix as its image matrix.
        object.setImageMatrix(value);
    }

    @Override
    @NonNull
    public Matrix get(@NonNull ImageView object)
    {
        // Every get overwrites the same tempMatrix, so a returned value changes on the next get.
        // Copy it to keep it.
        tempMatrix.set(object.getImageMatrix());
        return tempMatrix;
    }
}
