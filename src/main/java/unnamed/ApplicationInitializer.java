/*
 * Static init hook that receives the Application and whether the caller runs in the main process.
 */
package unnamed;

import android.app.Application;

public class ApplicationInitializer {
    public static void init(Application application, boolean inMainProcess) {
    }
}
