package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

/**
 * The pages the cet settings screen opens. The account pages go by the same routes as the cet
 * app's AppRouter2 (about, password reset, account verification before a phone change); the
 * third-party SDK list is the web page the main settings screen opens for the same entry.
 */
public final class SettingPages {

    private SettingPages() {
    }

    public static void openAbout(Context context) {
        Router.getInstance().open(context, "/about");
    }

    public static void openEditPassword(Context context) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/account/password/reset")
                .putParam("isShowSimplePasswordTip", Boolean.FALSE)
                .build());
    }

    /** A phone change starts by verifying the account, which then opens the phone reset page. */
    public static void openEditPhone(Context context, int requestCode) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/account/user/verify_account")
                .setRequestCode(requestCode)
                .build());
    }

    public static void openThirdSdkList(Context context) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("url", WebUrls.getSdkUrl())
                .build());
    }

    /**
     * No in-app notification setting page stands in the tree: this opens the system's notification
     * settings of this app (its details page before Android 8).
     */
    public static void openMessageNotify(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(android.net.Uri.parse("package:" + context.getPackageName()));
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
