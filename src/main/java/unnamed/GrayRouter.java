/*
 * Opens a page either on its gray route or on the legacy route, and logs which branch was used.
 * routeByGray decides with isGrayRoute and runs the caller's displayer for the gray branch.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.log.logback.ExternalMarker;

public class GrayRouter {

    /**
     * Always writes to the logger with a marker carrying the branch and gray key, and also to
     * logcat when app logging is enabled.
     */
    public static void logRoute(ApiRequest request, String branch, String grayKey) {
        Logs.logger.debug(
                ExternalMarker.create("gray_router", "method", branch, "name", grayKey),
                request.getUrl());
        if (FbAppConfig.getInstance().isLogEnabled()) {
            Log.e("GrayRouter", String.format("uri=%s,method=%s,name=%s", request.getUrl(), branch, grayKey));
        }
    }

    public static boolean routeByGray(
            Context context,
            Bundle bundle,
            String grayKey,
            RouteLauncher launcher,
            ApiRequest request,
            Provider4<Boolean> displayer) {
        // The branch is logged after the route call, whichever branch runs.
        if (isGrayRoute(grayKey, bundle)) {
            boolean result = displayer.get();
            logRoute(request, "gray", grayKey);
            return result;
        }

        boolean result = routeLegacy(context, launcher, request);
        logRoute(request, "legacy", grayKey);
        return result;
    }

    public static boolean routeLegacy(Context context, RouteLauncher launcher, ApiRequest request) {
        Uri uri = Uri.parse(request.getUrl());
        // Prefixes the path and keeps the rest of the URI, so "/question/detail" becomes
        // "/legacy/question/detail".
        Uri uriLegacy = uri.buildUpon().path("/legacy" + uri.getPath()).build();
        // The new request carries over the request code, callback, animations and intent flags.
        return Router.getInstance()
                .open(context, launcher, new ApiRequest.Builder()
                        .setUrl(uriLegacy.toString())
                        .setRequestCode(request.getRequestCode())
                        .setCallback(request.getCallback())
                        .setTransitionAnimation(request.getEnterAnim(), request.getExitAnim())
                        .setIntentFlags(request.getIntentFlags())
                        .build());
    }

    public static boolean isNotLegacyRequested(Bundle bundle) {
        // Boolean.parseBoolean accepts "true" in any letter case; a missing bundle, a missing key
        // or any other text gives false.
        return bundle != null && Boolean.parseBoolean(bundle.getString("notLegacy"));
    }

    public static boolean isGrayEnabled(String grayKey) {
        return AppUpgradeManager.getInstance().isIncludedInGray(grayKey);
    }

    public static boolean isGrayRoute(String grayKey, Bundle bundle) {
        return isNotLegacyRequested(bundle) || isGrayEnabled(grayKey);
    }
}
