/*
 * Creates one SharedConfig lazily with double-checked locking; volatile publishes it fully built.
 */
package unnamed;

public class SharedConfig extends ImageCache {
    public static volatile SharedConfig instance;

    public static SharedConfig getInstance() {
        if (instance == null) {
            synchronized (SharedConfig.class) {
                if (instance == null) {
                    instance = new SharedConfig();
                }
            }
        }
        return instance;
    }
}
