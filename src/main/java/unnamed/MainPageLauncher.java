package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.common.FbAppConfig;

/**
 * Opens the app's home screen, the main activity that the app config names.
 */
public class MainPageLauncher {

    public static void launch(Activity activity, boolean clearTask) {
        Intent intent = new Intent(activity, FbAppConfig.getInstance().getMainActivityClass());
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }
}
