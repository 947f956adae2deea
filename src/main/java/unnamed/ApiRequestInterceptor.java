/*
 * OkHttp interceptor. For URLs that ApiUrls.isTikuUrl accepts, it appends shared app and version
 * parameters plus a slide-verification context id. It then passes every request through
 * RequestEncryptionUtil before proceeding. The response goes through SlideVerifyManager.intercept
 * and then handleForceUpdate. The deviceIdEnabled provider is read per request; the version
 * numbers are fixed at construction.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;

import com.vallenix.android.business.common.api.ApcIdManager;
import com.vallenix.android.business.common.request.encryption.RequestEncryptionUtil;
import com.vallenix.android.business.common.security.verification.SlideVerifyManager;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


/**
 * 接口请求时组装公共参数，如：
 * app,version,vendor,av,kav,deviceId
 * <p>
 * 在请求发出前，进行加密
 */
public class ApiRequestInterceptor implements Interceptor {
    /**
     * Sent as av, kav and hav on every decorated URL.
     */
    public final int appVersion;
    public final int kernelVersion;
    public final int hostAppVersion;
    /**
     * Read on each appendParams call, so a consent change applies to the next request without
     * rebuilding the interceptor.
     */
    public final Provider4<Boolean> deviceIdEnabled;

    public ApiRequestInterceptor(int appVersion, int kernelVersion, int hostAppVersion, Provider4<Boolean> deviceIdEnabled) {
        this.appVersion = appVersion;
        this.kernelVersion = kernelVersion;
        this.hostAppVersion = hostAppVersion;
        this.deviceIdEnabled = deviceIdEnabled;
    }

    /**
     * Returns the encoded query with no leading question mark. With deviceIdEnabled false, the
     * device id is left out and agreeprivacy=0 is sent instead. cquiz is added only when isTikuUrl
     * is true.
     */
    public static String buildQuery(int appVersion, int kernelVersion, int hostAppVersion, boolean deviceIdEnabled, boolean isTikuUrl) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendQueryParameter("version", FbAppConfig.getInstance().getVersionName())
                .appendQueryParameter("vendor", FbAppConfig.getInstance().getChannel())
                .appendQueryParameter("app", FbAppConfig.getInstance().getAppName())
                .appendQueryParameter("av", String.valueOf(appVersion))
                .appendQueryParameter("kav", String.valueOf(kernelVersion))
                .appendQueryParameter("hav", String.valueOf(hostAppVersion))
                .appendQueryParameter("apcid", String.valueOf(ApcIdManager.INSTANCE.getApcId()));
        if (deviceIdEnabled) {
            uriBuilder.appendQueryParameter("deviceId", EnvConfig.getInstance().getDeviceId());
        } else {
            uriBuilder.appendQueryParameter("agreeprivacy", "0");
        }

        if (isTikuUrl) {
            uriBuilder.appendQueryParameter("cquiz", String.valueOf(QuizSettings.getInstance().getCquizValue()));
        }

        return uriBuilder.build().getQuery();
    }

    /**
     * Returns true only when the user is logged in, forcetype is 1 or 2, the top activity is an
     * FbActivity, and the status is outside 2xx. A missing header reads as 0, and an unparsable
     * one leaves forceType at 0; both return false. A 2xx response still gets the dialog but
     * returns false.
     */
    public final boolean handleForceUpdate(Response response) {

        if (!UserSession.getInstance().isLoggedIn()) {
            return false;
        }

        int forceType = 0;
        try {
            forceType = Integer.valueOf(response.header("forcetype", "0"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (forceType != 1 && forceType != 2) {
            // 非强更码
            return false;
        }

        Activity lastActivity = ActivityUtils.getTopActivity();
        if (lastActivity == null) {
            return false;
        }

        if (!(lastActivity instanceof FbActivity)) {
            return false;
        }

        FbActivity activity = (FbActivity) lastActivity;

        final int type = forceType;
        // runOnUiThread puts the dialog on the main thread whichever thread runs the interceptor.
        activity.runOnUiThread(() -> showForceDialog(type, activity));

        return response.code() < 200 || response.code() >= 300;
    }

    public static void showForceDialog(int forceType, FbActivity activity) {
        if (2 == forceType) {
            TouristLoginManager.showLoginDialog(activity);
        } else {
            TouristLoginManager.showLogin(activity);
        }
    }

    public static String buildDefaultQuery(final boolean deviceIdEnabled, final boolean isTikuUrl) {
        return buildQuery(109, 102, 108, deviceIdEnabled, isTikuUrl);
    }

    public String appendParams(String url) {
        // A plain substring test, separate from ApiUrls.isTikuUrl. Example: /a?b=1 becomes
        // /a?b=1&version=..., while /a becomes /a?version=....
        final boolean isTikuUrl = url.contains("tiku.");
        final String query = buildQuery(appVersion, kernelVersion, hostAppVersion, deviceIdEnabled.get(), isTikuUrl);
        return url.contains("?")
                ? (url + "&" + query)
                : (url + "?" + query);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        //应用层处理添加apcid、deviceId等
        String modifiedUrl = request.url().toString();
        Request modifiedRequest;
        // Parameters are added before encryption so encryptRequest receives the final URL; other
        // URLs reach it unchanged.
        if (ApiUrls.isTikuUrl(modifiedUrl)) {
            modifiedUrl = appendParams(modifiedUrl);
            modifiedUrl = SlideVerifyManager.instance.appendContextIdToUrl(modifiedUrl, request.url());
            modifiedRequest = request.newBuilder().url(modifiedUrl).build();
        } else {
            modifiedRequest = request;
        }

        // 请求加密
        final Request newRequest = RequestEncryptionUtil.encryptRequest(modifiedRequest);

        // The later steps work on whatever SlideVerifyManager.intercept returns, not on this raw
        // result.
        Response response = chain.proceed(newRequest);
        // 滑动验证码检验逻辑
        response = SlideVerifyManager.instance.intercept(chain, response);
        // 处理强更
        handleForceUpdate(response);
        return response;
    }
}
