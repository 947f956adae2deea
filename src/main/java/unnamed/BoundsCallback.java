package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * 接收边界值的回调。
 * Receives a bounds rectangle.
 */
public interface BoundsCallback {

    /**
     * @param newBounds 新的边界值
     *                  a new bounds value, should not be null
     */
    void onBounds(@NonNull RectF newBounds);
}
