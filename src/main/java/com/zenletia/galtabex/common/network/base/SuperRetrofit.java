/*
 * Static helpers that build OkHttp clients and Retrofit instances and send callback-based
 * requests. getOKHttpClient lazily makes one 20-second client, shared by every Retrofit cached per
 * base URL in getRetrofit. sendRequestCall enqueues a Call. For each reply body it updates the
 * server time, hands results to onSuccess on HTTP 200, and otherwise parses the error body as
 * BaseApi, runs handleResponseCode, then calls onError. sCallCache holds pending cacheable calls
 * keyed by callback so that a transport failure is retried once.
 */
package com.zenletia.galtabex.common.network.base;

import android.app.Activity;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.ServerClock;
import com.zenletia.galtabex.account.AccountSession;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.ui.LogoutActivity;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;
import com.zenletia.galtabex.common.network.base.interceptor.HeaderInterceptor;
import com.zenletia.galtabex.common.ui.SplashActivity;
import com.zenletia.galtabex.util.AccountUtils;
import com.zenletia.galtabex.util.ToastUtils;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiHostProvider;

/**
 * 网络请求统一入口
 *
 */
public class SuperRetrofit {

    private static final String TAG = "SuperRetrofit";

    /**
     * Created on the first getOKHttpClient call and shared by every Retrofit in mRetrofiMap.
     */
    private static OkHttpClient mClient;
    /**
     * Keyed by the exact base URL string; one Retrofit is built per distinct string.
     */
    private static HashMap<String, Retrofit> mRetrofiMap = new HashMap<>();
    /**
     * Keyed by callback object, so a second cacheable request using the same callback replaces the
     * earlier entry.
     */
    private static HashMap<ResultCallback, Call> sCallCache = new HashMap<>();

    /**
     * 获得默认的client
     *
     * @return client
     */
    public static OkHttpClient getOKHttpClient() {
        if (mClient == null)
            mClient = createOKHttpClient(20, TimeUnit.SECONDS);
        return mClient;
    }

    /**
     * 根据时间创建okhttpClient
     *
     * @param time 链接超时，读取超时的统一时间
     * @param unit 时间单位
     */
    public static OkHttpClient createOKHttpClient(long time, TimeUnit unit) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The same value is used for connect and read timeouts; the write timeout keeps OkHttp's
        // default.
        builder.connectTimeout(time, unit);
        builder.readTimeout(time, unit);
        // Application interceptors run in the order they are added, so HeaderInterceptor sees the
        // request before LoggingInterceptor.
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(new com.zenletia.galtabex.common.network.base.interceptor.LoggingInterceptor());
        return builder.build();
    }

    /**
     * The reply codes every kc reply is checked for (these calls and the Rx response hook); host gives
     * the screen that the reply is for. True for the codes that end the login.
     */
    public static boolean handleResponseCode(int code, long stime, Callable<Activity> host) throws Exception {
        // Codes 30004/30005 log out, clear the session and open the mall tab.
        // 30007 only records an analytics event. 30017 logs out and opens
        // LogoutActivity unless there is no activity or it is the splash screen.
        switch (code) {
            case 30004:
            case 30005: {
                ToastUtils.show(KcApplicationDelegate.Companion.getContext(), R.string.acty_login_re_login_notice_txt);
                AccountManager.getInstance().logout();
                AccountSession.getInstance().clear();
                // host.call() runs here and may throw, which is why the method declares throws
                // Exception.
                ActivityNavigator.switchTab(host.call(),R.id.mallTab);
                break;
            }
            case 30007: {
                MobclickAgent.onEvent(KcApplicationDelegate.Companion.getContext(), "VerificationCodeFail");
                break;
            }
            case 30017:
                AccountManager.getInstance().logout();
                Activity activity = host.call();
                // The logout above still happens when there is no activity or it is the splash
                // screen; only opening LogoutActivity is skipped.
                if (activity != null && !(activity instanceof SplashActivity)) {
                    LogoutActivity.start(activity, new BaseApi.ErrorInfo(stime));
                }
                break;
        }
        // Returns true for 30004, 30005 and 30017; 30007 and every other code return false.
        return code == 30004 || code == 30005 || code == 30017;
    }

    public static Retrofit getRetrofit() {
        return getRetrofit(ApiHostProvider.backend);
    }

    /**
     * 获得Retrofit单例
     */
    public static Retrofit getRetrofit(String baseUrl) {
        // The first request for a URL builds its Retrofit on the shared default client; later
        // requests reuse it.
        if (!mRetrofiMap.containsKey(baseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(getOKHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new ApiCallAdapterFactory(RxJava2CallAdapterFactory.create()))
                    .baseUrl(baseUrl)
                    .build();
            mRetrofiMap.put(baseUrl, retrofit);
        }
        return mRetrofiMap.get(baseUrl);
    }

    public static ApiService getRequest() {
        // The Retrofit is cached, but create returns a new proxy object on every call.
        return getRetrofit().create(ApiService.class);
    }

    public static ApiService getRequest(String baseUrl) {
        return getRetrofit(baseUrl).create(ApiService.class);
    }

    public static <T extends BaseApi<D>, D> void sendRequestCall(final Call<T> call,
                                                                 final RequestCallback<D> callback) {
        final long startTime = System.currentTimeMillis();
        // Taken just before enqueueing and later passed to ServerClock.calibrate together with the
        // reply's stime.
        final long startElapsed = SystemClock.elapsedRealtime();
        Logger.debug(TAG, startTime + " " + call.request().toString());
        // Only cacheable callbacks are stored, and only stored calls are retried in onFailure.
        if (callback.isCacheable()) {
            sCallCache.put(callback, call);
        }
        Logger.debug(TAG, "sCallCache.size = " + sCallCache.size());
        // 使用enqueue表示使用异步的方式请求网络
        call.enqueue(new Callback<T>() {

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Removed on any HTTP reply, error codes included, so only transport failures lead
                // to a retry.
                sCallCache.remove(callback);
                T data = response.body();
                ResponseBody errorData = response.errorBody();
                if (response != null && response.body() != null) {
                    Logger.debug(TAG, startTime + " code " + response.code() + " " + response.body().getTraceId());
                }
                if (callback == null)
                    return;
                // Only a successful reply has a body, so the server time is updated only from
                // those.
                if (data != null) {
                    AccountUtils.setServerTime(data.getStime());
                    ServerClock.calibrate(data.getStime(), startElapsed);
                }
                // Only exactly 200 counts as success. A 204 has a null errorBody, so
                // errorData.string() throws and the catch reports (500, "").
                if (response.code() == 200) {
                    callback.onSuccess(data.getResults());
                    Logger.debug(TAG, "data.results = " + data.getResults());
                } else {
                    try {
                        // Gson returns null for an empty error body; the next getResponseCode then
                        // throws and ends in the catch with (500, "").
                        BaseApi errData = new Gson().fromJson(errorData.string(), BaseApi.class);
                        if (response != null && response.body() != null) {
                            Logger.error(startTime + " code " + response.code() + " errorcode " + errData.getResponseCode() + " " + errData.getTraceId());
                        }
                        // onError still follows for every code.
                        handleResponseCode(errData.getResponseCode(), errData.getStime(),
                                () -> ((com.exitedcode.supermvp.android.e) callback.getHost().n()).getActivity());
                        callback.onError(errData.getResponseCode(), errData == null ? "" : errData.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (response != null) {
                            Logger.error(startTime + "gson fail code " + response.code() + " body " + (response.body() != null ? response.body() : "null") + " errorbody " + (response.errorBody() != null ? response.errorBody() : "null"));
                        }
                        // Any failure in parsing, host lookup or handleResponseCode ends here. If
                        // handleResponseCode throws, the caller gets (500, "") rather than the
                        // parsed code.
                        callback.onError(500, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Logger.debug(TAG, startTime + " request fail " + t.getMessage());
                // The entry is removed on the first failure. The clone is enqueued with this same
                // Callback, whose entry is now gone, so there is at most one retry; onError below
                // still runs for this first failure.
                Call cachedCall = sCallCache.remove(callback);
                if (cachedCall != null) {
                    // 缓存中的请求失败后重新发起一次
                    cachedCall.clone().enqueue(this);
                }
                if (callback != null)
                    callback.onError(0, t.getMessage());
            }
        });
    }

    /**
     * @param view     界面
     * @param callback 返回信息的回调
     * @param call     请求体
     */
    @Deprecated
    public static <T extends BaseApi<D>, D> void sendRequestCall(final Call<T> call,
                                                                 final com.exitedcode.supermvp.android.d view, final ResultCallback<D> callback) {
        // Wraps the view and callback and marks them non-cacheable, so a transport failure reaches
        // onError without a retry.
        RequestCallback<D> requestCallback = new RequestCallback<>(view, callback);
        requestCallback.setCacheable(false);
        sendRequestCall(call, requestCallback);
    }

    /**
     * 回调函数返回
     */
    public interface ResultCallback<T> {
        /**
         * Receives the results field of a BaseApi reply on HTTP 200.
         */
        void onSuccess(T data);

        /**
         * errorCode is the parsed response code, 500 when the error body cannot be handled, or 0
         * on transport failure.
         */
        void onError(int errorCode, String errorMsg);
    }
}
