package unnamed;

import android.content.Context;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.setting.livenotify.LiveNotifySettingManager;

/**
 * The notification permission the exam reminders need: whether the app may post notifications,
 * and the system page where the user turns them on.
 */
public class PermissionUtils {

    public static boolean hasPermission() {
        return LiveNotifySettingManager.areNotificationsEnabled(AppRuntime.getInstance().getApplication());
    }

    public static void requestPermission(Context context) {
        LiveNotifySettingManager.openNotificationSettings(context);
    }
}
