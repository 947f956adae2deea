/*
 * Keeps one lazily created Bootstrapper that getInstance hands out on every call; init accepts a
 * Context but does nothing with it.
 */
package unnamed;

import android.content.Context;

public class Bootstrapper {
    public static Bootstrapper instance;

    public static Bootstrapper getInstance() {
        if (instance == null) {
            synchronized (Bootstrapper.class) {
                if (instance == null) {
                    instance = new Bootstrapper();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
    }
}
