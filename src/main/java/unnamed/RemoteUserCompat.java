/*
 * Identifies a remote media-session user by package, pid and uid, stored in an impl picked by API
 * level: ey9 on API 28 and up, fy9 below. equals and hashCode both defer to impl, so two instances
 * are equal exactly when their impls are.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.util.Objects;

public final class RemoteUserCompat {
    public dy9 impl;

    public RemoteUserCompat(@NonNull String packageName, int pid, int uid) {
        // A null package throws NullPointerException with this message, and an empty one throws
        // IllegalArgumentException. impl is built only for a non-empty package.
        Objects.requireNonNull(packageName, "package shouldn't be null");
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName should be nonempty");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this.impl = new ey9(packageName, pid, uid);
            } else {
                this.impl = new fy9(packageName, pid, uid);
            }

        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof RemoteUserCompat) ? false : this.impl.equals(((RemoteUserCompat) other).impl);
        }
    }

    @RequiresApi(28)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public RemoteUserCompat(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        // The package read from the platform object goes through the same null and empty checks
        // before impl is built from the whole object.
        String packageName = ey9.a(remoteUserInfo);
        Objects.requireNonNull(packageName, "package shouldn't be null");
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName should be nonempty");
        } else {
            this.impl = new ey9(remoteUserInfo);
        }
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }
}
