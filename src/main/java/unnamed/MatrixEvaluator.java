/*
 * TypeEvaluator that blends two Matrix values entry by entry for property animations.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    public final Matrix result = new Matrix();
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];

    /**
     * Each of the nine entries becomes start + (end - start) * fraction, e.g. 2 to 6 at fraction
     * 0.25 gives 3. The one result Matrix and both arrays are reused, so each returned Matrix is
     * overwritten by the next call.
     */
    @Override
    @NonNull
    public Matrix evaluate(float f, @NonNull Matrix matrix, @NonNull Matrix matrix2) {
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            float[] fArr = this.endValues;
            fArr[i] = ((fArr[i] - this.startValues[i]) * f) + this.startValues[i];
        }
        this.result.setValues(this.endValues);
        return this.result;
    }
}
