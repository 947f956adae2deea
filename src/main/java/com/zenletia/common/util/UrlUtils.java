package com.zenletia.common.util;

import android.net.Uri;

import java.util.Map;
import unnamed.ApiHostProvider;

/**
 * Addresses of the kc server's pages.
 */
public class UrlUtils {

    /** The kc server, the base address of its API (KCSuperRetrofit): the app.backend setting. */
    private static final String HOST = ApiHostProvider.backend;

    /** The page at path under host (an outside site), with params (may be null) as its query. */
    public static String buildUrl(String host, String path, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(host + path).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build().toString();
    }

    /** The page at path on the kc server, with params (may be null) as its query. */
    public static String buildUrl(String path, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(HOST + path).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build().toString();
    }
}
