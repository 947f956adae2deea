/*
 * Returns the full real width of the default display in pixels, system bars included, or 0 when no
 * window manager service is available.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * A extra tool class of device screen
 */
public class ScreenUtils2 {
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }

        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }
}
