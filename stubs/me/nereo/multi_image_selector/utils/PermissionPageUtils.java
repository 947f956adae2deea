// Stands in for me.nereo.multi_image_selector.utils.PermissionPageUtils of MultiImageSelector (me.nereo
// multi_image_selector, not served). Only openPermissionPage, which the kc app's splash screen calls.
package me.nereo.multi_image_selector.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system page where the user grants this app's permissions. */
public class PermissionPageUtils {
    /** The request code the page is opened with; the caller's onActivityResult checks for it. */
    public static final int REQUEST_PERMISSION_PAGE = 28377;

    public static void openPermissionPage(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_PERMISSION_PAGE);
    }
}
