/*
 * Runs one WeChat sign-in attempt for a course. On creation it sends an auth request, then waits
 * for the auth result as a broadcast registered in getBroadcastRegistry. A zero error code hands
 * the code to loginWithWechatCode, which exchanges it for a WechatUser and reports that user's
 * profile to the server through bindWechatUser. A successful report goes back out as a local
 * broadcast carrying the user, and any failure shows a toast. Both outcomes finish the activity,
 * so it lives for a single attempt.
 */
package com.vallenix.android.yingyu.account.thirdparty;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.BroadcastRegistry;
import unnamed.LaunchConfig;
import unnamed.ToastUtils2;
import unnamed.WechatLogin;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The tiCourse path segment of this route fills the field below and selects the server base URL
 * for the bind report.
 */
@Route("/{tiCourse}/wechat/auth")
public class WechatAuthActivity extends BaseActivity {

    /**
     * Injected from the route; it must be set before bindWechatUser runs, since createApi builds
     * the URL from it.
     */
    @PathVariable
    public String tiCourse;

    /**
     * Stands for a user whose bind report failed, as the zip in bindWechatUser may not return null.
     */
    private static final WechatUser UNBOUND = new WechatUser();

    @Override
    public int getLayoutId() {
        // Returns 0, so no layout resource id is supplied; the activity only drives the auth flow.
        return 0;
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Keeps the parent's registrations and adds the auth-result action, so it is delivered to
        // onBroadcast below.
        return super.getBroadcastRegistry()
                .add("yingyu.login.wx.auth", this);
    }

    /**
     * Shows an "authorization failed" toast and closes; reached on a nonzero auth error code, an
     * API error, or an UNBOUND result.
     */
    public final void onAuthFailed() {
        ToastUtils2.show8("授权失败");
        finish();
    }

    public final void onAuthSucceeded(WechatUser user) {
        // Listeners read the user from the "key.wechat.user" extra; LocalBroadcastManager keeps
        // this broadcast inside the app process.
        Intent data = new Intent("yingyu.login.wx.user.info");
        data.putExtra("key.wechat.user", user);
        LocalBroadcastManager.getInstance(this).sendBroadcast(data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the auth request right away; its outcome comes back later as the
        // "yingyu.login.wx.auth" broadcast, not as a return value.
        WechatLogin.sendAuthRequest(LaunchConfig.getInstance().getPrimaryUrl(), LaunchConfig.getInstance().isEnabled());
    }

    public final void loginWithWechatCode(String code) {
        // The explicit <WechatUser> witness is needed because bindWechatUser returns a raw
        // ObservableSource. Network work runs on the io scheduler and results arrive on the main
        // thread, where the callbacks show toasts and finish the activity.
        WechatLogin.loginWithWechat(LaunchConfig.getInstance().getPrimaryUrl(), LaunchConfig.getInstance().getSecondaryUrl(), code)
                .<WechatUser>flatMap(this::bindWechatUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<WechatUser>(this) {
                    @Override
                    public void handleApiException(ApiException e) {
                        // The parent's handling runs first, then the attempt ends as a failure.
                        super.handleApiException(e);
                        onAuthFailed();
                    }

                    @Override
                    public void onData(WechatUser data) {
                        // UNBOUND means the bind report failed in bindWechatUser, so it
                        // counts as an auth failure.
                        if (data == UNBOUND) {
                            onAuthFailed();
                        } else {
                            onAuthSucceeded(data);
                        }
                    }
                });
    }

    /**
     * 上报微信用户信息，上报成功时返回该用户，否则返回 UNBOUND
     */
    private ObservableSource bindWechatUser(WechatUser user) throws Exception {
        // Wraps the user so zip can pair it with the bind response and pass it through unchanged.
        Observable<WechatUser> observable = Observable.just(user);

        Observable<BaseRsp<Boolean>> func = WechatApiProvider.createApi(tiCourse)
                .bindWechatUser(user.getOpenId(),
                        user.getNickName(),
                        user.getHeadImgUrl());

        // zip emits only once both sources have emitted, so the user is passed on only after the
        // bind report has answered.
        return Observable.zip(
                observable,
                func,
                (user1, rsp) -> {
                    // A failed response or a false data value maps to UNBOUND; only a success
                    // carrying true passes the user on.
                    if (!rsp.isSuccess() || !rsp.getData()) {
                        return UNBOUND;
                    }
                    return user1;
                });
    }

    @Override
    public void onBroadcast(Intent intent) {
        String action = intent.getAction();
        // Only the action registered in getBroadcastRegistry is handled here; any other action
        // goes to the parent handler.
        if (action.equals("yingyu.login.wx.auth")) {
            // 授权返回结果
            int errCode = intent.getIntExtra("key.wechat.auth.errcode", 0);
            String code = intent.getStringExtra("key.wechat.auth.code");
            // A missing error-code extra reads as the default 0, so that case also counts as
            // success and passes the code on.
            if (errCode == 0) {
                loginWithWechatCode(code);
            } else {
                onAuthFailed();
            }
        } else {
            super.onBroadcast(intent);
        }
    }

}
