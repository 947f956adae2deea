/*
 * Lazily creates one shared AppSingleton with double-checked locking; init accepts a Context but
 * does nothing with it.
 */
package unnamed;

import android.content.Context;

public class AppSingleton {
    public static AppSingleton instance;

    public static AppSingleton getInstance() {
        if (instance == null) {
            synchronized (AppSingleton.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new AppSingleton();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {}
}
