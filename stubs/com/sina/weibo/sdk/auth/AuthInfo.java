/*
 * Stand-in for the Weibo share SDK's AuthInfo (com.sina.weibo.sdk.auth, not served): the app key,
 * redirect address and scope the SDK is registered with.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
