/*
 * Signs in through WeChat. One part sends an auth request through the OpenSDK. The other part
 * takes the returned code, exchanges it over HTTP for an access token and open id, and then
 * fetches the user profile. loginWithWechat wraps that chain in an Observable, and subscribers get
 * one WechatUser or an error.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.yingyu.account.thirdparty.WechatUser;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class WechatLogin {

    private static final String WX_URL_AC =
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type" +
                    "=authorization_code";
    private static final String WX_URL_USER_INFO =
            "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s";

    /**
     * The snsapi_userinfo scope asks for the profile permission that the later user-info request
     * needs. The fixed state string comes back with the auth response.
     */
    public static void sendAuthRequest(String appId, boolean isDebug) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "fb_yingyu_wx_login";
        createWxApi(appId, isDebug).sendReq(req);
    }

    /**
     * Each call creates and registers a new API object against the application context.
     */
    public static IWXAPI createWxApi(String appId, boolean isDebug) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(AppRuntime.getInstance().getApplication(), appId,
                isDebug);
        wxapi.registerApp(appId);
        return wxapi;
    }

    /**
     * Runs two blocking HTTP calls in turn on the subscribing thread, so subscribe off the main
     * thread. Every failure is routed to onError: a non-2xx status, a missing token or open id,
     * bad JSON or an IO error.
     */
    public static void fetchWechatUser(final String appId, final String secret, final String code,
                                       ObservableEmitter<WechatUser> emitter) throws Exception {
        try {
            OkHttpClient httpClient = createHttpClient();
            Request accessTokenRequest = new Request.Builder()
                    .url(buildAccessTokenUrl(appId, secret, code))
                    .build();
            // Failed responses are closed before throwing. Successful bodies are read by string(),
            // which consumes them.
            Response accessTokenResponse = httpClient.newCall(accessTokenRequest).execute();
            if (!accessTokenResponse.isSuccessful()) {
                accessTokenResponse.close();
                throw new Exception();
            }
            JSONObject accessTokenJson = new JSONObject(accessTokenResponse.body().string());
            String openId = accessTokenJson.optString("openid");
            String accessToken = accessTokenJson.optString("access_token");
            // optString returns an empty string for an absent key, so this catches both missing
            // and empty values.
            if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(accessToken)) {
                throw new Exception();
            }
            Request userInfoRequest = new Request.Builder()
                    .url(buildUserInfoUrl(accessToken, openId))
                    .build();
            Response userInfoResponse = httpClient.newCall(userInfoRequest).execute();
            if (!userInfoResponse.isSuccessful()) {
                userInfoResponse.close();
                throw new Exception();
            }
            // The raw profile JSON is mapped to WechatUser by JsonUtils, and fields missing from
            // the JSON are not checked here.
            WechatUser user = parseUserInfo(userInfoResponse.body().string());
            emitter.onNext(user);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    public static WechatUser parseUserInfo(String userInfoJson) {
        return JsonUtils.fromJson(userInfoJson, WechatUser.class);
    }

    /**
     * Fills app id, secret and code into the token endpoint template in that order.
     */
    public static final String buildAccessTokenUrl(String appId, String secret, String code) {
        return String.format(WX_URL_AC, appId, secret, code);
    }

    public static final String buildUserInfoUrl(String accessToken, String openId) {
        return String.format(WX_URL_USER_INFO, accessToken, openId);
    }

    /**
     * Builds a new client on each login with 10-second connect, write and read timeouts, so one
     * request can wait up to about 10 seconds at each stage.
     */
    public static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The Observable is cold: each subscription repeats the whole token and profile exchange, and
     * a code generally cannot be used twice.
     */
    public static Observable<WechatUser> loginWithWechat(final String appId, final String secret,
                                                          final String code) {
        return Observable.create(
                emitter -> fetchWechatUser(appId, secret, code, emitter)
        );
    }
}
