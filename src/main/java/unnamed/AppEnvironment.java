package unnamed;

/**
 * The kind of app build the shared home pages run in. The discovery page asks for home popups only
 * in type 4; this app sets no type, so it stays 0.
 */
public class AppEnvironment {
    public static int type;

    public static int getType() {
        return type;
    }
}
