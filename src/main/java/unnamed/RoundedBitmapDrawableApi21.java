/*
 * Variant for API 21 and later. It places the bitmap with the platform Gravity in left-to-right
 * layout and gives a rounded-rectangle outline with the drawable's corner radius.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class RoundedBitmapDrawableApi21 extends RoundedBitmapDrawableBase {
    public RoundedBitmapDrawableApi21(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void applyGravity(int gravity, int w, int h, Rect container, Rect outRect) {
        Gravity.apply(gravity, w, h, container, outRect, 0);
    }

    @Override
    public void getOutline(@NonNull Outline outline) {
        // updateDstRect is called before dstRect is read, so the outline uses the rectangle for
        // the current state.
        updateDstRect();
        outline.setRoundRect(dstRect, getCornerRadius());
    }
}
