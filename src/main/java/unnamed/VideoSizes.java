/*
 * Common video Size constants, each given as width by height, plus area, which returns width ×
 * height. Example: SIZE_VGA gives 640 × 480 = 307200, and EMPTY_SIZE gives 0.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class VideoSizes {
    @NonNull
    public static final Size EMPTY_SIZE = new Size(0, 0);
    /**
     * VGA resolution, 640x480.
     */
    @NonNull
    public static final Size SIZE_VGA = new Size(640, 480);
    @NonNull
    public static final Size SIZE_480P = new Size(720, 480);
    @NonNull
    public static final Size SIZE_1080P = new Size(1920, 1080);

    public static int area(@NonNull Size size) {
        return size.getWidth() * size.getHeight();
    }
}
