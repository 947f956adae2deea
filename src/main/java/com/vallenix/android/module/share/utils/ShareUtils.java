/*
 * Helpers for building share links and labels. appendShareToken asks a remote service for a share
 * token and appends it to the ShareInfo's native URL as a "token" parameter. appendShowQr adds a
 * "showqr" flag to a URL. getShareTypeName folds channel ids into platform labels. ShareToken is
 * the response data for the token request, and RequestBody is the payload sent with it.
 */
package com.vallenix.android.module.share.utils;

import android.text.TextUtils;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.network.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import unnamed.ServiceLocator8;
import unnamed.UrlEncoder;

public class ShareUtils {
    /**
     * Mutates and returns the same ShareInfo; blockingFirst blocks the calling thread until the
     * service emits. An empty native URL returns at once without any request.
     */
    public static ShareInfo appendShareToken(String urlFormat, ShareInfo shareInfo, RequestBody requestBody)
            throws ApiException {
        if (TextUtils.isEmpty(shareInfo.getNativeUrl())) {
            return shareInfo;
        }

        try {
            ShareToken shareToken = ServiceLocator8.provideService().getShareToken(urlFormat, requestBody).blockingFirst();
            shareInfo.setNativeUrl(
                    UrlEncoder.appendParam(shareInfo.getNativeUrl(), "token", shareToken.getSharedId())
            );
        } catch (Exception e) {
            // Any failure is rethrown as ApiException, and the URL is left unchanged because
            // setNativeUrl runs only after the token arrives.
            throw new ApiException(e);
        }

        return shareInfo;
    }

    public static String appendShowQr(String url, boolean showQr) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // An empty or null URL is returned as is; otherwise, for example, true appends showqr with
        // the value "true".
        return UrlEncoder.appendParam(url, "showqr", String.valueOf(showQr));
    }

    /**
     * Ids 2 and 3 share one label, as do 0 and 1; 5, 100 and any unknown id get the default label.
     */
    public static String getShareTypeName(int shareType) {
        switch (shareType) {
            case 2:
            case 3:
                return "QQ";
            case 0:
            case 1:
                return "微信";
            case 4:
                return "微博";
            case 6:
                return "小红书";
            default:
                return "应用";
        }
    }

    public static class ShareToken extends BaseData {
        private String sharedId;

	    public String getSharedId() {
	    	return sharedId;
	    }
    }

    public static class RequestBody extends BaseData {
        private final int type;
        private final Map<String, Long> param = new HashMap<>();

        public RequestBody(int type) {
            this.type = type;
        }

        /**
         * Returns this so calls can be chained; adding an existing key overwrites the earlier
         * value.
         */
        public RequestBody add(String key, long value) {
            param.put(key, value);
            return this;
        }
    }
}
