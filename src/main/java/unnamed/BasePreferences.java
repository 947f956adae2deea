package unnamed;

/**
 * The base of the settings facades (AppPreferences); its subclass keeps every value itself.
 */
public abstract class BasePreferences {
}
