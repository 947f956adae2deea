package unnamed;

/**
 * Remembers whether the last permission request ended with a permission denied for good
 * ("don't ask again"), so a screen can send the user to the settings instead of asking again.
 */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    private boolean permanentlyDenied;

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public boolean isPermanentlyDenied() {
        return permanentlyDenied;
    }

    public void setPermanentlyDenied(boolean permanentlyDenied) {
        this.permanentlyDenied = permanentlyDenied;
    }
}
