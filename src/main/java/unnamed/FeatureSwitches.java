package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Named on/off switches of app features, kept in the "feature_switches" preferences; a switch
 * nobody has turned on is off.
 */
public final class FeatureSwitches {
    private FeatureSwitches() {
    }

    public static boolean isEnabled(String name) {
        return Utils.getApp().getSharedPreferences("feature_switches", Context.MODE_PRIVATE).getBoolean(name, false);
    }
}
