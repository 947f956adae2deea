/*
 * Creates a RoundedBitmapDrawableApi21 from resources and a bitmap, which may be null, and returns
 * it as type due.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoundedDrawableFactory {
    @NonNull
    public static due create(
            @NonNull Resources res,
            @Nullable Bitmap bitmap) {
        return new RoundedBitmapDrawableApi21(res, bitmap);
    }
}
