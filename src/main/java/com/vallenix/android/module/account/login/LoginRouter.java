/*
 * Runs the login decision as a layout-less activity and then hands the user to another page.
 * onCreate injects the route parameters, creates the one-tap phone auth helper, and shows an
 * optional message dialog; dismissing it, or having no message, starts loginFallback. Email
 * accounts go to the password page. Otherwise, if the helper exists, the token listener and custom
 * auth UI are installed and a token is requested, and quickLogin trades that token with the server
 * for a User. Most failures end in goToLoginSelect. LoginViewDelegate reaches the activity only
 * through a weak reference, which onDestroy clears.
 */
package com.vallenix.android.module.account.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.model.User;
import com.vallenix.android.business.common.security.verification.SlideVerifyManager;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.util.RegUtils;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.account.Const;
import com.vallenix.android.module.account.R;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;

import unnamed.AnalyticsTracker;
import unnamed.EventLogExtras;
import unnamed.JfApiClient;
import unnamed.JsonUtil2;
import unnamed.Logs;
import unnamed.NumberUtils;
import unnamed.QuickLoginConfig;
import unnamed.Router;
import unnamed.StatusBarUtils;
import unnamed.TouristLoginManager;
import unnamed.ApiRequest;
import unnamed.UserSession;
import unnamed.ViewHelper2;
import unnamed.WebLinkOpener;
import unnamed.WebUrls;

/**
 * 较多异步流程，需小心处理页面生命周期。
 */
@Route("/login/router")
public class LoginRouter extends BaseActivity {

    /**
     * Route parameter; a non-empty value shows a dialog before login starts, and the empty default
     * skips straight to loginFallback.
     */
    @RequestParam
    public String message = "";
    /**
     * Read in onCreate before super.onCreate, so it must be injected first; when true, the
     * translucent fullscreen theme is applied.
     */
    @RequestParam
    public boolean fromWelcomePage = false;

    /**
     * Captured once at construction and handed to setAuthSDKInfo in initAuthHelper.
     */
    public final String authSdkInfo = QuickLoginConfig.getInstance().getAuthSdkInfo();
    /**
     * Captured at construction and fixed for the activity's life. It picks the tourist quick-login
     * endpoint, shows the close button, and changes how cancel and goToLoginSelect behave.
     */
    public final boolean touristMode = TouristLoginManager.getInstance().isTouristLogin();

    /**
     * Set by the token listener on code 600000 and read by quickLogin, where an empty value sends
     * the user to the selection page instead.
     */
    public String loginToken;
    /**
     * Becomes true once the auth page has been shown (code 600001). After that, tourist-mode
     * goToLoginSelect passes false to openLoginPage, and onTokenFailed reports under the other
     * analytics event id.
     */
    public boolean touristLogin = false;
    /**
     * Created in initAuthHelper. finish, onDestroy and loginByAccount null-check it; the token and
     * UI methods assume it is set.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * Replaced with a new delegate on every configAuthUi call; onDestroy clears its weak reference
     * back to this activity.
     */
    public LoginViewDelegate viewDelegate;

    /**
     * A null activity is ignored. Otherwise the tourist flag is forwarded, and the builder
     * callback adds the caller's previous-page extras to the request.
     */
    public static void openLoginPage(Activity activity, boolean touristMode) {
        if (activity == null) {
            return;
        }
        WebLinkOpener.open(activity, touristMode, builder -> addPrevPageParams(activity, builder));
    }

    @NonNull
    public static ApiRequest.Builder addPrevPageParams(Activity activity, ApiRequest.Builder builder) {
        if (activity.getIntent() == null) {
            return builder;
        }
        Bundle extras = activity.getIntent().getExtras();
        return builder
                .putParam("com.vallenix.android.log.event.prev_page", EventLogExtras.getPrevPage(extras))
                .putParam("com.vallenix.android.log.event.original_button", EventLogExtras.getOriginalButton(extras));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getBackgroundResId() {
        return R.color.transparent;
    }

    @Override
    public void finish() {
        if (authHelper != null) {
            authHelper.quitLoginPage();
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Router.getInstance().inject(this);
        if (fromWelcomePage) {
            setTheme(R.style.Account_Login_Translucent_Fullscreen);
        }
        super.onCreate(savedInstanceState);
        initAuthHelper();
        showMessageDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (authHelper != null) {
            authHelper.setAuthListener(null);
        }
        if (viewDelegate != null && viewDelegate.routerRef != null) {
            viewDelegate.routerRef.clear();
        }
    }

    @Override
    public void applyStatusBarStyle() {
        StatusBarUtils.applyStatusBarColor(getWindow(), Color.TRANSPARENT);
    }

    /**
     * Login starts only after the dialog is dismissed. With a null negative text, only the message
     * and dismissal remain.
     */
    public final void showMessageDialog() {
        if (!TextUtils.isEmpty(message)) {
            new AlertDialog2.AlertDialogBuilder(this)
                    .setManager(dialogManager)
                    .setMessage(message)
                    .setCancelable2(true)
                    .setNegativeText(null)
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onDismiss() {
                            loginFallback();
                        }
                    })
                    .build()
                    .show();
        } else {
            loginFallback();
        }
    }

    public final void loginFallback() {
        // The loading dialog stays up until goToLoginSelect or the auth-page-shown callback
        // dismisses it.
        dialogManager.show2(this, "");
        loginByAccount();
    }

    public final void startTokenLogin() {
        // The listener is set before the request so no result is missed. The UI is configured
        // first because the auth page is built from it when the token request opens it.
        setTokenListener();
        configAuthUi();
        authHelper.getLoginToken(this, 3000);
    }

    public final void configAuthUi() {
        // Clears configs from earlier calls so registrations do not pile up when this runs again.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        viewDelegate = createViewDelegate(metrics);
        authHelper.addAuthRegisterXmlConfig(
                new AuthRegisterXmlConfig
                        .Builder()
                        .setLayout(getLayoutResId(), viewDelegate)
                        .build());
        authHelper.setUIClickListener((code, context, jsonObj) -> handleUiClick(code, context, jsonObj));
        // The orientation value depends only on whether the SDK level is exactly O.
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? 3 : 7;
        // Offsets use the longer screen side, so they come out the same in either orientation. For
        // 1080x2340, the number field offset is floor(0.5*2340)=1170 and the login button offset
        // is floor(0.37*2340)=865.
        float distance = Math.max(metrics.heightPixels, metrics.widthPixels);
        int sloganTopOffsetY = NumberUtils.floatToIntFloor(0.5f * distance);
        int logBtnTopOffsetY = NumberUtils.floatToIntFloor(0.37f * distance);
        applyUiConfig(
                new AuthUIConfig.Builder()
                        .setStatusBarColor(Color.TRANSPARENT)
                        .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        .setLightColor(true)
                        .setNumFieldOffsetY_B(sloganTopOffsetY)
                        .setNumberSize(20)
                        .setNumberColor(getResources().getColor(R.color.fb_black))
                        .setLogBtnText(getString(R.string.account_login_quick_login))
                        .setLogBtnWidth(275)
                        .setLogBtnHeight(50)
                        .setLogBtnTextSize(17)
                        .setLogBtnTextColor(getResources().getColor(R.color.white_default))
                        .setLogBtnBackgroundPath("btn_blue_round")
                        .setPrivacyBefore(getString(R.string.account_login_privacy_link_prefix))
                        .setLogBtnOffsetY_B(logBtnTopOffsetY)
                        .setAppPrivacyOne(getString(R.string.account_login_privacy_link_user_agreement), WebUrls.getUserAgreementUrl())
                        .setAppPrivacyTwo(getString(R.string.account_login_privacy_link_user_privacy), WebUrls.getPrivacyUrl())
                        .setPrivacyEnd(getString(R.string.account_login_privacy_link_suffix))
                        .setProtocolLayoutGravity(Gravity.CENTER_HORIZONTAL)
                        .setPrivacyOffsetY_B(25)
                        .setAppPrivacyColor(
                                getResources().getColor(R.color.login_privacy_normal_txt),
                                getResources().getColor(R.color.login_privacy_link_txt))
                        .setCheckboxHidden(false)
                        .setCheckBoxWidth(30)
                        .setCheckBoxHeight(30)
                        .setCheckedImgPath("account_quick_login_checkbox_checked")
                        .setUncheckedImgPath("account_quick_login_checkbox_normal")
                        .setPrivacyState(
                                FbAppConfig.getInstance().isLogEnabled() || FbAppConfig.getInstance().isDevServer()
                                )
                        .setSloganHidden(true)
                        .setNavHidden(true)
                        .setSwitchAccHidden(true)
                        .setScreenOrientation(screenOrientation)
                        .setWebNavColor(getResources().getColor(R.color.white_default))
                        .setWebNavTextColor(getResources().getColor(R.color.black_default))
                        .setWebViewStatusBarColor(getResources().getColor(R.color.white_default))
                        .setAuthPageActIn("activity_in_bottom_up", "")
                        .setAuthPageActOut("", "activity_out_top_down")
                        .setWebNavReturnImgPath("title_bar_back"));
    }

    /**
     * Public and non-final, unlike configAuthUi, so an override can change the builder before
     * create() is called.
     */
    public void applyUiConfig(@NonNull AuthUIConfig.Builder builder) {
        authHelper.setAuthUIConfig(builder.create());
    }

    /**
     * The first parameter carries the SDK's click code despite its name. Only 700002 is tracked;
     * the context and third argument are ignored.
     */
    public static void handleUiClick(String jsonString, Context context, String s1) {
        if ("700002".equals(jsonString)) {
            AnalyticsTracker.trackById(50011002L);
        }
    }

    /**
     * The account type comes from the session's current account. EMAIL opens the password page and
     * later finishes the task. Any other type tries the one-tap flow, or falls back to the
     * selection page when there is no auth helper.
     */
    public final void loginByAccount() {
        if (RegUtils.getAccountType(UserSession.getInstance().getAccount()) == RegUtils.AccountType.EMAIL) {
            Router.getInstance().open(this, "/login/password");
            finishAffinityDelayed();
        } else {
            if (authHelper != null) {
                // Registered before the token request so the auth web page already gets its layout
                // flags cleared on resume. Each call adds a new callback, which removes itself
                // when an auth activity is destroyed.
                LoginUtils.registerAuthActivityCallbacks(getApplication());
                startTokenLogin();
            } else {
                goToLoginSelect();
            }
        }
    }

    public void goToLoginSelect() {
        // Dismisses the loading dialog first. Tourist mode reopens the web login and finishes only
        // this activity; otherwise the selection page opens and the whole task finishes shortly
        // after.
        dialogManager.dismissCurrent();
        if (touristMode) {
            openLoginPage(getSelf(), !touristLogin);
            finish();
        } else {
            Router.getInstance().open(this, "/login/select");
            finishAffinityDelayed();
        }
    }

    public final void finishAffinityDelayed() {
        // Posted 150 ms later through AppRuntime, so finishAffinity runs after the Router.open
        // call has already been issued.
        AppRuntime
                .getInstance()
                .postDelayed(this::finishAffinity, 150L);
    }

    public final void quickLogin() {
        // An empty token, for example when code 600000 carried none, skips the request and goes to
        // the selection page.
        if (TextUtils.isEmpty(loginToken)) {
            goToLoginSelect();
            return;
        }
        // Privacy is stored as accepted before the request is sent, whatever the server then
        // answers.
        LoginUtils.setPrivacyChecked(true);
        BaseRspObserver<User> observer = new BaseRspObserver<User>() {
            @Override
            public void onRspData(@NonNull User user) {
                authHelper.hideLoginLoading();
                LoginUtils.logLoginSuccess("quick", user);
                // Status 1 chooses the new-user result label; any other status chooses the
                // old-user label.
                AnalyticsTracker.trackById(50011003L, "result", 1 == user.getStatus() ? "新用户成功" : "老用户成功");
                Logs.accountLogger.debug(ExternalMarker.create("user", "user", JsonUtil2.toJsonString(user), "time", String.valueOf(System.currentTimeMillis())), "quick login");
                // The user is stored under its phone number first, and that phone then becomes the
                // current account.
                UserSession.getInstance().updateUser(user.getPhone(), user);
                UserSession.getInstance().setCurrentAccount(user.getPhone());
                routeAfterLogin(user);
            }

            @Override
            public void onHttpError(int code, Throwable error) {
                authHelper.hideLoginLoading();
                // Codes that SlideVerifyManager recognises get no default error handling,
                // analytics or redirect here. Every other code goes through the default handling
                // and then to the selection page.
                if (!SlideVerifyManager.instance.isVerifyCode(code)) {
                    super.onHttpError(code, error);
                    AnalyticsTracker.trackById(50011003L, "result", "服务端失败");
                    goToLoginSelect();
                }
            }
        };
        // Tourist mode also sends the stored tourist token along with loginToken.
        if (touristMode) {
            JfApiClient.getJfApiService()
                    .quickLoginByTourist("", "", loginToken, TouristLoginManager.getInstance().getToken())
                    .subscribe(observer);
        } else {
            JfApiClient.getJfApiService()
                    .quickLogin("", "", loginToken)
                    .subscribe(observer);
        }
    }

    public void routeAfterLogin(@NonNull User user) {
        // Example: status 1 with isLinxuan false opens subject registration; any other status, or
        // isLinxuan true, goes through AppRuntime.onActivityChanged.
        boolean stuRegister = user.getStatus() == 1;
        boolean showTourist = stuRegister && !FbAppConfig.getInstance().isLinxuan();
        LoginUtils.navigateAfterLogin(getSelf(), showTourist);
    }

    public void initAuthHelper() {
        // quitLoginPage closes any auth page still open from the helper before the SDK info is
        // applied.
        authHelper = PhoneNumberAuthHelper.getInstance(this, null);
        authHelper.quitLoginPage();
        authHelper.setAuthSDKInfo(authSdkInfo);
    }

    public LoginViewDelegate createViewDelegate(@NonNull DisplayMetrics metrics) {
        // Truncates with a cast, while configAuthUi floors with the same 0.37 factor, so both give
        // 865 for a 2340 px side. The verify_login anchor therefore lines up with the login button
        // offset.
        return new LoginViewDelegate(this, (int) (Math.max(metrics.heightPixels, metrics.widthPixels) * 0.37));
    }

    public int getLayoutResId() {
        // Inflated by the auth SDK through the xml config registered in configAuthUi, with
        // viewDelegate binding its views.
        return R.layout.account_login_select_activity;
    }

    public final void setTokenListener() {
        authHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // A parse failure goes to the selection page and leaves tokenRet null, so the
                // switch is skipped. Codes other than the two handled are ignored, and the flow
                // waits for the next callback.
                TokenRet tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(s);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    goToLoginSelect();
                }
                if (tokenRet != null) {
                    String code = tokenRet.getCode();
                    switch (code) {
                        // token obtained
                        case "600000":
                            loginToken = tokenRet.getToken();
                            quickLogin();
                            break;
                        // auth page shown
                        case "600001":
                            AnalyticsTracker.trackById(50011001L, "state",
                                    touristMode ? "游客" : "新用户");
                            AnalyticsTracker.trackById(50011000L, "result", "成功");
                            // From here on, failures are counted as occurring after the page was
                            // shown. Dismissing the loading dialog uncovers the auth page.
                            touristLogin = true;
                            LoginUtils.logLoginPageStarted();
                            dialogManager.dismissCurrent();
                            break;
                    }
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                // Loading is hidden before parsing. A parse failure goes to the selection page.
                authHelper.hideLoginLoading();
                Logs.accountLogger.debug(QuickLoginConfig.logMarker, "quick login, onTokenFailed, ret: " + ret);
                TokenRet tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(ret);
                } catch (Exception e) {
                    e.printStackTrace();
                    goToLoginSelect();
                }
                if (tokenRet != null) {
                    // For code 700000, tourist mode broadcasts a cancel and finishes only this
                    // activity; otherwise finishAffinity closes the whole task.
                    if ("700000".equals(tokenRet.getCode())) {
                        if (touristMode) {
                            LoginUtils.logLoginCanceled();
                            finish();
                        } else {
                            finishAffinity();
                        }
                    } else {
                        // The message lookup may be null. Analytics then falls back to the raw
                        // code, while logLoginFailed receives the null.
                        String msg = Const.quickLoginErrors.get(tokenRet.getCode());
                        AnalyticsTracker.trackById(
                                touristLogin ? 50011003L : 50011000L,
                                "result", TextUtils.isEmpty(msg) ? tokenRet.getCode() : msg
                        );
                        LoginUtils.logLoginFailed("quickLogin", msg);
                        goToLoginSelect();
                    }
                }
            }
        });
    }

    /**
     * Binds the custom views inside the auth page. It copies touristMode and dialogHeight at
     * construction and reaches the activity only through a weak reference, so each handler checks
     * for null first.
     */
    public static class LoginViewDelegate extends AbstractPnsViewDelegate {

        public final WeakReference<LoginRouter> routerRef;
        public final boolean touristMode;
        public final int dialogHeight;

        public LoginViewDelegate(LoginRouter router, int dialogHeight) {
            routerRef = new WeakReference<>(router);
            touristMode = router.touristMode;
            this.dialogHeight = dialogHeight;
        }

        @Override
        public void onViewCreated(View view) {
            // intro_text gets styled text but stays hidden. tourist_area shows only when the
            // resource flag allows it and tourist mode is off. verify_login and agreement_area are
            // INVISIBLE rather than GONE, so they keep their size for layout constraints.
            new ViewHelper2(view)
                    .setImageResource(R.id.logo, R.drawable.account_login_logo)
                    .setVisible(R.id.intro_text, false)
                    .setText(R.id.intro_text, new SpanUtils()
                            .append("超 ").append(getContext().getResources().getString(R.string.account_login_user_number)).setForegroundColor(0xFF3C7CFC)
                            .append(" 用 户 信 赖").setForegroundColor(0xFF3C464F)
                            .create())
                    .setVisible(R.id.close, touristMode)
                    .setOnClickListener(R.id.close, this::onCloseClick)
                    .setVisible(R.id.tourist_area,
                            view.getResources().getBoolean(R.bool.account_support_tourist_login)
                                    && !touristMode)
                    .setOnClickListener(R.id.tourist_area, this::onTouristClick)
                    .setText(R.id.password_login, view.getContext().getString(R.string.account_login_verification_and_password))
                    .setOnClickListener(R.id.password_login, this::onPasswordLoginClick)
                    .setVisibility(R.id.verify_login, View.INVISIBLE)
                    .setVisibility(R.id.agreement_area, View.INVISIBLE);
            updateLogPanelMargin();
        }

        private void updateLogPanelMargin() {
            // Clones the container's current constraints and pins verify_login's bottom to the
            // parent bottom with a dialogHeight margin, for example 865 px on a 2340 px screen.
            ConstraintLayout layout = (ConstraintLayout) findViewById(R.id.login_container);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            constraintSet.connect(
                    R.id.verify_login,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    dialogHeight
                    );
            constraintSet.applyTo(layout);
        }

        @SensorsDataInstrumented
        private void onCloseClick(View view) {
            // Does nothing outside tourist mode, which is also the only mode where the close
            // button is visible.
            if (touristMode) {
                LoginUtils.logLoginCanceled();
                LoginRouter router = routerRef.get();
                if (router != null) {
                    router.finish();
                }
            }
            // Each click handler ends with the auto-track call, so the click is recorded even when
            // the activity is gone.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onTouristClick(View view) {
            AnalyticsTracker.trackById(50011004L);
            requestTouristInit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onPasswordLoginClick(View view) {
            // Opens the web login with tourist mode off and does not finish this activity.
            AnalyticsTracker.trackById(50011005L);
            LoginRouter router = routerRef.get();
            if (router != null) {
                openLoginPage(router, false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public final void requestTouristInit() {
            // Does nothing once the activity has been collected or onDestroy has cleared the
            // reference.
            LoginRouter router = routerRef.get();
            if (router != null) {
                router.initTouristConfigs();
            }
        }
    }

    public void initTouristConfigs() {
        // Runs the tourist login with this activity as the FbActivity that owns the loading dialog
        // and navigation.
        LoginUtils.initTourist(this);
    }
}
