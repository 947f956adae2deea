/*
 * Collapses a write-permission group and its matching read-permission group into one entry, first
 * for the calendar pair and then for the external storage pair.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

/**
 * 合并Group：分别只含同类写、读权限的两个Group合并为一个
 */
public class PermissionGroupMerger {

    public static void mergePermissionGroups(List<PermissionGroup> permissionGroups) {
        mergePermissionPair(permissionGroups, "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
        mergePermissionPair(permissionGroups, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Looks for one group holding A without B and one holding B without A. Groups with no
     * permissions, or holding both, are skipped, and a later match replaces an earlier one. When
     * both are found they are removed, and a group listing exactly A and B, with A's group title
     * and description, is appended at the end. Any other permissions in those two groups are
     * dropped. If no such pair is found the list is unchanged.
     */
    public static void mergePermissionPair(List<PermissionGroup> permissionGroups, String permissionA, String permissionB) {
        PermissionGroup permissionAGroup = null;
        PermissionGroup permissionBGroup = null;
        for (PermissionGroup permissionGroup : permissionGroups) {
            if (ArrayUtils.isEmpty(permissionGroup.getPermissions())) continue;

            boolean hasA = false;
            boolean hasB = false;
            for (String permission : permissionGroup.getPermissions()) {
                hasA |= TextUtils.equals(permissionA, permission);
                hasB |= TextUtils.equals(permissionB, permission);
            }

            if (hasA && hasB) {
                continue;
            }

            if (hasA) {
                permissionAGroup = permissionGroup;
            } else if (hasB) {
                permissionBGroup = permissionGroup;
            }
        }

        if (permissionAGroup != null && permissionBGroup!= null) {
            permissionGroups.remove(permissionAGroup);
            permissionGroups.remove(permissionBGroup);
            permissionGroups.add(new PermissionGroup(
                    new String[] {permissionA, permissionB},
                    permissionAGroup.getTitle(),
                    permissionAGroup.getDescription()));
        }
    }

}
