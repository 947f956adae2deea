/*
 * Lazily fetches the system Vibrator from the application context and caches it. vibrate does
 * nothing when the service is unavailable and otherwise vibrates for the given milliseconds.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.RequiresPermission;

import com.blankj.utilcode.util.Utils;

public final class VibratorUtils {
    /**
     * Kept once a lookup succeeds; a null result is looked up again on the next call.
     */
    public static Vibrator vibrator;

    public static Vibrator getVibrator() {
        if (vibrator == null) {
            vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibrate(long milliseconds) {
        Vibrator localVibrator = getVibrator();
        if (localVibrator == null) {
            return;
        }
        localVibrator.vibrate(milliseconds);
    }
}
