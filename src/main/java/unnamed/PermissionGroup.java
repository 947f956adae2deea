package unnamed;

/**
 * Permissions requested together, with the title and description the tip dialog shows while the
 * system asks for them.
 */
public class PermissionGroup {
    public final String[] permissions;
    public final String title;
    public final String description;

    public PermissionGroup(String[] permissions, String title, String description) {
        this.permissions = permissions;
        this.title = title;
        this.description = description;
    }

    /** A group of one permission, without tip text. */
    public static PermissionGroup of(String permission) {
        return new PermissionGroup(new String[]{permission}, null, null);
    }

    public String[] getPermissions() {
        return permissions;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
