package unnamed;

import com.vallenix.android.theme.ThemePlugin;

/**
 * The app-wide shared parts: the image disk cache (serializer), the image loader that fills it
 * (prefs) and the reading theme.
 */
public class AppComponents {

    public static AppComponents instance;

    public ImageCache serializer;
    public ThemePlugin themeManager;

    public static AppComponents getInstance() {
        if (instance == null) {
            synchronized (AppComponents.class) {
                if (instance == null) {
                    instance = new AppComponents();
                }
            }
        }
        return instance;
    }

    public synchronized ImageCache getSerializer() {
        if (serializer == null) {
            serializer = new ImageCache();
        }
        return serializer;
    }

    public BitmapLoader getPrefs() {
        return ImageBitmapLoader.getInstance();
    }

    public synchronized ThemePlugin getThemeManager() {
        if (themeManager == null) {
            themeManager = new ThemePlugin();
        }
        return themeManager;
    }
}
