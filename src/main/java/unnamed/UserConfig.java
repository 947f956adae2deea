package unnamed;

import com.vallenix.android.common.activity.FbActivity;

/**
 * The user-side config ConfigManager holds: runs an action once the user is logged in
 * (NewDailyTaskFragment's login-gated task clicks).
 */
public interface UserConfig {

    void runAfterLogin(FbActivity activity, Runnable action);
}
