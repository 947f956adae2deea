/*
 * Tells whether the app may draw overlay windows, and builds the Intent that opens the matching
 * settings screen. Both methods branch on the SDK level first; below M, the Intent builder also
 * branches on which settings apps RomDetector finds. Most branches merge a vendor-specific intent
 * with the app-details intent through IntentUtils.mergeIntents, and the app-details intent alone
 * is the final fallback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

public final class OverlayPermissionIntents {

    /**
     * 判断用户是否已授予悬浮窗权限
     */
    public static boolean canDrawOverlays(@NonNull Context context) {
        if (SdkLevel.isAtLeastM()) {
            return Settings.canDrawOverlays(context);
        } else if (SdkLevel.supportsAppOps()) {
            // Below M, the check goes through PermissionUtil.checkOp with the op name and the
            // numeric code 24, but only when SdkLevel reports app-ops support.
            return PermissionUtil.checkOp(context, "OP_SYSTEM_ALERT_WINDOW", 24);
        }
        // With no way to check, the permission is assumed to be granted.
        return true;
    }

    /**
     * 返回打开悬浮窗权限设置页的 Intent
     */
    public static Intent getOverlayPermissionIntent(@NonNull Context context) {
        if (SdkLevel.isAtLeastM()) {
            // Recent SDKs whose security center is present and reported as optimized use the
            // security center's permission screen, merged with app details.
            if (SdkLevel.isRecentSdk() && RomDetector.hasSecurityCenter() && RomDetector.isSecurityCenterOptimized()) {
                return IntentUtils.mergeIntents(SettingsIntents.securityCenterPermissions(context),
                        SettingsIntents.appDetails(context));
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(PermissionUtil.getPackageUri(context));
                // The standard overlay-settings screen is used only if some activity resolves it;
                // otherwise the app-details intent is returned.
                if (PermissionUtil.canResolve(context, intent)) {
                    return intent;
                }
                return SettingsIntents.appDetails(context);
            }
        } else if (RomDetector.hasLegacyOverlayManager()) {
            return IntentUtils.mergeIntents(SettingsIntents.legacyOverlayManager(context),
                    SettingsIntents.appDetails(context));
        } else if (RomDetector.hasSecurityCenter()) {
            // When the security center is not reported as optimized, null is passed as the first
            // intent.
            return IntentUtils.mergeIntents(RomDetector.isSecurityCenterOptimized() ?
                            SettingsIntents.securityCenterOverlay(context) : null,
                    SettingsIntents.appDetails(context));
        } else if (RomDetector.hasPermissionCenter()) {
            return IntentUtils.mergeIntents(SettingsIntents.permissionCenter(context),
                    SettingsIntents.appDetails(context));
        } else if (RomDetector.hasPrivacyManager()) {
            return IntentUtils.mergeIntents(SettingsIntents.privacyManager(context),
                    SettingsIntents.appDetails(context));
        } else if (RomDetector.hasPhoneManager()) {
            return IntentUtils.mergeIntents(SettingsIntents.phoneManager(context),
                    SettingsIntents.appDetails(context));
        } else {
            return SettingsIntents.appDetails(context);
        }
    }

}
