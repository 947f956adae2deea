package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the account module's pages by route: the login pages, home, and the privacy documents in
 * the in-app browser.
 */
public class WebLinkOpener {

    /**
     * The verification login page, the entry of logging in; in tourist mode it opens with the
     * tourist animations. The caller may add parameters to the request.
     */
    public static void open(Activity activity, boolean touristMode, java.util.function.Function<ApiRequest.Builder, ApiRequest.Builder> extraParams) {
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl("/login/verification")
                .putParam("useTouristAnim", touristMode);
        Router.getInstance().open(activity, extraParams.apply(builder).build());
    }

    /**
     * Starts logging in anew, through the login router.
     */
    public static void open(Activity activity) {
        Router.getInstance().open(activity, "/login/router");
    }

    /**
     * The password login page, opened from the page named by from.
     */
    public static void open(Activity activity, String from) {
        openPasswordLogin(activity, from);
    }

    public static void openPasswordLogin(Activity activity, String from) {
        Router.getInstance().open(activity, "/login/password?from=" + Uri.encode(from));
    }

    public static void openVerifyLogin(Activity activity) {
        Router.getInstance().open(activity, "/login/verification");
    }

    public static void openLoginEntry(Activity activity) {
        Router.getInstance().open(activity, "/login/select");
    }

    public static void openHome(Activity activity) {
        Router.getInstance().open(activity, "/home");
    }

    /**
     * A locked account is unlocked by retrieving the password.
     */
    public static void openAccountLocked(Activity activity, boolean locked) {
        Router.getInstance().open(activity, "/account/login/password/retrieve?locked=" + locked);
    }

    public static void openPrivacyPolicy(Context context) {
        openBrowser(context, WebUrls.getPrivacyUrl());
    }

    public static void openUserAgreement(Context context) {
        openBrowser(context, WebUrls.getUserAgreementUrl());
    }

    public static void openPrivacySummary(Context context) {
        openBrowser(context, WebUrls.getPrivacySmallUrl());
    }

    public static void openBrowser(Context context, String url) {
        Router.getInstance().open(context, "/browser?url=" + Uri.encode(url));
    }

    /**
     * The string extras of the page's intent, as route parameters arrive.
     */
    public static Map<String, String> parseParams(Intent intent) {
        Map<String, String> params = new HashMap<>();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return params;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null) {
                params.put(key, String.valueOf(value));
            }
        }
        return params;
    }
}
