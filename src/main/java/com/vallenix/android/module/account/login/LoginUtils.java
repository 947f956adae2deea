/*
 * Static helpers for the login pages: saving privacy consent, tourist login, post-login
 * navigation, the assistant entrance, a lifecycle hook for the auth SDK's activities, login event
 * logging, and building password-login parameters. Tourist login chains the tourist request, then
 * a blocking tourist-config initialisation on the io thread, and then a main-thread observer that
 * saves the tourist account and navigates. The loading dialog is dismissed in the observer's
 * onFinish.
 */
package com.vallenix.android.module.account.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo;
import com.vallenix.android.business.common.model.User;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.util.RegUtils;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.login.tourist.TouristInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.ApiRequest;
import unnamed.CoursePopupApi;
import unnamed.JfApiClient;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.RsaUtils;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpCache;
import unnamed.StatusBarUtils;
import unnamed.StringUtils5;
import unnamed.TouristConfigApi;
import unnamed.Tracker;
import unnamed.UserSession;

public class LoginUtils {

    public static void setPrivacyChecked(boolean checked) {
        // Saved under the module.account namespace; quickLogin sets it to true before exchanging
        // its token.
        SpCache.put2(
                "module.account",
                "key_login_privacy_checked",
                checked
        );
    }

    public static void loginAsTourist(FbActivity activity, boolean navRegisterSubject) {
        // observeOn(io) comes before flatMap so the blocking call inside fetchTouristInfo runs off
        // the main thread. The second observeOn returns the observer to the main thread for
        // session and UI work.
        activity.getDialogManager().show2(activity, "");
        JfApiClient
                .getJfApiService()
                .touristLogin("")
                .observeOn(Schedulers.io())
                .flatMap(rsp -> fetchTouristInfo(rsp))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<TouristInfo>() {
                    @Override
                    public void onApiData(@NonNull TouristInfo touristInfo) {
                        UserSession.getInstance().setTouristAccount(
                                touristInfo.getUserId(), touristInfo.getTouristToken()
                        );
                        navigateAfterLogin(activity, navRegisterSubject);
                    }

                    @Override
                    public void onFinish() {
                        activity.getDialogManager().dismissCurrent();
                    }
                });
    }

    public static void navigateAfterLogin(FbActivity activity, boolean registerSelectSubject) {
        // true opens subject registration; false hands the activity to
        // AppRuntime.onActivityChanged.
        if (registerSelectSubject) {
            Router.getInstance().open(activity, "/register/selectSubject");
        } else {
            AppRuntime.getInstance().onActivityChanged(activity);
        }
    }

    public static void loadAssistantEntrance(FbActivity activity, String tiCourseSetsStr, String quizIdsStr) {
        // Both strings must be non-empty for either to be sent; otherwise the request carries an
        // empty map.
        activity.getDialogManager().show2(activity, "");
        Map<String, String> params = new HashMap<>();
        if (!StringUtils5.isEmpty(tiCourseSetsStr)
                && !StringUtils5.isEmpty(quizIdsStr)) {
            params.put("tiCourseSetsStr", tiCourseSetsStr);
            params.put("quizIdsStr", quizIdsStr);
        }
        CoursePopupApi.getInstance()
                .getAssistantEntrance("18", params)
                .subscribe(
                        new ApiObserverNew<BaseRsp<AssistantEntranceInfo>>(activity) {
                            @Override
                            public void onData(BaseRsp<AssistantEntranceInfo> rsp) {
                                // The link opens only when isShow is true. A hidden entrance, a
                                // link the router cannot open, or a request error all fall back to
                                // onActivityChanged. A successful open uses NEW_TASK|CLEAR_TASK,
                                // replacing the current task.
                                if (!rsp.getData().isShow()
                                        || !Router.getInstance()
                                        .open(activity, new ApiRequest.Builder()
                                                .setUrl(rsp.getData().getLink())
                                                .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                .build())) {
                                    AppRuntime.getInstance().onActivityChanged(activity);
                                }
                            }

                            @Override
                            public void handleError(Throwable e) {
                                AppRuntime.getInstance().onActivityChanged(activity);
                            }
                        }
                );
    }

    public static void registerAuthActivityCallbacks(Application application) {
        // Only resume and destroy do work. On resume, the auth web page gets its layout flags
        // cleared. The callback unregisters itself when either SDK's LoginAuthActivity is
        // destroyed.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (activity instanceof AuthWebVeiwActivity) {
                    StatusBarUtils.clearLayoutFlags(activity.getWindow());
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity instanceof LoginAuthActivity
                        || activity instanceof com.cmic.sso.sdk.view.LoginAuthActivity) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    public static ObservableSource fetchTouristInfo(BaseRsp rsp) throws Exception {
        // Blocks until tourist config initialisation emits. Errors become an empty BaseRsp so they
        // do not abort the login, and the result is discarded.
        TouristConfigApi
                .getApi()
                .initConfigs(Tracker.current())
                .onErrorReturnItem(new BaseRsp<>())
                .blockingFirst();

        // Emits the original tourist-login data cast to TouristInfo, not the config response.
        return Observable.just((TouristInfo) rsp.getData());
    }

    public static void logLoginFailed(String where, String reason) {
        HashMap<String, String> map = new HashMap<>();
        map.put("where", where);
        // reason may be null, for instance an unmapped quick-login error code; the HashMap stores
        // it as is.
        map.put("reason", reason);
        Logs.loginLogger.debug(ExternalMarker.create("login", map), "login failed");
    }

    public static void logLoginSuccess(String type, User user) {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginType", type);
        String uid;
        // A null user is logged with the literal "null user" instead of an id.
        if (user != null) {
            uid = String.valueOf(user.getId());
        } else {
            uid = "null user";
        }
        map.put("loginUid", uid);
        Logs.loginLogger.debug(ExternalMarker.create("login", map), "login success");
    }

    public static void logLoginCanceled() {
        AppRuntime.getInstance().sendAction("login.canceled");
    }

    public static void logLoginPageStarted() {
        AppRuntime.getInstance().sendAction("login.page.started");
    }

    public static void logLogout(String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(UserSession.getInstance().getUserId()));
        map.put("reason", type);
        Logs.loginLogger.debug(ExternalMarker.create("login", map), "logout");
    }

    public static Map<String, Object> buildLoginParams(String userName, String password, String geehash) {

        String type;
        Map<String, Object> param = new HashMap<>();
        RegUtils.AccountType accountType = RegUtils.getAccountType(userName);
        if (accountType == RegUtils.AccountType.EMAIL) {
            type = "email";
        } else if (accountType == RegUtils.AccountType.MOBILE) {
            type = "phone";
        } else {
            return Collections.emptyMap();
        }

        param.put(type, userName);

        String encryptedPassword;
        if ("##sample#".equals(password)) {
            encryptedPassword = UserSession.getInstance().getEncryptedPassword();
        } else {
            try {
                encryptedPassword = RsaUtils.encrypt(password);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        param.put("password", encryptedPassword);

        if (!StringUtils5.isBlank(geehash)) {
            param.put("captcha", geehash);
        }

        param.put("persistent", "true");

        return param;
    }

    public static void initTourist(FbActivity context) {
        // navRegisterSubject is true only when the resource flag is set and isLinxuan is false.
        loginAsTourist(
                context,
                context.getResources().getBoolean(R.bool.account_tourist_login_need_init_configs)
                        && !FbAppConfig.getInstance().isLinxuan()
        );
    }
}
