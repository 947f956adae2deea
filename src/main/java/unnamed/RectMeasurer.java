/*
 * Single-method callback that turns a RectF into a float measurement.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface RectMeasurer {
    float measure(@NonNull RectF rect);
}
