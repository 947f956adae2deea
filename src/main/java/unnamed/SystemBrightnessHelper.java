package unnamed;

import android.provider.Settings;
import android.view.Window;

import com.blankj.utilcode.util.Utils;

/**
 * Reads the system brightness settings: whether automatic brightness is on, and the brightness in
 * effect for a window on the 0–255 scale (the window's own value when it overrides the system).
 */
public final class SystemBrightnessHelper {

    private SystemBrightnessHelper() {
    }

    public static boolean isAutoBrightness() {
        try {
            return Settings.System.getInt(Utils.getApp().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    public static int getSystemBrightness(Window window) {
        float windowBrightness = window.getAttributes().screenBrightness;
        if (windowBrightness >= 0) {
            return (int) (windowBrightness * 255);
        }
        return Settings.System.getInt(Utils.getApp().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 127);
    }
}
