package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Sets the brightness of an activity's window on the 0–255 scale; -1 lets the window follow the
 * system brightness.
 */
public final class ScreenBrightnessHelper {

    private ScreenBrightnessHelper() {
    }

    public static void setWindowBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness < 0
                ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                : Math.min(brightness, 255) / 255f;
        activity.getWindow().setAttributes(params);
    }
}
