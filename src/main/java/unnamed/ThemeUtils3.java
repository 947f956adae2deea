package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The theme mode of the page a context belongs to: 1 for the night theme (its activity's local
 * night mode is MODE_NIGHT_YES, as UbbColorUtils.isNightMode reads it), 0 otherwise.
 */
public final class ThemeUtils3 {

    private ThemeUtils3() {
    }

    public static int getThemeMode(Context context) {
        Activity activity = context == null ? null : ActivityUtils.getActivityByContext(context);
        return activity instanceof AppCompatActivity
                && ((AppCompatActivity) activity).getDelegate().getLocalNightMode()
                == AppCompatDelegate.MODE_NIGHT_YES ? 1 : 0;
    }

    public static int isNightMode(Context context) {
        return getThemeMode(context);
    }
}
