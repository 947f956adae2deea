/*
 * Decides after a request whether to send the user to the app settings, and reports which
 * permissions are still denied. showIfNeeded gathers each permission of the groups that is DENIED
 * or NEVER_REQUEST, but shows its dialog only when at least one is NEVER_REQUEST. The settings
 * button hooks the activity's next resume through reportOnReturn, which checks those permissions
 * again. The cancel button hands back the gathered list unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.PermissionUtils;
import com.vallenix.android.permission.PermissionState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * When some permission is denied for good, a dialog that leads to the app settings, where only
 * it can still be granted.
 */
public class PermissionSettingsGuide {

    /**
     * Shows the dialog if some permission is denied for good and returns true; the result then
     * comes to onResult with the permissions still denied (empty: all granted). Otherwise false.
     */
    public static boolean showIfNeeded(Activity activity, List<PermissionGroup> requests,
                                       Map<String, PermissionState> states, Consumer<List<String>> onResult) {
        List<String> denied = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        boolean never = false;
        for (PermissionGroup request : requests) {
            if (request.getPermissions() == null) {
                continue;
            }
            for (String permission : request.getPermissions()) {
                // A permission missing from states gives null and is skipped.
                PermissionState state = states.get(permission);
                if (state == PermissionState.DENIED || state == PermissionState.NEVER_REQUEST) {
                    denied.add(permission);
                    never |= state == PermissionState.NEVER_REQUEST;
                    // Titles come only from groups with a denied permission, each title once, and
                    // empty titles are skipped. For example, denied groups titled A and B give a
                    // message that lists A、B.
                    if (!TextUtils.isEmpty(request.getTitle()) && !titles.contains(request.getTitle())) {
                        titles.add(request.getTitle());
                    }
                }
            }
        }
        // When nothing is NEVER_REQUEST this returns false and the caller decides what to do next.
        // A dead activity also returns false even when some permission is denied for good, and
        // onResult is not called.
        if (!never || !ActivityUtils.isAlive(activity)) {
            return false;
        }
        String message = titles.isEmpty() ? "所需权限已被禁止，请到设置中开启"
                : "请到设置中开启" + TextUtils.join("、", titles) + "权限";
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // The listener is registered before the settings page opens, so the resume on
                    // return is not missed.
                    reportOnReturn(activity, denied, onResult);
                    // PermissionUtils here is the imported utilcode class: a single-type import
                    // takes precedence over the class of the same name in this package.
                    PermissionUtils.launchAppDetailsSettings();
                })
                .setNegativeButton("取消", (dialog, which) -> onResult.accept(denied))
                .setCancelable(false)
                .show();
        return true;
    }

    private static void reportOnReturn(Activity activity, List<String> denied, Consumer<List<String>> onResult) {
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityResumed(Activity a) {
                if (a != activity) {
                    return;
                }
                // Unregistering first makes the report fire only once, on the first resume of this
                // same activity.
                application.unregisterActivityLifecycleCallbacks(this);
                List<String> still = new ArrayList<>();
                for (String permission : denied) {
                    // Each gathered permission is checked again, so one the user has since granted
                    // drops out; an empty list means all are granted now.
                    if (!PermissionUtils.isGranted(permission)) {
                        still.add(permission);
                    }
                }
                onResult.accept(still);
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // If the activity is destroyed before it resumes, the listener is removed and
                // onResult is never called.
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }
}
