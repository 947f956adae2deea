/*
 * Drives the settings screen. onCreate wires each row of the bound layout to a click handler,
 * hides account rows for tourist sessions, and starts two server requests that decide whether the
 * welcome-audio row and the two popup-manager rows appear. Most handlers open another page by
 * route path or open a URL in the in-app browser, then report the click to the analytics helper.
 * Night mode is a boolean in SpCache under one preferences name, and both the toggle and the icon
 * refresh read it. Logging out clears the session and then waits for a local broadcast from the
 * login page before finishing this activity.
 */
package com.vallenix.android.yingyu.found;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.common.ui.ProfileItem;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.base.entry.SettingEntry;
import com.vallenix.android.setting.base.recommend.RecommendConfig;
import com.vallenix.android.setting.base.recommend.RecommendManager;
import com.vallenix.android.setting.base.welcome.SavedAudioInfo;
import com.vallenix.android.setting.base.welcome.WelcomeAudioManager;
import com.vallenix.android.theme.ThemePlugin;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuSettingActivityBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import unnamed.ApiHosts;
import unnamed.CommonDialog;
import unnamed.LocalBroadcastHelper;
import unnamed.ApiRequest;
import unnamed.Router;
import unnamed.ServiceLocator5;
import unnamed.SettingPages;
import unnamed.SpCache;
import unnamed.AppComponents;
import unnamed.Tracker;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import unnamed.WebUrls;

@Route("/yingyu/settings")
public class SettingsActivity extends CetActivity {

    @ViewBinding
    public YingyuSettingActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler names do not match their rows, so go by what each handler opens: this row
        // opens password editing, and the about row below opens the about page.
        binding.editPwdBtn.setOnClickListener(this::onProfileClick);
        binding.editPhoneBtn.setOnClickListener(this::onAccountInfoClick);
        binding.aboutBtn.setOnClickListener(this::onFeedbackClick);
        binding.msgNotifyBtn.setOnClickListener(this::onNotificationClick);
        binding.logoutBtn.setOnClickListener(this::onLogoutClick);
        // This is a static method reference because onDestroyAccountClick takes its Context from
        // the clicked view instead of from this activity.
        binding.cancelAccountBtn.setOnClickListener(SettingsActivity::onDestroyAccountClick);
        binding.themeLabel.setOnClickListener(this::onThemeTipClick);

        binding.personalizedPushBtn.setVisibility(View.VISIBLE);
        binding.personalizedPushBtn.setOnClickListener(this::onPersonalizedServiceClick);
        binding.simplePrivacy.setOnClickListener(this::onPrivacyPolicyClick);
        binding.personInfoList.setOnClickListener(this::onUserAgreementClick);
        binding.thirdSdkListBtn.setOnClickListener(this::onPermissionSettingsClick);
        binding.permissionManager.setOnClickListener(this::onPermissionPageClick);
        binding.revokePrivacy.setOnClickListener(this::onRevokePrivacyClick);

        binding.dialogManagerCell.setOnClickListener(this::onAboutClick);
        binding.homeFloatingManagerCell.setOnClickListener(this::onServiceTermsClick);

        // Tourists lose only the phone, logout and cancel-account rows. The password row stays
        // visible, and its handler sends a tourist to login instead.
        if (UserSession.getInstance().isTourist()) {
            binding.editPhoneBtn.setVisibility(View.GONE);
            binding.logoutBtn.setVisibility(View.GONE);
            binding.cancelAccountBtn.setVisibility(View.GONE);
        }
        // The revoke entry is shown only when revoking privacy is enabled.
        binding.revokePrivacy.setVisibility(Tracker.isRevokePrivacyEnabled() ? View.VISIBLE : View.GONE);
        updateNightModeIcon(binding.themeStatusView);
        binding.themeStatusView.setOnClickListener(this::onNightModeClick);
        // Both loads are asynchronous. The rows they control keep their layout visibility until a
        // response or an HTTP error arrives.
        loadWelcomeAudio();
        loadPopupConfig();
    }

    public void loadPopupConfig() {
        // Each popup cell is shown only when its own flag in the menu config is true. Both cells
        // are hidden if the request fails with an HTTP error.
        ServiceLocator5.getService().getMenuConfig().subscribe(new BaseRspObserver<SettingEntry>(this) {
            @Override
            public void onRspData(@NonNull SettingEntry rsp) {
                boolean windowPopupConfig = rsp.getWindowPopupConfig();
                boolean layerPopupConfig = rsp.getLayerPopupConfig();
                binding.dialogManagerCell.setVisibility(windowPopupConfig ? View.VISIBLE : View.GONE);
                binding.homeFloatingManagerCell.setVisibility(layerPopupConfig ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onHttpError(int code, Throwable e) {
                binding.dialogManagerCell.setVisibility(View.GONE);
                binding.homeFloatingManagerCell.setVisibility(View.GONE);
            }
        });
    }

    public void loadWelcomeAudio() {
        ProfileItem welcomeAudioItem = binding.welcomeAudioSetting;
        // The server decides whether the row is shown at all. The description shows the saved
        // teacher name only when saved info exists and its audio is cached locally. Otherwise it
        // shows the same placeholder text that onActivityResult uses.
        WelcomeAudioManager.requestAudioStatus().subscribe(new BaseApiObserver<Boolean>(this) {
            @Override
            public void onApiData(@NonNull Boolean enable) {
                welcomeAudioItem.setVisibility(enable ? View.VISIBLE : View.GONE);
                SavedAudioInfo savedAudioInfo = WelcomeAudioManager.getSavedAudioInfo();
                if (savedAudioInfo != null && WelcomeAudioManager.isAudioCached(savedAudioInfo.getAudioId())) {
                    welcomeAudioItem.setDesc(savedAudioInfo.getTeacherName());
                } else {
                    welcomeAudioItem.setDesc("点击选择");
                }
                // The listener is attached only after a successful response. Here this is the
                // anonymous observer, so the method reference points at the observer's own handler
                // below.
                welcomeAudioItem.setOnClickListener(this::onWelcomeAudioClick);
            }

            @Override
            public void onHttpError(int code, Throwable e) {
                welcomeAudioItem.setVisibility(View.GONE);
            }

            @SensorsDataInstrumented
            private void onWelcomeAudioClick(View v) {
                // Request code 1997 is the value onActivityResult checks to refresh this row's
                // description. The static helper supplies the activity, because the code runs
                // inside the observer.
                Router.getInstance().openForResult(toBaseActivity(SettingsActivity.this), "/setting/welcomeAudio", 1997);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @SensorsDataInstrumented
    private void onPrivacyPolicyClick(View v) {
        openWebPage(WebUrls.getPrivacySmallUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onUserAgreementClick(View v) {
        openWebPage(WebUrls.getInformationUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPermissionSettingsClick(View v) {
        SettingPages.openThirdSdkList(getSelf());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPermissionPageClick(View v) {
        Router.getInstance().openUri(this, "/setting/permission");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAboutClick(View v) {
        openWebPage(WebUrls.getPopupConfigUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onServiceTermsClick(View v) {
        openWebPage(WebUrls.getPopupConfigHomeUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onNotificationClick(View v) {
        SettingPages.openMessageNotify(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFeedbackClick(View v) {
        SettingPages.openAbout(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onProfileClick(View v) {
        // Same split as the account-info handler: a tourist session gets the login prompt, and a
        // logged-in user goes to the edit page.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getSelf());
        } else {
            SettingPages.openEditPassword(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLogoutClick(View v) {
        logout();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAccountInfoClick(View v) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getSelf());
        } else {
            SettingPages.openEditPhone(this, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * These three static helpers all return getSelf(). The anonymous observer and the broadcast
     * receiver use them to reach the activity.
     */
    public static BaseActivity toBaseActivity(SettingsActivity settingsActivity) {
        return settingsActivity.getSelf();
    }

    @SensorsDataInstrumented
    private void onRevokePrivacyClick(View v) {
        Router.getInstance().openUri(getSelf(), "/account/revoke/privacy");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onNightModeClick(View v) {
        // The new mode is the negation of the stored flag, and it is written to both the general
        // key and the exercise key. The theme is chosen from the old value. For example, if the
        // flag was true, both keys become false and the DAY theme is applied. The icon refresh
        // then reads the value just written.
        boolean isNightMode = SpCache.get("business.cet.common.exercise.pref", "business.cet.common.app.theme.night.mode", false);
        SpCache.put("business.cet.common.exercise.pref", "business.cet.common.app.theme.night.mode", !isNightMode);
        SpCache.put("business.cet.common.exercise.pref", "business.cet.common.app.theme.night.mode.exercise", !isNightMode);
        AppComponents.getInstance().getThemeManager().setTheme(isNightMode ? ThemePlugin.THEME.DAY : ThemePlugin.THEME.NIGHT);
        updateNightModeIcon(binding.themeStatusView);

        // The hint dialog is only shown the first time night mode is toggled
        boolean hadShow = SpCache.get("business.cet.common.exercise.pref", "business.cet.common.app.theme.dialog", false);
        if (!hadShow) {
            showNightModeDialog();
            SpCache.put("business.cet.common.exercise.pref", "business.cet.common.app.theme.dialog", true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static BaseActivity toBaseActivityForBroadcast(SettingsActivity settingsActivity) {
        return settingsActivity.getSelf();
    }

    /**
     * Clears user info and then login state before routing to login. This activity is not finished
     * here; the receiver set up in toLoginRoutePage finishes it later.
     */
    public final void logout() {
        UserSession.getInstance().clearUserInfo();
        UserSession.getInstance().clearLoginState();
        toLoginRoutePage();
    }

    public static BaseActivity toLoginPage(SettingsActivity settingsActivity) {
        return settingsActivity.getSelf();
    }

    @SensorsDataInstrumented
    public static void onDestroyAccountClick(View v) {
        // Being static, it has no activity reference and uses the view's context to open the
        // cancel-account route.
        Router.getInstance().openRequest(v.getContext(),
                new ApiRequest.Builder().setUrl("/account/destroy")
                        .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onThemeTipClick(View v) {
        showNightModeDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPersonalizedServiceClick(View v) {
        // Opens the in-app browser on webHost followed by the fixed personalized-service path.
        // onRecommendResult runs when that page returns.
        getHelper().launch(this,
                new ApiRequest.Builder()
                        .setUrl("/browser")
                        .putParam("url", String.format("%s/fpr/personalizedService/detail", ApiHosts.webHost))
                        .build(),
                SettingsActivity::onRecommendResult);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The result's contents are ignored. Any return from the personalized-service page triggers a
     * refresh of the recommendation config.
     */
    public static void onRecommendResult(ActivityResult result) {
        RecommendManager.getInstance().refreshConfig(SettingsActivity::onRecommendConfigLoaded);
    }

    public static void onRecommendConfigLoaded(RecommendConfig config) {

    }

    /**
     * Shared by four click handlers: privacy policy, user agreement and the two popup-config
     * pages. Each passes its URL as the browser route's url parameter.
     */
    public final void openWebPage(String url) {
        Router.getInstance().openRequest(this,
                new ApiRequest.Builder()
                        .setUrl("/browser")
                        .putParam("url", url)
                        .build());
    }

    public final void updateNightModeIcon(ImageView imageView) {
        // Reads the same key that onNightModeClick writes. The tracking event fires on every
        // refresh while the mode is on, including the one in onCreate.
        boolean isOpen = SpCache.get("business.cet.common.exercise.pref", "business.cet.common.app.theme.night.mode", false);
        imageView.setImageResource(isOpen ? R.drawable.yingyu_setting_theme_status_open_icon : R.drawable.yingyu_setting_theme_status_close_icon);
        if (isOpen) {
            AnalyticsTracker.trackById(50020267L);
        }
    }

    /**
     * The dialog can be dismissed with back or by touching outside it. It is shown from the theme
     * label every time, and from the toggle only the first time.
     */
    public final void showNightModeDialog() {
        new CommonDialog.DialogBuilder(getSelf())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setPositiveText("朕知道了")
                .setMessage("当前夜间模式仅支持\n做题页面哦，\n更多页面敬请期待～")
                .build().show();
    }

    public final void toLoginRoutePage() {
        // Closes this page once the login page reports that it has started
        BroadcastReceiver appStartReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The push tracking helper is called first for every broadcast delivered, before
                // the action is checked.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if ("login.page.started".equals(action)) {
                    // The receiver finishes the activity and then unregisters itself, so it acts
                    // at most once.
                    toLoginPage(SettingsActivity.this).finish();
                    LocalBroadcastHelper.getInstance(toBaseActivityForBroadcast(SettingsActivity.this)).unregisterReceiver(this);
                }
            }
        };

        IntentFilter appStartFilter = new IntentFilter("login.page.started");
        // Registration happens before the login route opens, so a broadcast the login page sends
        // as soon as it starts is not missed.
        LocalBroadcastHelper.getInstance(this).registerReceiver(appStartReceiver, appStartFilter);
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("method", "com.vallenix.android.yingyu.account.SettingsActivity.toLoginRoutePage");
        // Reports a Login_Fatal event carrying this method's qualified name, each time logout
        // routes to login.
        Analytics.getInstance().report("Login_Fatal", dataMap, "");
        // The query parameters set fromWelcomePage and touristable to false for the login router.
        Router.getInstance().openUri(getSelf(), "/login/router?fromWelcomePage=false&touristable=false");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only the welcome-audio request code is handled, and only when a result intent came back.
        // A missing or empty audio name resets the row to the placeholder text instead of leaving
        // the old name.
        if (requestCode == 1997) {
            if (result != null) {
                String audioName = result.getStringExtra("result_audio_name");
                if (!TextUtils.isEmpty(audioName)) {
                    binding.welcomeAudioSetting.setDesc(audioName);
                } else {
                    binding.welcomeAudioSetting.setDesc("点击选择");
                }
            }
        }
    }
}
