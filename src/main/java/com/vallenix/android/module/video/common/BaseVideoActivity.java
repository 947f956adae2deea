/*
 * Base for full-screen landscape video play screens. onCreate locks the orientation, keeps the
 * screen on, hides the status bar area behind black and registers two local broadcast receivers,
 * which onDestroy unregisters. The pictureInPictureActive flag is set and cleared by onEnterPip
 * and onExitPip from the system's mode callback. onStop, a logout broadcast or a new play page's
 * create broadcast read that flag, and finish the activity only while it is in picture-in-picture.
 * buildPictureInPictureParams and the customizePipParams hook let subclasses shape the
 * picture-in-picture window, and trackParams passes the subclass codes to the play components.
 */
package com.vallenix.android.module.video.common;

import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.EpisodeSourceInfo;
import unnamed.LocalBroadcastHelper;
import unnamed.ScreenKt;
import unnamed.StatusBarUtils;

public abstract class BaseVideoActivity extends BaseActivity {

    /**
     * Created and registered in onCreate; onDestroy unregisters it and sets it back to null.
     */
    public BroadcastReceiver logoutReceiver;

    public BroadcastReceiver pageCreateReceiver;

    /**
     * True between onEnterPip and onExitPip. While it is true, onStop, onLogout and
     * onPlayPageCreate finish the activity.
     */
    public boolean pictureInPictureActive;

    /** The page format code of the play page's tracking (21 plain); 0: none. */
    public int getVideoWidth() {
        return 0;
    }

    /** The screen type code of the play page's tracking (11/12 by orientation). */
    public abstract int getVideoHeight();

    /** The live type code of the play page's tracking (1 live, 2 replay, 3 recorded). */
    public abstract int getVideoRotation();

    /**
     * Default 4:3 aspect ratio of the picture-in-picture window; subclasses may override it to
     * match their video.
     */
    public Rational getPipAspectRatio() {
        return new Rational(4, 3);
    }

    @Override
    public boolean isInMultiWindowMode() {
        // Multi-window mode only exists from API 24 (N). On older devices this returns false
        // without calling super.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && super.isInMultiWindowMode();
    }

    /**
     * Called from onCreate. Large screens get SENSOR_LANDSCAPE, so either landscape side follows
     * the sensor; other screens stay in one fixed landscape.
     */
    public void updateRequestedOrientation() {
        if (ScreenKt.isLargeScreen(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * The page's tracking info for the play components. Forwards to the subclass getters on every
     * call, so it always reflects the current live type and orientation.
     */
    public final EpisodeSourceInfo trackParams = new EpisodeSourceInfo() {
        @Override
        public int getPageFormat() {
            return BaseVideoActivity.this.getVideoWidth();
        }

        @Override
        public int getLiveType() {
            return BaseVideoActivity.this.getVideoRotation();
        }

        @Override
        public int getScreenType() {
            return BaseVideoActivity.this.getVideoHeight();
        }
    };

    /**
     * Returns null below API 26, where PictureInPictureParams does not exist. Seamless resize is
     * turned on only from API 32 (version > 31). customizePipParams runs last, so a subclass can
     * override both defaults.
     */
    public PictureInPictureParams buildPictureInPictureParams() {
        int version = Build.VERSION.SDK_INT;
        if (version < 26) {
            return null;
        }

        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder().setAspectRatio(getPipAspectRatio());
        if (version > 31) {
            builder.setSeamlessResizeEnabled(true);
        }

        customizePipParams(builder);
        return builder.build();
    }

    /**
     * 开启画中画
     */
    public void enterPictureInPicture() {
        // The early return for pre-O devices means buildPictureInPictureParams never yields null
        // here. A false return from the system and an IllegalStateException are both routed to
        // showPipError.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            if (!enterPictureInPictureMode(buildPictureInPictureParams())) {
                showPipError("return false");
            }
        } catch (IllegalStateException e) {
            showPipError(e.getMessage());
        }
    }

    /**
     * The message argument is ignored; every failure shows the same short toast.
     */
    public void showPipError(String message) {
        ToastUtils.showShort("开启画中画失败");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Reads the orientation from getResources() instead of newConfig. Landscape adds
        // FLAG_FULLSCREEN and portrait clears it; any other orientation value leaves the flags
        // unchanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateRequestedOrientation();

        // Keeps the screen awake while the play page is open and starts in fullscreen before any
        // configuration change arrives.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.clearLightAppearance(getWindow());
        // Opaque black status bar (ARGB 0xff000000) with light appearance cleared.
        StatusBarUtils.applyStatusBarColor(getWindow(), 0xff000000);

        // From API 28, the window is laid out so it never extends into a display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            getWindow().setAttributes(params);
        }

        logoutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Delegates to onLogout, which only finishes the activity while it is in
                // picture-in-picture.
                BaseVideoActivity.this.onLogout();
            }
        };
        LocalBroadcastHelper.getInstance(getSelf()).registerReceiver(logoutReceiver,
                new IntentFilter("user.logout"));

        pageCreateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                BaseVideoActivity.this.onPlayPageCreate();
            }
        };
        LocalBroadcastHelper.getInstance(getSelf()).registerReceiver(pageCreateReceiver,
                new IntentFilter("action_play_page_create"));

        // Sent after this instance registered its own receiver, so it may receive its own event.
        // Its flag is still false, so it stays open. An older play page that is sitting in
        // picture-in-picture gets the same event and finishes.
        LocalBroadcastHelper.getInstance(getSelf()).sendBroadcast(new Intent("action_play_page_create"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null checks and the reset to null keep a second onDestroy pass from unregistering a
        // receiver twice.
        if (logoutReceiver != null) {
            LocalBroadcastHelper.getInstance(getSelf()).unregisterReceiver(logoutReceiver);
            logoutReceiver = null;
        }

        if (pageCreateReceiver != null) {
            LocalBroadcastHelper.getInstance(getSelf()).unregisterReceiver(pageCreateReceiver);
            pageCreateReceiver = null;
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        // Maps the system callback onto the two hooks that maintain pictureInPictureActive.
        if (isInPictureInPictureMode) {
            onEnterPip();
        } else {
            onExitPip();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A stopped activity that is still flagged as picture-in-picture is finished rather than
        // left in the background.
        if (pictureInPictureActive) {
            finish();
        }
    }

    /**
     * Subclasses that override this or onExitPip must call super, or the flag read by onStop,
     * onLogout and onPlayPageCreate goes stale.
     */
    public void onEnterPip() {
        pictureInPictureActive = true;
    }

    public void onExitPip() {
        pictureInPictureActive = false;
    }

    public void onLogout() {
        if (pictureInPictureActive) {
            finish();
        }
    }

    public void onPlayPageCreate() {
        if (pictureInPictureActive) {
            // 新的播放页面创建时，关闭处于画中画中的页面
            finish();
        }
    }

    /**
     * Empty hook; the builder already holds the aspect ratio and, on API 32 and above, seamless
     * resize when this is called.
     */
    public void customizePipParams(@NonNull final PictureInPictureParams.Builder builder) {
    }
}
