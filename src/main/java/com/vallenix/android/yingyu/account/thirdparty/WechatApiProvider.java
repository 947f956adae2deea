/*
 * Builds a WechatApi client whose base URL joins host, API path, "/android/" and the course key,
 * in that order.
 */
package com.vallenix.android.yingyu.account.thirdparty;

import unnamed.ApiHostProvider;
import unnamed.ApiPathProvider;
import unnamed.ServiceProvider;

public final class WechatApiProvider {

    public static WechatApi createApi(String tiCourse) {
        // For example, host "h", path "/p" and course "x" give the prefix "h/p/android/x/"; the
        // trailing slash lets relative paths append.
        String prefix = String.format("%s%s/android/%s/",
                ApiHostProvider.getHost(),
                ApiPathProvider.getPath(),
                tiCourse);
        return ServiceProvider.getDefault().getService(prefix, WechatApi.class);
    }
}
