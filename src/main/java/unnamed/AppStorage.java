package unnamed;

import android.content.Context;

import com.vallenix.android.common.AppRuntime;

import java.io.File;

/**
 * The app's storage root: the external files dir when there is one, else the internal files dir.
 */
public class AppStorage {

    private static final AppStorage INSTANCE = new AppStorage();

    public static AppStorage getInstance() {
        return INSTANCE;
    }

    public String getRootPath() {
        Context context = AppRuntime.getInstance().getApplication();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
