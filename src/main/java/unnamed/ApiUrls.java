/*
 * Builds the API URLs and host patterns the app uses, choosing between a test and a production
 * host by FbAppConfig's dev-server flag each time. Most helpers are static and build on one
 * another: getAndroidUrl and the image URLs rest on getAndroidBaseUrl, which rests on
 * getBaseUrlWithPort and getHost2. getBaseUrl and buildAndroidUrl instead read the host stored on
 * the shared instance through setHost, so a stored host reaches only those two. isTikuUrl checks a
 * URL's host against the pattern for the current mode.
 */
package unnamed;

import android.net.Uri;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.util.RegUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class ApiUrls {

    public static final String PRODUCTION_HOST = ApiHostProvider.host("tiku.", ApiHosts.prodDomain);
    public static final String TEST_HOST = ApiHostProvider.host("tiku.", ApiHosts.testDomain);

    /**
     * Dots are escaped so they match literally. The optional leading "(.+\.)?" and trailing "$" let
     * String.matches, which must match the whole host, accept the domain itself or any subdomain
     * of it, such as the "tiku." host.
     */
    public static final String PRODUCTION_HOST_PATTERN = "(.+\\.)?" + ApiHosts.prodDomain.replaceFirst(":\\d+$", "").replace(".", "\\.") + "$";
    /**
     * The port suffix is cut from the domain before escaping because URL.getHost, which these
     * patterns are matched against, never includes a port.
     */
    public static final String TEST_HOST_PATTERN = "(.+\\.)?" + ApiHosts.testDomain.replaceFirst(":\\d+$", "").replace(".", "\\.") + "$";

    public String host;

    public static ApiUrls api;

    /**
     * Created on first call and returned on every later one; its host field starts null, so
     * getBaseUrl uses its defaults until setHost runs.
     */
    public static ApiUrls getInstance() {
        if (api == null) {
            synchronized (ApiUrls.class) {
                if (api == null) {
                    api = new ApiUrls();
                }
            }
        }
        return api;
    }

    public static String getHost2() {
        if (FbAppConfig.getInstance().isDevServer()) {
            return TEST_HOST;
        } else {
            return PRODUCTION_HOST;
        }
    }

    public static String getAndroidUrl(String path) {
        return getAndroidBaseUrl() + "/" + path;
    }

    public static String getAndroidBaseUrl() {
        return getBaseUrlWithPort() + "/android";
    }


    public static int getPort() {
        return 80;
    }

    public static String getUploadUrl() {
        return String.format("%s/ape-images/user/upload", getAndroidBaseUrl());
    }

    public static String getUserImageUrl(String path) {
        return String.format("%s/ape-images/user/%s", getAndroidBaseUrl(), path);
    }

    public static String getBaseUrlWithPort() {
        // getPort is fixed at 80, so this branch is always taken and the URL carries no port.
        if (getPort() == 80) {
            return ApiHostProvider.getScheme() + getHost2();
        }

        return ApiHostProvider.getScheme() + getHost2() + ":" + getPort();
    }

    /**
     * Unlike getAndroidUrl, this starts from getBaseUrl, so a host stored through setHost is used;
     * the result is base + "/android/" + pathEnd.
     */
    public static String buildAndroidUrl(String pathEnd) {
        return String.format("%s/%s/%s", getBaseUrl(), "android", pathEnd);
    }

    public static String getBaseUrl() {
        String host = getInstance().host;

        // With no host set, production falls back to the "static." host rather than PRODUCTION_HOST,
        // unlike getHost2.
        if (CollectionUtils.isEmpty(host)) {
            if (FbAppConfig.getInstance().isDevServer()) {
                host = TEST_HOST;
            } else {
                host = ApiHostProvider.host("static.", ApiHosts.prodDomain);
            }
        }

        return ApiHostProvider.getScheme() + host;
    }

    public static boolean isTikuUrl(String url) {
        String host;
        if (FbAppConfig.getInstance().isDevServer()) {
            host = TEST_HOST_PATTERN;
        } else {
            host = PRODUCTION_HOST_PATTERN;
        }
        return hostMatches(url, host);
    }

    /**
     * A URL that the URL class rejects as malformed prints its trace and yields false;
     * String.matches needs the whole host to match the pattern.
     */
    public static boolean hostMatches(String url, String pattern) {
        try {
            URL url0 = new URL(url);
            return url0.getHost().matches(pattern);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /** The captcha image for a login account: by email or by phone, as the account reads. */
    public static String getCaptchaUrl(String account) {
        String loginType = RegUtils.getAccountType(account) == RegUtils.AccountType.EMAIL ? "email" : "phone";
        // The account is encoded with Uri.encode so characters such as @ or + stay one query
        // value.
        return String.format("%s/android/verify/getCodeImage?%s=%s", ApiHosts.loginHost, loginType, Uri.encode(account));
    }
}
