/*
 * Exposes three services through a static instance; getInstance returns null until instance is
 * assigned.
 */
package unnamed;

public abstract class ThemeSwitcher {

    public static ThemeSwitcher instance;

    public static ThemeSwitcher getInstance() {
        return instance;
    }

    public abstract BitmapLoader getPrefs();
    public abstract ImageCache getSerializer();
    public abstract ThemeManager getTaskRunner();
}
