/*
 * Splash screen that decides where the app goes at startup. On create it logs screen-size
 * properties and lays the window out full-screen. It then shows the privacy dialog, or, on a first
 * launch or when the dialog has been shown before, it shows the first cached launch ad or moves on
 * at once. An ad stays up under a skip countdown held in countdownDisposable, which the skip
 * button, the final tick and onDestroy all dispose. goToNextPage opens the main page for a
 * logged-in user, or else opens the login route and keeps this screen until a local broadcast
 * reports that the login page has started.
 */
package com.vallenix.android.module.welcome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.account.login.LoginUtils;
import com.vallenix.android.network.cookie.CookieStore;
import com.vallenix.android.sundries.welcome.AdLauncherApi;
import com.vallenix.android.sundries.welcome.LaunchAdManager;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.uni.UniApplication;
import com.vallenix.android.uni.databinding.ActivityWelcomeBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.LocalBroadcastHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ActivityHelper;
import io.reactivex.Observable;
import unnamed.AvatarUrlCache;
import unnamed.UserSession;
import unnamed.Router;
import unnamed.EventLogger;
import unnamed.PrivacyDialog;
import unnamed.FirstLaunchChecker;
import unnamed.ImageBitmapLoader;
import unnamed.MainPageLauncher;
import unnamed.StatusBarUtils;
import unnamed.SpCache;

public class WelcomeActivity extends BaseActivity {
    private static final String PRIVACY_KEY = "privacy_dialog_show";
    /**
     * COUNT_DOWN is only the first skip label. The ticks count down from SKIP_AD_TIME_LIMIT.
     */
    private static final int COUNT_DOWN = 3;
    private static final int SKIP_AD_TIME_LIMIT = 2;
    @ViewBinding
    public ActivityWelcomeBinding binding;
    public Disposable countdownDisposable;

    @Override
    public int getBackgroundResId() {
        return 0;
    }

    public static BaseActivity getHostActivity(WelcomeActivity welcomeActivity) {
        return welcomeActivity.getSelf();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logScreenMetrics(this);

        StatusBarUtils.configureFullscreenLayout(getWindow());
        // The status bar height is delivered later through applyTopPadding, which moves the
        // countdown container below the bar.
        StatusBarUtils.postStatusBarHeight(getWindow(), this::applyTopPadding);
        StatusBarUtils.setLightAppearance(getWindow());

        binding.copyright.setText(FbAppConfig.getInstance().isLinxuan() ? "" : String.format("© 2012-%s Example Co. All Rights Reserved.", Calendar.getInstance().get(Calendar.YEAR)));
        boolean firstLaunch = FirstLaunchChecker.isFirstLaunch();
        // The flag is read and written with PRIVACY_KEY as both the store name and the key, and it
        // defaults to false.
        boolean hasShowPrivacyDialog = SpCache.get(PRIVACY_KEY, PRIVACY_KEY, false);

        // The privacy dialog therefore appears only on a launch that is not the first, and only
        // when the flag has never been set.
        if (firstLaunch || hasShowPrivacyDialog) {
            Bitmap ad = null;
            List<AdLauncherApi.DatasEntity> adDataList = LaunchAdManager.getInstance().getActiveAds(this);
            if (adDataList != null && adDataList.size() > 0) {
                // Only the first active ad is used. It is loaded from the disk cache at the screen
                // height in pixels, and an image that cannot be loaded leaves ad null.
                AdLauncherApi.DatasEntity adData = adDataList.get(0);
                //获取屏幕尺寸
                Point point = new Point();
                getWindowManager().getDefaultDisplay().getSize(point);
                ad = ImageBitmapLoader.getInstance().diskCache.loadBitmap(adData.getImageUrl(), point.y);
            }
            if (ad == null) {
                // 没有广告图时直接进入下一页
                goToNextPage();
            } else {
                showAd(ad);
            }

            if (firstLaunch) {
                ActivityHelper.handleFirstLaunch(this, 0);
            }
        } else {
            showPrivacyDialog();
        }
    }

    private void applyTopPadding(Integer top) {
        binding.countDownContainer.setPadding(0, top, 0, 0);
    }

    public static void logScreenMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);

        int deviceW = displayMetrics.widthPixels;
        int deviceH = displayMetrics.heightPixels;
        double ratioFromDM = (double) deviceW / (double) deviceH;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 物理分辨率与DisplayMetrics不同且宽高比也不同时，改用物理分辨率
            Display.Mode displayMode = windowManager.getDefaultDisplay().getMode();
            int modeW = displayMode.getPhysicalWidth();
            int modeH = displayMode.getPhysicalHeight();
            double ratioFromMode = (double) modeW / (double) modeH;

            // The physical mode size replaces the metrics only when both the size and the aspect
            // ratio differ. A mode with the same ratio at another scale is ignored.
            if (modeW != deviceW || modeH != deviceH) {
                if (ratioFromMode != ratioFromDM) {
                    deviceW = modeW;
                    deviceH = modeH;
                }
            }
        }

        // 横屏时，反转参数
        if (deviceW > deviceH) {
            int tmp = deviceW;
            deviceW = deviceH;
            deviceH = tmp;
        }

        // The size is always in portrait order. For example, metrics of 2400x1080 are logged as
        // "1080x2400".
        EventLogger.setProperty("screen_px", String.format(Locale.getDefault(), "%sx%s", deviceW, deviceH));

        //屏幕尺寸
        double screenInchX = deviceW / displayMetrics.xdpi;
        double screenInchY = deviceH / displayMetrics.ydpi;
        // The diagonal comes from the inches on each axis. At 1080x2400 and 400 dpi on both axes,
        // 2.7 and 6.0 inches give about 6.58, logged as "6.6". The dpi always comes from the
        // metrics, even when the mode size was used.
        double screenInch = Math.sqrt(Math.pow(screenInchX, 2) + Math.pow(screenInchY, 2));
        EventLogger.setProperty("screen_inch", String.format(Locale.getDefault(), "%.1f", screenInch));

    }

    public final void goToNextPage() {
        // The load-end action is sent on every path out of the splash, before the login check.
        AppRuntime.getInstance().sendAction("page.welcome.load.end");

        if (AppRuntime.getInstance().isLoggedIn()) {
            MainPageLauncher.launch(this, false);
            WelcomeActivity.this.finish();
        } else {
            waitForLoginPage();
        }
    }

    /**
     * The receiver is registered before the login route opens, so the start broadcast is not
     * missed. On that broadcast the activity finishes and the receiver unregisters itself, so it
     * handles a single event.
     */
    public final void waitForLoginPage() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if ("login.page.started".equals(intent.getAction())) {
                    getHostActivity(WelcomeActivity.this).finish();
                    LocalBroadcastHelper.getInstance(WelcomeActivity.this).unregisterReceiver(this);
                }
            }
        };
        IntentFilter filter = new IntentFilter("login.page.started");
        LocalBroadcastHelper.getInstance(this).registerReceiver(receiver, filter);
        Router.getInstance().openPath(getSelf(), "/login/router?fromWelcomePage=true");
    }

    public final void showPrivacyDialog() {
        // Cookies, the current user and the cached avatar are cleared before the dialog, so the
        // user starts logged out.
        CookieStore.getInstance().clear();
        UserSession.getInstance().setUser(null);
        AvatarUrlCache.clearCachedAvatarUrl();
        PrivacyDialog privacyDialog = new PrivacyDialog(this, getDialogManager(), this::onPrivacyResult);
        privacyDialog.show();
        // The flag is set as soon as the dialog is shown, not when the user answers. The next
        // launch therefore takes the ad path whatever the answer was.
        SpCache.put(PRIVACY_KEY, PRIVACY_KEY, true);
    }

    private void onPrivacyResult(Boolean value) {
        getDialogManager().dismissCurrent();
        // Accepting runs the deferred application setup and continues. Declining calls
        // loginAsTourist and does not call goToNextPage.
        if (value) {
            UniApplication.initAfterPrivacy(getApplication());
            goToNextPage();
        } else {
            LoginUtils.loginAsTourist(this, false);
        }
    }

    public final void showAd(Bitmap bitmap) {
        binding.adView.setImageBitmap(bitmap);
        binding.adView.setVisibility(View.VISIBLE);
        binding.adGroup.setVisibility(View.VISIBLE);
        // 展示广告countDown

        final ShadowButton skipCountdownView = binding.countDownView;
        skipCountdownView.setOnClickListener(this::onSkipClick);
        showCountdownAd(skipCountdownView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops ticks that would otherwise call goToNextPage after the activity is gone.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    @SensorsDataInstrumented
    private void onSkipClick(View view) {
        // Disposing first keeps the timer from calling goToNextPage a second time.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        goToNextPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showCountdownAd(final ShadowButton countDownView) {
        countDownView.setText(String.format("跳过%s", COUNT_DOWN));

        // The first tick comes one second after subscribing, and ticks are observed on the main
        // thread, where the label and navigation are updated.
        countdownDisposable = Observable
                .interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateSkipCountdown(countDownView, aLong));
    }

    private void updateSkipCountdown(ShadowButton countDownView, Long aLong) throws Exception {
        // Ticks 0, 1 and 2 show 2, 1 and 0. At 0, about three seconds after the ad appears, the
        // timer is disposed and the next page opens.
        int curCount = (int) (SKIP_AD_TIME_LIMIT - aLong);
        countDownView.setText(String.format("跳过%s", curCount));
        if (curCount == 0) {
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
            goToNextPage();
        }
    }
}
