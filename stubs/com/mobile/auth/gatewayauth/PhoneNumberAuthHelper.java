// Stands in for com.mobile.auth.gatewayauth.PhoneNumberAuthHelper of the Aliyun phone-number one-tap login SDK (com.mobile.auth, not served): a plain sign-in
// stand-in; asking for a login token always fails, so the app's own login pages are used.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** One-tap login: no carrier login is available here, so every token request fails with the SDK's failure JSON. */
public class PhoneNumberAuthHelper {
    /** The SDK's code for "the one-tap login is not available". */
    private static final String NOT_AVAILABLE = "{\"code\":\"600011\",\"msg\":\"one-tap login not available\"}";
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(listener);
        } else if (listener != null) {
            instance.listener = listener;
        }
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        TokenResultListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onTokenFailed(NOT_AVAILABLE));
        }
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }
}
