/*
 * Keeps process-wide Weibo SDK state: the AuthInfo, a token and an installed flag. install stores
 * the AuthInfo at once, configures WeiboSsoSdk with the app key and fixed settings, and registers
 * a callback; only when that callback gets a non-null response are the token set, installed marked
 * and the caller's callback told. getAuthInfo and getToken throw until then, even though authInfo
 * is already stored. isWeiboInstalled separately checks whether a Weibo client answers the SDK
 * identity service intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.weibo.ssosdk.WeiboSsoSdk;

import java.util.List;

/**
 * 注意：调用getAuthInfo()、getToken()前必须先调用install()方法初始化。
 */
public final class WeiboSdkManager {
    public static boolean installed;
    public static AuthInfo authInfo;
    public static String token;

    public static void checkInstalled() {
        if (!installed) {
            throw new RuntimeException("please init sdk before use it. Wb.install()");
        }
    }

    public static void install(Context context, AuthInfo authinfo,
                               final AuthCallback callback, nbf lsn) {
        // Returns at once only after a successful response; calls made before one arrives repeat
        // the whole setup, since installed is set only in the callback.
        if (installed) {
            return ;
        }

        // A null authinfo throws before any static state changes.
        if (authinfo == null) {
            throw new RuntimeException("authInfo must not be null.");
        }
        authInfo = authinfo;
        String appKey = authinfo.getAppKey();
        WeiboSsoConfig settings = new WeiboSsoConfig();
        settings.m(context.getApplicationContext());
        settings.l(appKey);
        settings.n("1478195010");
        settings.q("1000_0001");
        settings.p(false);
        settings.o(false);
        WeiboSsoSdk.j(settings);
        try {
            WeiboSsoSdk.i().m(new com.weibo.ssosdk.a() {

                @Override
                public final void a(WeiboSsoSdk.d response) {
                    // A null response is ignored: installed stays false and the caller's callback
                    // is never told.
                    if (response == null)
                        return;

                    try {
                        // The token is set before installed is marked, so getToken never passes
                        // its check while the token is still unset.
                        setToken(response.a());
                        markInstalled();
                        if (callback != null) {
                            callback.b();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.a(e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.a(e);
            }
        }
    }

    public static boolean isWeiboInstalled(Context context) {
        String[] packets = new String[] { "com.sina.weibo", "com.sina.weibog3" };
        // The two package names are tried in order; the first that resolves a service gives true.
        for (String packetName : packets) {
            Intent intent = new Intent("com.sina.weibo.action.sdkidentity");
            intent.setPackage(packetName);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // A null context skips every check, so the method returns false.
            if (context != null) {
                List<ResolveInfo> list = context.getPackageManager()
                        .queryIntentServices(intent, 0);
                if (list != null && !list.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取微授权信息
     */
    public static AuthInfo getAuthInfo() {
        checkInstalled();
        return authInfo;
    }

    /**
     * 获取当前的Token
     */
    public static String getToken() {
        checkInstalled();
        return token;
    }

    /**
     * 设置Token
     */
    public static String setToken(String token) {
        WeiboSdkManager.token = token;
        return token;
    }

    /**
     * 标记SDK已初始化
     */
    public static boolean markInstalled() {
        installed = true;
        return true;
    }

}
