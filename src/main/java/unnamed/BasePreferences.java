package unnamed;

/**
 * The base of the app's preference facades (AppPreferences); it adds no members of its own.
 */
public class BasePreferences {
}
