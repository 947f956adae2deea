/*
 * Answers permission questions by delegating to one nic implementation, a, chosen once in the
 * static block. It also has list helpers that split requested permissions into granted and denied
 * ones. Helpers given a grant-result array pair it with the requested list by index. Helpers given
 * a Context go through i, which calls a.b.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class jic {
    @NonNull
    public static nic a;

    static {
        // The ej checks run in this fixed order and the first true one picks the implementation;
        // if none is true, oic is used.
        if (ej.g()) {
            a = new zic();
        } else if (ej.f()) {
            a = new yic();
        } else if (ej.e()) {
            a = new xic();
        } else if (ej.d()) {
            a = new wic();
        } else if (ej.c()) {
            a = new vic();
        } else if (ej.p()) {
            a = new uic();
        } else if (ej.o()) {
            a = new tic();
        } else if (ej.m()) {
            a = new sic();
        } else if (ej.k()) {
            a = new ric();
        } else if (ej.j()) {
            a = new qic();
        } else if (ej.i()) {
            a = new pic();
        } else {
            a = new oic();
        }
    }

    /**
     * 是否包含特殊权限
     */
    public static boolean a(List<String> permissions) {
        // Null and empty lists both give false.
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }
        for (String permission : permissions) {
            if (k(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取被拒绝的权限列表
     */
    public static List<String> b(@NonNull List<String> requestedPermissions,
                                                    @NonNull int[] grantResults) {
        List<String> permissions = new ArrayList<>();
        // Walks the result array and indexes the requested list with the same i, so the list must
        // be at least as long as the array.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                permissions.add(requestedPermissions.get(i));
            }
        }
        return permissions;
    }

    /**
     * 过滤出已经授予的权限
     */
    public static List<String> c(@NonNull Context context, @NonNull List<String> requestedPermissions) {
        // Keeps the requested order and asks a.b once per permission.
        List<String> permissions = new ArrayList<>(requestedPermissions.size());
        for (String permission : requestedPermissions) {
            if (i(context, permission)) {
                permissions.add(permission);
            }
        }
        return permissions;
    }

    /**
     * 获取被授予的权限列表
     */
    public static List<String> d(@NonNull List<String> requestedPermissions,
                                                     @NonNull int[] grantedResults) {
        List<String> permissions = new ArrayList<>();
        // Same index pairing as b, so the two lists split the requests between them.
        for (int i = 0; i < grantedResults.length; i++) {
            if (grantedResults[i] == PackageManager.PERMISSION_GRANTED) {
                permissions.add(requestedPermissions.get(i));
            }
        }
        return permissions;
    }

    /**
     * 列表中是否有任一权限满足 g(activity, permission)
     */
    public static boolean h(@NonNull Activity activity, @NonNull List<String> permissions) {
        for (String permission : permissions) {
            if (g(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否拥有这些权限，空列表返回 false
     */
    public static boolean j(@NonNull Context context, @NonNull List<String> permissions) {
        // An empty list counts as not granted, even though no permission is missing.
        if (permissions.isEmpty()) {
            return false;
        }
        for (String permission : permissions) {
            if (!i(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取权限对应的 Intent
     */
    public static Intent e(@NonNull Context context, @NonNull String permission) {
        return a.c(context, permission);
    }

    /**
     * 检查权限，已授予返回 PERMISSION_GRANTED，否则返回 PERMISSION_DENIED
     */
    public static int f(@NonNull Context context, @NonNull String permission) {
        // Turns the boolean from i into the PackageManager constant.
        return i(context, permission) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }

    public static boolean g(@NonNull Activity activity, @NonNull String permission) {
        return a.a(activity, permission);
    }

    /**
     * 是否已经授予权限
     */
    public static boolean i(@NonNull Context context, @NonNull String permission) {
        return a.b(context, permission);
    }

    /**
     * 是否是特殊权限
     */
    public static boolean k(@NonNull String permission) {
        return gic.e(permission);
    }
}
