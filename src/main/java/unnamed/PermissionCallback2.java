/*
 * Callback with two no-argument outcomes: onDenied and onGranted.
 */
package unnamed;

public interface PermissionCallback2 {
    void onDenied();

    void onGranted();
}
